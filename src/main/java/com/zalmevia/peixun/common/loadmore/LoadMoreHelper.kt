/*
 * Sets CommonLoadMoreView as the load-more view that the library uses by default.
 */
package com.zalmevia.peixun.common.loadmore

import com.chad.library.adapter.base.module.LoadMoreModuleConfig

object LoadMoreHelper {


    @JvmStatic
    fun init(){
        LoadMoreModuleConfig.defLoadMoreView = CommonLoadMoreView()
    }
}
