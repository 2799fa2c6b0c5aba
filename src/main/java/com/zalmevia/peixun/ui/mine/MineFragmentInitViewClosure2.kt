package com.zalmevia.peixun.ui.mine

import android.view.View
import com.zalmevia.peixun.base.BaseVMActivity

internal class MineFragmentInitViewClosure2(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.requireActivity() as BaseVMActivity<*>).checkLogin(MineFragmentInitViewClosure2x1(this))
    }
}
