/*
 * A shared banner click listener that does nothing with any click.
 */
package com.zalmevia.peixun.ui.drive

import com.youth.banner.listener.OnBannerListener

internal object IgnoreBannerClickListener : OnBannerListener<Any> {
    // Banner clicks are ignored.
    override fun OnBannerClick(data: Any?, position: Int) {

    }
}
