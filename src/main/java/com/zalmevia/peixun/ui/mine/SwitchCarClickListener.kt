/*
 * On click, runs the menu load through the hosting activity's checkLogin; the host must be a
 * BaseVMActivity or the cast throws.
 */
package com.zalmevia.peixun.ui.mine

import android.view.View
import com.zalmevia.peixun.base.BaseVMActivity

internal class SwitchCarClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.requireActivity() as BaseVMActivity<*>).checkLogin(LoadCarMenuAction(this))
    }
}
