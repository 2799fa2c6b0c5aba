/*
 * Saves a non-empty H5 token under the key h5Token and then posts UpdateH5Event, so event
 * receivers can read the value already stored.
 */
package com.zalmevia.peixun.ui.login

import androidx.lifecycle.Observer
import com.zalmevia.peixun.bean.UpdateH5Event
import com.zalmevia.peixun.common.utils.SpUtil
import org.greenrobot.eventbus.EventBus

internal object H5TokenObserver : Observer<String> {
    override fun onChanged(t: String?) {
        if (t.isNullOrEmpty()) {
            return
        }
        SpUtil.encode("h5Token",t)
        EventBus.getDefault().post(UpdateH5Event())
    }
}
