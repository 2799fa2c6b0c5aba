/*
 * Drives account cancellation in ExitActivity against the stub server. The first test logs in with
 * an account of its own and opens the screen from the mine tab's menu. After confirming, it checks
 * that the app logs off: the token is gone, the main and exit screens are finishing, the login
 * screen is started, and the server now refuses that account. The second test starts with a token
 * that the server rejects, and checks for the failure toast with nothing changed.
 */
package com.zalmevia.peixun.account

import android.app.AlertDialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalmevia.peixun.AppTestBase
import com.zalmevia.peixun.R
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.exit.ExitActivity
import com.zalmevia.peixun.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Cancels the account of 赵六, an account only this test uses. */
class ExitAccountTest : AppTestBase() {

    /**
     * Clicks the exit button, then the positive button of the confirmation dialog.
     * getLatestAlertDialog is non-null only if the first click opened that dialog.
     */
    private fun ExitActivity.confirm() {
        findViewById<View>(R.id.btn_exit).performClick()
        ShadowAlertDialog.getLatestAlertDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun cancelAccountFromMenuLogsOffAndReturnsToLogin() {
        loginAs(ID_CARD_4, "222222")
        val main = mainOnMineTab()
        // Position 7 of the mine menu grid must open ExitActivity. openFromMineMenu asserts this,
        // so a reordered menu fails here.
        val exit = openFromMineMenu(main, 7, ExitActivity::class.java)
        val notices = exit.findViewById<LinearLayout>(R.id.check_list)
        // The notice list must hold exactly the three cancellation strings, in order, as TextView
        // children.
        assertEquals(
            listOf(R.string.cancellationOne, R.string.cancellationTwo, R.string.cancellationThree).map(app::getString),
            (0 until notices.childCount).map { (notices.getChildAt(it) as TextView).text.toString() }
        )

        exit.confirm()
        // The cancellation request is answered on another thread, so the looper runs until the
        // exit screen has started an activity.
        waitUntil { startedBy(exit) != null }
        assertEquals(LoginActivity::class.java.name, startedBy(exit)!!.component!!.className)
        assertNull(SpUtil.decodeString("token"))
        assertTrue(main.isFinishing)
        assertTrue(exit.isFinishing)
        // Once the account is cancelled, the server answers a login with that id card and password
        // with code 400.
        assertEquals(400, runBlocking { RetrofitClient.apiService.loginByIdCard(ID_CARD_4, "222222").code })
    }

    @Test
    fun cancelAccountWithTokenServerDoesNotKnowToastsFailure() {
        SpUtil.encode("token", "token-the-server-does-not-know")
        val exit = Robolectric.buildActivity(ExitActivity::class.java).setup().get()
        exit.confirm()

        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.modify_fail) }
        assertNull(startedBy(exit))
        assertFalse(exit.isFinishing)
        assertEquals("token-the-server-does-not-know", SpUtil.decodeString("token"))
    }

    companion object {
        const val ID_CARD_4 = "110101199404044567"
    }
}
