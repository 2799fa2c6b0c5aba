/*
 * Checks logging out from the mine tab. After loginAs stores a token, the logout button is
 * visible. Confirming its dialog clears the token, finishes MainActivity and starts LoginActivity.
 * With no login first, the button is gone.
 */
package com.zalmevia.peixun.account

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import com.zalmevia.peixun.AppTestBase
import com.zalmevia.peixun.R
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class LogoutTest : AppTestBase() {

    @Test
    fun confirmedLogoutDropsTokenClosesMainAndOpensLogin() {
        loginAs(ID_CARD_1, PASSWORD_1)
        val main = mainOnMineTab()
        val logout = main.findViewById<View>(R.id.btn_login_out)
        assertEquals(View.VISIBLE, logout.visibility)

        logout.performClick()
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs whatever the positive button posted to the main looper before the state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(SpUtil.decodeString("token"))
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, startedBy(main)!!.component!!.className)
    }

    @Test
    fun logoutButtonHiddenWithoutToken() {
        // No loginAs call comes first in this test, so the tab is built without a token from it.
        val main = mainOnMineTab()
        assertEquals(View.GONE, main.findViewById<View>(R.id.btn_login_out).visibility)
    }
}
