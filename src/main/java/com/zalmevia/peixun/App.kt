/*
 * Prepares shared services at process start: SpUtil storage first, then LoadMoreHelper's setup.
 */
package com.zalmevia.peixun

import android.app.Application
import com.zalmevia.peixun.common.loadmore.LoadMoreHelper
import com.zalmevia.peixun.common.utils.SpUtil

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        SpUtil.init(this)
        LoadMoreHelper.init()
    }
}
