/*
 * Shows each Cars group as a titled row holding a five-column grid of its Car entries. Clicks in
 * the inner grid are passed on, with the group title, to the listener set through
 * setOnChildPositionListener; if no listener is set, they are dropped.
 */
package com.zalmevia.peixun.ui.mine.switchcar

import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalmevia.peixun.R
import com.zalmevia.peixun.bean.Car
import com.zalmevia.peixun.bean.Cars
import com.zalmevia.peixun.common.loadmore.BaseLoadMoreAdapter

class SwitchCarAdapter @JvmOverloads constructor(@LayoutRes resId: Int = R.layout.switch_car_item) :
    BaseLoadMoreAdapter<Cars, BaseViewHolder>(resId) {

    private var onItemClickListener : OnChildClickListener ?= null
    fun setOnChildPositionListener(onItemClickListener : OnChildClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: Cars) {
        val itemView = holder.itemView
        val tvTypeName = holder.getView<TextView>(R.id.tv_title)
        tvTypeName.text = item.title
        // A new inner adapter and layout manager are made on every bind, so a recycled row never
        // shows the previous group's cars.
        val adapter = ChildCarAdapter()
        holder.getView<RecyclerView>(R.id.recyclerView).adapter = adapter
        holder.getView<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(itemView.context, 5)
        adapter.setList(item.items)
        // Forward touches on the inner grid to the outer item view
        holder.getView<RecyclerView>(R.id.recyclerView).setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }
        // position indexes item.items, the same list passed to setList, so position 3 is this
        // group's fourth car.
        adapter.setOnItemClickListener {
                _, _, position ->
            onItemClickListener?.onSuccess(item.items[position], item.title)
        }
    }

    interface OnChildClickListener {
        fun onSuccess(car: Car, title: String)
    }

}
