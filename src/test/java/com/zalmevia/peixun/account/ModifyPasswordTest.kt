/*
 * Tests password change in ModifyActivity against the stub server. It checks both the screen and,
 * by logging in directly through RetrofitClient, which password the server now accepts. A change
 * made from the mine menu toasts success, clears the token, finishes the main and modify screens
 * and starts login; after that the new password works and the old one fails. Empty fields and a
 * mismatched confirmation are refused with a toast. A wrong old password gets the failure toast,
 * with the token and the server's password unchanged.
 */
package com.zalmevia.peixun.account

import android.view.View
import android.widget.EditText
import com.zalmevia.peixun.AppTestBase
import com.zalmevia.peixun.R
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.login.LoginActivity
import com.zalmevia.peixun.ui.mine.modify.ModifyActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Changes the password of 王五, an account only this test uses. */
class ModifyPasswordTest : AppTestBase() {

    /**
     * Fills all three fields before clicking confirm, so the screen validates the complete input.
     */
    private fun ModifyActivity.enter(old: String, new: String, confirm: String) {
        findViewById<EditText>(R.id.et_old).setText(old)
        findViewById<EditText>(R.id.et_new).setText(new)
        findViewById<EditText>(R.id.et_confirm).setText(confirm)
        findViewById<View>(R.id.btn_confirm).performClick()
    }

    /**
     * True only when the server answers a login with these credentials with code 200; any other
     * code gives false.
     */
    private fun serverAccepts(idCard: String, password: String) =
        runBlocking { RetrofitClient.apiService.loginByIdCard(idCard, password).code == 200 }

    @Test
    fun changePasswordFromMenuChangesItAndReturnsToLogin() {
        loginAs(ID_CARD_3, "111111")
        val main = mainOnMineTab()
        // Menu position 1 must open ModifyActivity.
        val modify = openFromMineMenu(main, 1, ModifyActivity::class.java)
        modify.enter("111111", "333333", "333333")
        waitUntil { startedBy(modify) != null }

        assertEquals(app.getString(R.string.modify_success), ShadowToast.getTextOfLatestToast())
        assertEquals(LoginActivity::class.java.name, startedBy(modify)!!.component!!.className)
        assertNull(SpUtil.decodeString("token"))
        assertTrue(main.isFinishing)
        assertTrue(modify.isFinishing)
        // Both checks log in directly, so they reflect the server's stored password and not the
        // app's state.
        assertTrue(serverAccepts(ID_CARD_3, "333333"))
        assertFalse(serverAccepts(ID_CARD_3, "111111"))
    }

    @Test
    fun changePasswordRefusesEmptyMismatchAndWrongOldPassword() {
        loginAs(ID_CARD_1, PASSWORD_1)
        val modify = Robolectric.buildActivity(ModifyActivity::class.java).setup().get()
        // All fields empty gives the empty-password toast before any comparison is made.
        modify.enter("", "", "")
        assertEquals(app.getString(R.string.pwd_not_empty), ShadowToast.getTextOfLatestToast())

        // 777777 and 777778 differ, so the mismatch toast comes before the wrong old password
        // 000000 is ever sent.
        modify.enter("000000", "777777", "777778")
        assertEquals(app.getString(R.string.pwd_not), ShadowToast.getTextOfLatestToast())

        // Matching new passwords with a wrong old one reach the server, which refuses them; the
        // failure toast arrives asynchronously.
        modify.enter("000000", "777777", "777777")
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.modify_fail) }
        assertNotNull(SpUtil.decodeString("token"))
        assertNull(startedBy(modify))
        assertFalse(modify.isFinishing)
        assertTrue(serverAccepts(ID_CARD_1, PASSWORD_1))
    }

    companion object {
        const val ID_CARD_3 = "110101199303033456"
    }
}
