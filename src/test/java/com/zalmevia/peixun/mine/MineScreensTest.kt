/*
 * Opens the screens behind the mine tab's menu grid and service link and checks each against the
 * data the server returns. Each test reaches the grid through openMineGrid, clicks an item by
 * adapter position and builds the recorded intent into its activity. Grid positions used are 0
 * grades, 2 online service, 3 disclaimer, 4 help center, 5 about and 6 version, in the order
 * MineTabTest checks. Helpers lay RecyclerViews out at a fixed width so view holders exist, read
 * item titles, toggle answers, search a container for its WebView and fake a main-frame request
 * for error callbacks.
 */
package com.zalmevia.peixun.mine

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalmevia.peixun.AppTestBase
import com.zalmevia.peixun.R
import com.zalmevia.peixun.bean.Car
import com.zalmevia.peixun.bean.H5Urls
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.MainActivity
import com.zalmevia.peixun.ui.login.ServiceExplainActivity
import com.zalmevia.peixun.ui.mine.MineFragment
import com.zalmevia.peixun.ui.mine.about.AboutActivity
import com.zalmevia.peixun.ui.mine.achievement.AchievementActivity
import com.zalmevia.peixun.ui.mine.disclaimer.DisclaimerActivity
import com.zalmevia.peixun.ui.mine.help.HelpCenterActivity
import com.zalmevia.peixun.ui.mine.help.HelpDetailActivity
import com.zalmevia.peixun.ui.mine.online.OnlineServiceActivity
import com.zalmevia.peixun.ui.mine.version.VersionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The screens that the mine tab's grid and service link open. */
class MineScreensTest : AppTestBase() {

    @Test
    fun gradesLoadForStoredCarAndReloadAfterMainFrameError() {
        loginAs(ID_CARD_1, PASSWORD_1)
        // Car id 21 must show up as categoryId=21 in the grades URL.
        SpUtil.encode("car", Car(21, 1, "A2", "货车", "", "货车"))
        val (main, grid) = openMineGrid()
        // Position 0 opens the grades screen.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val grades = Robolectric.buildActivity(AchievementActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        // The page sits somewhere inside the container, so its WebView is found by searching the
        // view tree, not by id.
        val web = findWebView(grades.findViewById(R.id.fl_container)!!)
        val url = shadowOf(web).lastLoadedUrl
        // The URL is also the failure message, so a mismatch prints what was actually loaded.
        assertTrue(url, url.startsWith(h5Urls().myGradesUrl + "?token=" + SpUtil.decodeString("h5Token")))
        // The ampersands on both sides make 21 a whole parameter value inside the query, so a
        // value such as 210 would not match.
        assertTrue(url, url.contains("&categoryId=21&"))

        // Calls the page's WebViewClient directly with a main-frame host-lookup failure, the case
        // expected to show the reload view.
        shadowOf(web).webViewClient.onReceivedError(web, mainFrame(url), object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        val reload = grades.findViewById<View>(R.id.btnReload)!!
        assertTrue(reload.isShown)
        // Reload is expected to hide the error view and reload the page exactly once.
        reload.performClick()
        assertFalse(reload.isShown)
        assertEquals(1, shadowOf(web).reloadInvocations)
    }

    @Test
    fun onlineServiceLoadsItsUrlAndProgressFollowsPage() {
        val (main, grid) = openMineGrid()
        // Position 2 is online service, whose page is the stored onlineSerUrl.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val online = Robolectric.buildActivity(OnlineServiceActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val web = findWebView(online.findViewById(R.id.webView)!!)
        assertEquals(h5Urls().onlineSerUrl, shadowOf(web).lastLoadedUrl)

        val bar = online.findViewById<ProgressBar>(R.id.progressBar)!!
        // Progress below 100 shows the bar at that value; 100 hides it.
        shadowOf(web).webChromeClient.onProgressChanged(web, 40)
        assertEquals(40 to View.VISIBLE, bar.progress to bar.visibility)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun disclaimerAboutAndServiceAgreementShowServedHtml() {
        val (main, grid) = openMineGrid()
        // Two grid items and the service link below the grid, found through the grid's parent,
        // each paired with the screen it should start.
        val opened = listOf(
            grid.findViewHolderForAdapterPosition(3)!!.itemView to DisclaimerActivity::class.java,
            grid.findViewHolderForAdapterPosition(5)!!.itemView to AboutActivity::class.java,
            (grid.parent as View).findViewById<View>(R.id.tv_service_desc) to ServiceExplainActivity::class.java
        )
        // Each phrase sits at the same index as its screen; the served HTML is expected to be
        // rendered, so no raw <p> tag may remain.
        val texts = listOf("本应用提供的学习资料仅供参考", "驾培学习为学员提供理论学习", "欢迎使用驾培学习服务")
        for ((i, pair) in opened.withIndex()) {
            pair.first.performClick()
            val screen = Robolectric.buildActivity(pair.second, shadowOf(main).nextStartedActivity).setup().get()
            val desc = screen.findViewById<TextView>(R.id.tv_desc)!!
            // The text arrives asynchronously, so each screen is polled until its phrase appears.
            waitUntil { desc.text.contains(texts[i]) }
            assertFalse(desc.text.contains("<p>"))
        }
    }

    @Test
    fun versionDialogAndVersionScreenShowServedAppInfo() {
        val (_, grid) = openMineGrid()
        // Position 6 shows a dialog instead of starting a screen.
        grid.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        // The progress dialog may be created after the version dialog: look among all shown
        fun versionDialog() = ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<TextView>(R.id.tv_version) != null }
        waitUntil { versionDialog() != null }
        val dialog = versionDialog()!!
        assertEquals("驾培学习", dialog.findViewById<TextView>(R.id.tv_version_title).text.toString())
        assertEquals("1.0.0", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        // Clicking the update row is expected to dismiss the dialog.
        dialog.findViewById<View>(R.id.ll_update_version).performClick()
        assertFalse(dialog.isShowing)

        // VersionActivity is built from a default intent with no extras and loads the same app
        // info by itself.
        val version = Robolectric.buildActivity(VersionActivity::class.java).setup().get()
        waitUntil { version.findViewById<TextView>(R.id.tv_app_name)!!.text.toString() == "驾培学习" }
        assertEquals("1.0.0", version.findViewById<TextView>(R.id.tv_version)!!.text.toString())
    }

    @Test
    fun helpCenterHotSectionExpandsAndTypesOpenTheirQuestions() {
        val (main, grid) = openMineGrid()
        // Position 4 opens the help center.
        grid.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val types = help.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The server has two help types; waiting on the adapter count keeps the checks from
        // running before they load.
        waitUntil { types.adapter!!.itemCount == 2 }
        assertEquals(listOf("账号登录", "学习练习"), titles(types, R.id.tv_title))
        assertEquals(View.GONE, help.findViewById<View>(R.id.empty_view)!!.visibility)

        val hot = help.findViewById<RecyclerView>(R.id.hotRecyclerView)!!
        val header = help.findViewById<View>(R.id.rl_item)!!
        // The header toggles the hot list: the first click shows it and loads two questions, the
        // second hides it.
        header.performClick()
        waitUntil { hot.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, hot.visibility)
        assertEquals(listOf("如何开始练习？", "学时如何计算？"), titles(hot, R.id.tv_title))
        // Clicking item 0 three times reports hidden, shown, hidden, because toggle reads the
        // answer's visibility before each click and each click flips it.
        assertEquals(listOf(false, true, false), listOf(0, 0, 0).map { toggle(hot, it) })
        header.performClick()
        assertEquals(View.GONE, hot.visibility)

        types.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(help).nextStartedActivity
        // The first type is expected to pass id 2 and its title to the detail screen.
        assertEquals(2 to "账号登录", started.getIntExtra("id", -1) to started.getStringExtra("title"))
        val detail = Robolectric.buildActivity(HelpDetailActivity::class.java, started).setup().get()
        assertEquals("账号登录", detail.findViewById<TextView>(R.id.title_name)!!.text.toString())
        val questions = detail.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { questions.adapter!!.itemCount == 2 }
        assertEquals(listOf("收不到验证码怎么办？", "忘记密码怎么办？"), titles(questions, R.id.tv_title))
        // The same flip check, on the second question.
        assertEquals(listOf(false, true, false), listOf(1, 1, 1).map { toggle(questions, it) })
    }

    @Test
    fun helpDetailOfATypeThatTheServerDoesNotHaveShowsNoQuestionsAndClosesProgress() {
        // Id 999 is a type the server does not have; the title extra is shown as given.
        val detail = Robolectric.buildActivity(HelpDetailActivity::class.java,
            Intent(app, HelpDetailActivity::class.java).putExtra("id", 999).putExtra("title", "已删除")).setup().get()
        // The path is the one the detail screen is expected to request for id 999.
        waitForProgressClosedAfter(detail, "/faq/APP03/999")
        assertEquals(0, detail.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
    }

    @Test
    fun helpCenterShowsEmptyViewForNoTypes() {
        // The server always has help types, so the empty list goes straight to the screen's view model
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        val types = help.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { types.adapter!!.itemCount == 2 }
        // Setting the view model's LiveData on the main thread reaches the resumed screen's
        // observers at once, so the empty view shows without idling the looper.
        help.mViewModel.helpTypes.value = emptyList()
        assertEquals(View.VISIBLE, help.findViewById<View>(R.id.empty_view)!!.visibility)
        assertEquals(0, types.adapter!!.itemCount)
    }

    /** MainActivity on its mine tab, once the H5 urls are stored; returns it and the laid-out menu grid. */
    private fun openMineGrid(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The stored H5 URLs are read by the URL checks in the tests.
        waitUntil { SpUtil.decodeParcelable("h5Urls", H5Urls::class.java) != null }
        // Selecting the tab item switches fragments; idling the looper then lets the switch
        // complete so the mine fragment exists.
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.nav_mine
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails when the mine fragment is missing or present twice.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        val grid = mine.requireView().findViewById<RecyclerView>(R.id.gridRecyclerView)
        layout(grid)
        return main to grid
    }

    private fun layout(rv: RecyclerView) {
        // An exact 1080-pixel width with unbounded height lets every item be laid out, so
        // findViewHolderForAdapterPosition has a holder for each position; without it the callers'
        // !! would fail.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
    }

    private fun titles(rv: RecyclerView, id: Int): List<String> {
        layout(rv)
        // An empty adapter gives an empty list.
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString() }
    }

    /** Whether the question at i shows its answer; then clicks it. */
    private fun toggle(rv: RecyclerView, i: Int): Boolean {
        // Laid out again because showing or hiding an answer changes item sizes.
        layout(rv)
        val item = rv.findViewHolderForAdapterPosition(i)!!.itemView
        val shown = item.findViewById<View>(R.id.tv_content).visibility == View.VISIBLE
        item.performClick()
        return shown
    }

    /**
     * Fails with a null pointer when the H5 URLs are not stored yet; callers come through
     * openMineGrid, which waits for them.
     */
    private fun h5Urls() = SpUtil.decodeParcelable("h5Urls", H5Urls::class.java)!!

    private fun findWebView(v: View): WebView = when {
        v is WebView -> v
        // Searches children depth first; a branch without a WebView throws and runCatching turns
        // that into null, and firstNotNullOf throws NoSuchElementException when no child has one,
        // so an empty group fails too.
        v is ViewGroup -> (0 until v.childCount).firstNotNullOf { runCatching { findWebView(v.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    /**
     * A main-frame GET request with no headers; only getUrl and isForMainFrame carry data the test
     * relies on.
     */
    private fun mainFrame(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
