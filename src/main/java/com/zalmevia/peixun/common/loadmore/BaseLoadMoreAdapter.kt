package com.zalmevia.peixun.common.loadmore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 分页加载更多Adapter，如果使用分页需继承此类
 */
abstract class BaseLoadMoreAdapter<T,VH:BaseViewHolder> @JvmOverloads constructor(private val layoutResId:Int,data: MutableList<T>? = null) : BaseQuickAdapter<T, VH>(layoutResId,data),LoadMoreModule
