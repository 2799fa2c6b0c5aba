/*
 * Tests the one-key login reached by tapping the avatar on the mine tab. The device's own number
 * is set through the TelephonyManager shadow. With a number, the avatar opens an auth page dialog:
 * its button logs in as that number and its switch opens LoginActivity. With no number, the avatar
 * goes straight to LoginActivity. The page's views are found inside the dialog, and the login
 * button is found by its label.
 */
package com.zalmevia.peixun.account

import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.zalmevia.peixun.AppTestBase
import com.zalmevia.peixun.R
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.login.LoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class OneKeyLoginTest : AppTestBase() {

    private fun setOwnNumber(number: String) =
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number(number)

    /**
     * Depth-first search of the view tree for the first Button whose text equals text. Returns
     * null when no view matches.
     */
    private fun button(v: View, text: String): Button? = when {
        v is Button && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { button(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun avatarOpensAuthPageWhoseButtonLogsInWithOwnNumber() {
        setOwnNumber("13800000001")
        val main = mainOnMineTab()
        main.findViewById<View>(R.id.iv_author).performClick()

        val page = ShadowDialog.getLatestDialog()!!
        assertTrue(page.isShowing)
        assertNotNull(page.findViewById(R.id.iv_back))
        assertNotNull(page.findViewById(R.id.tv_switch))
        // The test finds this button by its label, searching the dialog's whole decor view.
        button(page.window!!.decorView, "本机号码一键登录")!!.performClick()

        // Login completes off the main thread; a non-empty stored token marks its end.
        waitUntil { !SpUtil.decodeString("token").isNullOrEmpty() }
        assertFalse(SpUtil.decodeString("h5Token").isNullOrEmpty())
        assertFalse(page.isShowing)
        // One-key login closes the page and stays on the main screen without starting another
        // activity.
        assertNull(startedBy(main))
        // With the stored token, the server's user info must name the account behind the number
        // set above.
        val user = runBlocking { RetrofitClient.apiService.getUserInfo().apiData()!! }
        assertEquals("张三", user.username)
    }

    @Test
    fun authPageSwitchOpensLoginScreen() {
        setOwnNumber("13800000001")
        val main = mainOnMineTab()
        main.findViewById<View>(R.id.iv_author).performClick()
        val page = ShadowDialog.getLatestDialog()!!
        page.findViewById<View>(R.id.tv_switch).performClick()

        assertEquals(LoginActivity::class.java.name, startedBy(main)!!.component!!.className)
        assertFalse(page.isShowing)
        assertNull(SpUtil.decodeString("token"))
    }

    @Test
    fun withoutOwnNumberAvatarOpensLoginScreen() {
        val main = mainOnMineTab()
        main.findViewById<View>(R.id.iv_author).performClick()

        assertEquals(LoginActivity::class.java.name, startedBy(main)!!.component!!.className)
        // No showing dialog holds the switch view, so no auth page was opened.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.tv_switch) != null })
    }
}
