/*
 * Binds each Car to one grid cell, loading its icon into the image view with Glide and showing its
 * tag as text. SwitchCarAdapter creates one instance for every group row it binds.
 */
package com.zalmevia.peixun.ui.mine.switchcar

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalmevia.peixun.R
import com.zalmevia.peixun.bean.Car
import com.zalmevia.peixun.common.loadmore.BaseLoadMoreAdapter

class ChildCarAdapter @JvmOverloads constructor(@LayoutRes resId: Int = R.layout.child_car_item) :
    BaseLoadMoreAdapter<Car, BaseViewHolder>(resId) {

    /**
     * Glide loads the icon asynchronously, so the image may appear after the tag text has already
     * been set.
     */
    override fun convert(holder: BaseViewHolder, item: Car) {
        val ivCar = holder.getView<ImageView>(R.id.iv_car)
        Glide.with(holder.itemView.context)
            .load(item.icon)
            .into(ivCar)
        val tvTypeName = holder.getView<TextView>(R.id.tv_type_name)
        tvTypeName.text = item.tag
    }
}
