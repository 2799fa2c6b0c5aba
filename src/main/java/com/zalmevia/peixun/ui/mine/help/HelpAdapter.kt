/*
 * Binds each question category to a row that shows the category title and an icon chosen from the
 * category's id.
 */
package com.zalmevia.peixun.ui.mine.help

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalmevia.peixun.R
import com.zalmevia.peixun.bean.QuestionType
import com.zalmevia.peixun.common.loadmore.BaseLoadMoreAdapter

class HelpAdapter(layoutId: Int = R.layout.item_help) : BaseLoadMoreAdapter<QuestionType, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: QuestionType) {
        holder.getView<TextView>(R.id.tv_title).text = item.categoryTitle

        // Ids 1 to 6 each get their own icon, and any other id, such as 0 or 7, falls back to the
        // kaoshi image. Every branch sets the image, so a reused row never keeps the icon of a
        // previous category.
        when (item.id) {
            1 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.hot)
            2 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.login_question_icon)
            3 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.face)
            4 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.study_time)
            5 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.video)
            6 -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.pay)
            else -> holder.getView<ImageView>(R.id.iv_icon).setImageResource(R.mipmap.kaoshi)
        }



    }


}
