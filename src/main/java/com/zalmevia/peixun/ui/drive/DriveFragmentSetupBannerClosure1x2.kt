package com.zalmevia.peixun.ui.drive

import com.youth.banner.listener.OnBannerListener

internal object DriveFragmentSetupBannerClosure1x2 : OnBannerListener<Any> {
    // Banner clicks are ignored.
    override fun OnBannerClick(data: Any?, position: Int) {

    }
}
