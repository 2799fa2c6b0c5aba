/*
 * Tests the mine tab of MainActivity: the stored user and car it shows, the car switcher, the
 * eight-item grid with its icons and target screens, and the login prompts when no token is
 * stored. openMine builds MainActivity, optionally waits for the stored user info, selects the
 * mine tab and idles the looper until the fragment is resumed. layout sizes RecyclerViews so each
 * position has a view holder, and clicks are checked through the intents Robolectric records.
 */
package com.zalmevia.peixun.mine

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.Request
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalmevia.peixun.AppTestBase
import com.zalmevia.peixun.R
import com.zalmevia.peixun.bean.Car
import com.zalmevia.peixun.bean.UserInfo
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.MainActivity
import com.zalmevia.peixun.ui.exit.ExitActivity
import com.zalmevia.peixun.ui.login.LoginActivity
import com.zalmevia.peixun.ui.login.ServiceExplainActivity
import com.zalmevia.peixun.ui.mine.MineFragment
import com.zalmevia.peixun.ui.mine.about.AboutActivity
import com.zalmevia.peixun.ui.mine.achievement.AchievementActivity
import com.zalmevia.peixun.ui.mine.disclaimer.DisclaimerActivity
import com.zalmevia.peixun.ui.mine.help.HelpCenterActivity
import com.zalmevia.peixun.ui.mine.modify.ModifyActivity
import com.zalmevia.peixun.ui.mine.online.OnlineServiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MineTabTest : AppTestBase() {

    @Test
    fun mineTabShowsStoredUserAndCarAndSwitchesCar() {
        loginAs(ID_CARD_1, PASSWORD_1)
        SpUtil.encode("car", Car(21, 1, "A2", "货车", "", "货车"))
        // The name and stats checks need the user info that arrives after launch, hence the wait.
        val (main, mine) = openMine(waitForUser = true)

        assertEquals("张三", mine.text(R.id.tv_author_name))
        // Finished count, pass rate and exam times from the served user stats; 80 matches the pass
        // rate checked in StartTest.
        assertEquals(listOf("0", "80", "3"), listOf(R.id.tv_finished_num, R.id.tv_pass_rate, R.id.tv_exam_times).map { mine.text(it) })
        val avatar = mine.findViewById<ImageView>(R.id.iv_author)
        // Glide keeps its request as a view tag under its own id; waiting for it to complete lets
        // the avatar load end before the test goes on.
        val request = avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
        waitUntil { request.isComplete }
        assertEquals("货车", mine.text(R.id.tv_car_type))

        mine.findViewById<View>(R.id.tv_switch_car).performClick()
        val groups = mine.findViewById<RecyclerView>(R.id.recyclerView)
        // Switch car fills the group list; the server returns two groups.
        waitUntil { groups.adapter!!.itemCount == 2 }
        layout(groups)
        // Each group row holds its own nested car list, which needs its own layout pass.
        val cars = groups.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        layout(cars)
        // Picking the first car of the first group stores car id 11, relabels the car type and
        // empties the group list.
        cars.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(11, SpUtil.decodeParcelable("car", Car::class.java)!!.id)
        assertEquals("小车", mine.text(R.id.tv_car_type))
        assertEquals(0, groups.adapter!!.itemCount)

        mine.findViewById<View>(R.id.tv_service_desc).performClick()
        assertEquals(ServiceExplainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun gridShowsEightItemsThatOpenTheirScreens() {
        loginAs(ID_CARD_1, PASSWORD_1)
        val (main, mine) = openMine()
        val grid = mine.findViewById<RecyclerView>(R.id.gridRecyclerView)
        layout(grid)
        val icons = listOf(
            R.mipmap.mine_icon_1, R.mipmap.mine_icon_2, R.mipmap.mine_icon_3, R.mipmap.mine_icon_4,
            R.mipmap.mine_icon_5, R.mipmap.mine_icon_6, R.mipmap.mine_icon_7, R.drawable.mine_icon_8
        )
        val names = listOf("我的成绩", "修改密码", "在线客服", "免责声明", "帮助中心", "关于我们", "版本号", "注销账号")
        // Eight items; the eighth icon is a drawable, the others are mipmaps.
        assertEquals(8, grid.adapter!!.itemCount)
        val screens = listOf(
            AchievementActivity::class.java, ModifyActivity::class.java, OnlineServiceActivity::class.java,
            DisclaimerActivity::class.java, HelpCenterActivity::class.java, AboutActivity::class.java, null,
            ExitActivity::class.java
        )
        for (i in 0 until 8) {
            val item = grid.findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(names[i], item.findViewById<TextView>(R.id.tvName).text.toString())
            // createdFromResId tells which resource the drawable was loaded from.
            assertEquals(icons[i], shadowOf(item.findViewById<ImageView>(R.id.iv_icon).drawable).createdFromResId)
            // The version item at index 6 opens a dialog, not a screen, so only its name and icon
            // are checked.
            if (screens[i] == null) continue
            item.performClick()
            // nextStartedActivity removes the intent it returns, so a click that starts nothing
            // fails here on a null intent.
            assertEquals(screens[i]!!.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun switchCarAndLoginItemsAskForLoginWithoutToken() {
        // No loginAs here, so no token is stored.
        val (main, mine) = openMine()
        val grid = mine.findViewById<RecyclerView>(R.id.gridRecyclerView)
        layout(grid)
        val clicks = listOf(mine.findViewById<View>(R.id.tv_switch_car)) +
            listOf(0, 1, 7).map { grid.findViewHolderForAdapterPosition(it)!!.itemView }
        for (v in clicks) {
            v.performClick()
            assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The switch-car click must not have loaded any car groups.
        assertEquals(0, mine.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    private fun openMine(waitForUser: Boolean = false): Pair<MainActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (waitForUser) waitUntil { SpUtil.decodeParcelable("userInfo", UserInfo::class.java) != null }
        main.findViewById<BottomNavigationView>(R.id.bottomNavView)!!.selectedItemId = R.id.nav_mine
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        // A resumed fragment shows the tab switch completed before views are read.
        assertTrue(mine.isResumed)
        return main to mine.requireView()
    }

    private fun layout(rv: RecyclerView) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
    }

    /**
     * Fails with a null pointer if the id is not in this view.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}
