package com.zalmevia.peixun.common.loadmore

enum class LoadMoreStatus{

    /*** 加载中*/
    LOADING,
    /*** 加载完成*/
    COMPLETED,
    /*** 加载失败*/
    ERROR,
    /*** 没有更多数据了*/
    END,
}
