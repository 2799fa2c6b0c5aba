/*
 * Asks for logout confirmation in a dialog; only the positive button acts, through
 * LogoutConfirmListener, while cancel just closes it.
 */
package com.zalmevia.peixun.ui.mine

import android.app.AlertDialog
import android.view.View

internal class LogoutClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("提示")
            .setMessage("确定退出登录？")
            .setPositiveButton("确定", LogoutConfirmListener(this))
            .setNegativeButton("取消", null)
            .show()
    }
}
