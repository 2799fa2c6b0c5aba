package com.zalmevia.peixun

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.stubserver.ApiStubServer
import com.zalmevia.peixun.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Runs the app under Robolectric against the API server's replacement, started once per JVM on a
 * free port of 127.0.0.1 before RetrofitClient is first used.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    @Before
    fun pointAtServer() {
        if (System.getProperty("peixun.baseUrl") == null) {
            System.setProperty("peixun.baseUrl", ApiStubServer.start(0).baseUrl())
        }
    }

    /** Runs the main looper until cond holds; the server answers on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Runs the main looper until the response to path is logged and the activity's progress dialog is gone. */
    fun waitForProgressClosedAfter(activity: AppCompatActivity, path: String) = waitUntil {
        ShadowLog.getLogsForTag("LogInterceptor").any { it.msg.startsWith("| Response:") && it.msg.contains(path) } &&
            activity.supportFragmentManager.findFragmentByTag("progressDialogFragment") == null
    }

    /** Logs in through the server as the user with that id card and stores the tokens as the app does. */
    fun loginAs(idCard: String, password: String) = runBlocking {
        val dto = RetrofitClient.apiService.loginByIdCard(idCard, password).apiData()!!
        SpUtil.encode("token", dto.token)
        SpUtil.encode("h5Token", dto.h5token)
    }

    /** MainActivity started by the launcher's intent. */
    fun launchMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()

    /** MainActivity launched, with its mine tab shown. */
    fun mainOnMineTab(): MainActivity {
        val main = launchMain()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.nav_mine
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Taps item position of the mine tab's menu, checks that it starts cls, and sets that screen up. */
    fun <T : Activity> openFromMineMenu(main: MainActivity, position: Int, cls: Class<T>): T {
        main.findViewById<RecyclerView>(R.id.gridRecyclerView).findViewHolderForAdapterPosition(position)!!
            .itemView.performClick()
        val intent = startedBy(main)!!
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The activity that the given one started last, or null. */
    fun startedBy(activity: Activity): Intent? = shadowOf(activity).peekNextStartedActivity()

    val app get() = RuntimeEnvironment.getApplication()

    companion object {
        const val ID_CARD_1 = "110101199001011234"
        const val PASSWORD_1 = "123456"
    }
}
