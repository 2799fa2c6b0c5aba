/*
 * Exercises both forms of LoginActivity against the stub server through its view binding. The
 * phone form needs a number before a code is sent. The sent code fills the password field, and the
 * code button stays disabled through a countdown driven by the main looper's clock. Login needs
 * both fields and a ticked agreement before any request. A good login stores token and h5Token,
 * starts MainActivity and finishes, while a wrong code stores nothing. The id card icon toggles
 * hints, icons and the code button between the forms.
 */
package com.zalmevia.peixun.account

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalmevia.peixun.AppTestBase
import com.zalmevia.peixun.R
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.databinding.ActivityLoginBinding
import com.zalmevia.peixun.ui.MainActivity
import com.zalmevia.peixun.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LoginTest : AppTestBase() {

    /**
     * Binds to the root view the activity already shows, so assertions read the live views instead
     * of a fresh inflation.
     */
    private fun open(): Pair<LoginActivity, ActivityLoginBinding> {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        return activity to ActivityLoginBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Gives the resource id the ImageView's drawable was created from, so icons can be compared
     * with R.mipmap ids.
     */
    private fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId

    @Test
    fun phoneLoginSendsCodeCountsDownAndStoresTokens() {
        val (login, b) = open()
        b.tvVerificationCode.performClick()
        // With the number empty, the click only toasts and no code is requested.
        assertEquals(app.getString(R.string.not_input_phone_number), toast())

        b.etUsername.setText("13800000001")
        b.tvVerificationCode.performClick()
        // The code arrives asynchronously and is written into the password field; six characters
        // mark its arrival.
        waitUntil { b.etPassword.text!!.length == 6 }
        assertFalse(b.tvVerificationCode.isEnabled)
        // Whole seconds left: 59 once the dialog's frames have moved the clock by a millisecond
        assertTrue(b.tvVerificationCode.text.toString() in setOf("60s", "59s"))
        // Moving the looper clock forward 61 seconds lets the countdown run out. That re-enables
        // the button and restores its label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(b.tvVerificationCode.isEnabled)
        assertEquals(app.getString(R.string.verification_code_string), b.tvVerificationCode.text.toString())

        // rbBtn is the agreement check; without it, login stops at a toast, as the next test
        // shows.
        b.rbBtn.performClick()
        b.btnLogin.performClick()
        waitUntil { startedBy(login) != null }
        assertEquals(MainActivity::class.java.name, startedBy(login)!!.component!!.className)
        assertTrue(login.isFinishing)
        assertFalse(SpUtil.decodeString("token").isNullOrEmpty())
        assertFalse(SpUtil.decodeString("h5Token").isNullOrEmpty())
        val logged = ShadowLog.getLogsForTag("LogInterceptor").joinToString("\n") { it.msg }
        // Neither stored token may appear anywhere in LogInterceptor's output.
        assertFalse(logged.contains(SpUtil.decodeString("token")!!) || logged.contains(SpUtil.decodeString("h5Token")!!))
    }

    @Test
    fun loginRefusesEmptyFieldUncheckedAgreementAndWrongCode() {
        val (login, b) = open()
        b.etUsername.setText("13800000001")
        b.btnLogin.performClick()
        assertEquals(app.getString(R.string.not_input_username_or_pwd), toast())

        b.etPassword.setText("000000")
        b.btnLogin.performClick()
        assertEquals(app.getString(R.string.not_check_permission), toast())

        b.rbBtn.performClick()
        b.btnLogin.performClick()
        // The view model's token gets a value once the server has answered the wrong code. Even
        // so, no token is stored and no screen starts.
        waitUntil { login.mViewModel.token.value != null }
        assertNull(SpUtil.decodeString("token"))
        assertNull(startedBy(login))
        assertFalse(login.isFinishing)
    }

    @Test
    fun idCardSwitchChangesFormAndLogsInWithPassword() {
        val (login, b) = open()
        // A single click switches from the phone form to the id card form.
        b.ivIdCard.performClick()
        assertEquals("请输入身份证号", b.etUsername.hint.toString())
        assertEquals("默认密码为123456", b.etPassword.hint.toString())
        assertEquals(View.GONE, b.tvVerificationCode.visibility)
        assertEquals("手机号登录", b.tvDes.text.toString())
        assertEquals(R.mipmap.id_card, icon(b.ivIdCard))
        assertEquals(R.mipmap.idcard_left_icon, icon(b.usernameIcon))
        assertEquals(R.mipmap.idcard_pwd_icon, icon(b.ivPwd))

        b.btnLogin.performClick()
        assertEquals(app.getString(R.string.not_intput_id_card), toast())

        b.etUsername.setText(ID_CARD_1)
        b.etPassword.setText(PASSWORD_1)
        b.rbBtn.performClick()
        b.btnLogin.performClick()
        waitUntil { startedBy(login) != null }
        assertEquals(MainActivity::class.java.name, startedBy(login)!!.component!!.className)
        assertFalse(SpUtil.decodeString("token").isNullOrEmpty())
        assertFalse(SpUtil.decodeString("h5Token").isNullOrEmpty())

        // and back to the phone form
        b.ivIdCard.performClick()
        assertEquals("请输入手机号码", b.etUsername.hint.toString())
        assertEquals(View.VISIBLE, b.tvVerificationCode.visibility)
        assertEquals(R.mipmap.phone_login_icon, icon(b.ivIdCard))
    }
}
