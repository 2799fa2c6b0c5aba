/*
 * Turns a LoadMoreStatus into the matching load-more call on the module; LOADING makes no call and
 * leaves the module's state unchanged.
 */
package com.zalmevia.peixun.common.loadmore

import com.chad.library.adapter.base.module.BaseLoadMoreModule

fun BaseLoadMoreModule.setLoadMoreStatus(loadMoreStatus: LoadMoreStatus){
    when(loadMoreStatus){
        LoadMoreStatus.COMPLETED -> loadMoreComplete()
        LoadMoreStatus.ERROR -> loadMoreFail()
        LoadMoreStatus.END -> loadMoreEnd()
        LoadMoreStatus.LOADING -> {
            // 加载中无需处理
        }
    }
}
