/*
 * A list adapter that shows each Ach record as one row of grade, time taken and date. The
 * load-more behaviour comes from BaseLoadMoreAdapter.
 */
package com.zalmevia.peixun.ui.mine.achievement

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalmevia.peixun.R
import com.zalmevia.peixun.bean.Ach
import com.zalmevia.peixun.common.loadmore.BaseLoadMoreAdapter

class AchievementAdapter(layoutId: Int = R.layout.item_achievement) :
    BaseLoadMoreAdapter<Ach, BaseViewHolder>(layoutId) {

    /**
     * The layout passed in must contain tv_grade, tv_use_time and tv_date.
     */
    override fun convert(holder: BaseViewHolder, item: Ach) {
        holder.apply {
            itemView.apply {
                holder.getView<TextView>(R.id.tv_grade).text = item.grade
                holder.getView<TextView>(R.id.tv_use_time).text = item.time
                holder.getView<TextView>(R.id.tv_date).text = item.date
            }
        }
    }
}
