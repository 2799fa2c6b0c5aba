/*
 * Binds each child question to a row showing its title and content, with the content shown only
 * while the item is open and an arrow that reflects that state.
 */
package com.zalmevia.peixun.ui.mine.help

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalmevia.peixun.R
import com.zalmevia.peixun.bean.ChildQues
import com.zalmevia.peixun.common.loadmore.BaseLoadMoreAdapter

class ChildAdapter(layoutResId :  Int = R.layout.item_child) : BaseLoadMoreAdapter<ChildQues, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: ChildQues) {
        holder.getView<TextView>(R.id.tv_title).text = item.title
        holder.getView<TextView>(R.id.tv_content).text = item.content
        // A null isOpen counts as closed, so the content is hidden unless the flag is true.
        holder.getView<TextView>(R.id.tv_content).visibility = if (item.isOpen ?: false) View.VISIBLE else View.GONE
        // The arrow follows the visibility set just above, pointing down when expanded and right
        // when collapsed; both are set on every bind so a reused row never keeps stale state.
        holder.getView<ImageView>(R.id.iv_arrow).setImageResource(if (holder.getView<TextView>(R.id.tv_content).visibility== View.VISIBLE) R.mipmap.yellow_down_arrow else R.mipmap.yellow_right_arrow)
    }


}
