/*
 * Binds each String item of the load-more list to a row. The text goes into tvName, and the icon
 * is picked by the row's adapter position, not by the item's content.
 */
package com.zalmevia.peixun.ui.mine

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalmevia.peixun.R
import com.zalmevia.peixun.common.loadmore.BaseLoadMoreAdapter

class MineAdapter @JvmOverloads constructor(@LayoutRes resId: Int = R.layout.item_mine) :
    BaseLoadMoreAdapter<String, BaseViewHolder>(resId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tvName).text = item
        // Positions 0 through 6 map to mine_icon_1 through mine_icon_7. Any other position,
        // including 7 and beyond, gets mine_icon_8, which comes from drawable instead of mipmap.
        when(holder.adapterPosition){
            0 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.mine_icon_1)
            1 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.mine_icon_2)
            2 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.mine_icon_3)
            3 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.mine_icon_4)
            4 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.mine_icon_5)
            5 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.mine_icon_6)
            6 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.mine_icon_7)
            else -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.drawable.mine_icon_8)
        }
    }

}
