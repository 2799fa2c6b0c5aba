/*
 * Browser screen whose address comes from the stored H5 addresses and whose title is set once the
 * base setup has run.
 */
package com.zalmevia.peixun.ui.mine.online

import android.os.Bundle
import com.zalmevia.peixun.common.utils.ConvertH5UrlManager
import com.zalmevia.peixun.ui.BrowserActivity

/**
 * 在线客服：加载存储的H5地址中的在线客服页
 */
class OnlineServiceActivity : BrowserActivity() {

    override fun webUrl() = ConvertH5UrlManager.getH5Urls()?.onlineSerUrl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.include.titleName.text = "在线客服"
    }
}
