/*
 * Handles the confirm button of the logout dialog: it opens the login screen, deletes the stored
 * "token" key, then closes MainActivity and the fragment's own host activity.
 */
package com.zalmevia.peixun.ui.mine

import android.content.DialogInterface
import android.content.Intent
import com.zalmevia.peixun.common.utils.FinishActivityManager
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.MainActivity
import com.zalmevia.peixun.ui.login.LoginActivity

internal class LogoutConfirmListener(private val outer: LogoutClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // requireContext and requireActivity throw if the fragment is detached when the button is
        // pressed.
        val intent = Intent(outer.fragment.requireContext(), LoginActivity::class.java)
        outer.fragment.startActivity(intent)
        SpUtil.removeKey("token")
        FinishActivityManager.getInstance()?.finishActivity(MainActivity::class.java)
        outer.fragment.requireActivity().finish()
    }
}
