/*
 * Tests the drive tab of MainActivity. The banner and the article list load for the car stored
 * under "car", and a subject radio button reloads both. "Check more" starts NewsActivity with the
 * subject's category and tags, and an article starts its detail screen. The second test picks
 * another car in the dialog that the title opens after login. It checks that this car is stored,
 * shown as the title and used to reload the list. Data comes from the stub server, so waits run
 * the looper until the expected counts appear.
 */
package com.zalmevia.peixun.drive

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.zalmevia.peixun.AppTestBase
import com.zalmevia.peixun.R
import com.zalmevia.peixun.bean.Car
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.drive.news.NewsActivity
import com.zalmevia.peixun.ui.drive.news.NewsAdapter
import com.zalmevia.peixun.ui.drive.news.detail.ArticleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class DriveTabTest : AppTestBase() {

    /**
     * Titles held by the list's adapter, whether or not their rows are laid out.
     */
    private fun titles(list: RecyclerView) = (list.adapter as NewsAdapter).data.map { it.title }

    /**
     * Measures the view at exactly 1080 px wide and at most 1920 px high, then lays it out at that
     * size. RecyclerViews inside it then have a size and create view holders.
     */
    private fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    @Test
    fun driveTabShowsBannersAndSubjectArticlesOfStoredCarAndOpensNewsAndArticle() {
        // The car stored before launch decides what the tab loads: here three banners and three
        // subject-one articles.
        SpUtil.encode("car", Car(21, 1, "A2", "货车", "", "货车"))
        val main = launchMain()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        val banner = main.findViewById<Banner<*, *>>(R.id.bannerView)
        waitUntil { banner.realCount == 3 && titles(list).size == 3 }
        assertEquals(listOf("科目一货车学习要点（1）", "科目一货车学习要点（2）", "科目一货车学习要点（3）"), titles(list))
        assertEquals("货车", main.findViewById<TextView>(R.id.title_name).text.toString())

        // The current banner adapter is kept to detect the reload, because the banner count stays
        // 3 afterwards.
        val firstBanners = banner.adapter
        // Choosing subject four reloads the list to two articles and replaces the banner adapter.
        main.findViewById<View>(R.id.rb_ke_4).performClick()
        waitUntil { titles(list).size == 2 && banner.adapter !== firstBanners }
        assertEquals(listOf("科目四货车学习要点（1）", "科目四货车学习要点（2）"), titles(list))
        assertEquals(3, banner.realCount)

        main.findViewById<View>(R.id.tv_check_more).performClick()
        val news = startedBy(main)!!
        assertEquals(NewsActivity::class.java.name, news.component!!.className)
        // NewsActivity receives the chosen subject's category 4 and the tags for that subject and
        // the stored car.
        assertEquals(4, news.getIntExtra("categoryId", -1))
        assertEquals("科目四,货车", news.getStringExtra("tags"))

        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = startedBy(main)!!
        assertEquals(ArticleDetailActivity::class.java.name, detail.component!!.className)
        // The second article's id, as the server gives it, is passed to the detail screen as 402.
        assertEquals(402, detail.getIntExtra("id", -1))
    }

    @Test
    fun titleAfterLoginOpensCarDialogAndPickedCarIsStoredAndReloadsArticles() {
        loginAs(ID_CARD_1, PASSWORD_1)
        val main = launchMain()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { titles(list).size == 10 }
        assertEquals("科目一小车学习要点（1）", titles(list)[0])

        main.findViewById<View>(R.id.title_name).performClick()
        // Returns the last showing dialog that contains carRecyclerView, or null, so other dialogs
        // such as a progress dialog are skipped.
        fun carDialog() = ShadowDialog.getShownDialogs()
            .lastOrNull { it.isShowing && it.findViewById<View>(R.id.carRecyclerView) != null }
        // The server's car list fills two groups.
        waitUntil { carDialog()?.findViewById<RecyclerView>(R.id.carRecyclerView)?.adapter?.itemCount == 2 }
        val dialog = carDialog()!!
        val cars = dialog.findViewById<RecyclerView>(R.id.carRecyclerView)
        // Without this layout, the nested lists have no view holders to click.
        layout(dialog.window!!.decorView)
        val trucks = cars.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("货车", trucks.findViewById<TextView>(R.id.tv_title).text.toString())
        // Clicks the second car of the second group; the asserts below show it is stored as id 22,
        // name B2.
        trucks.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        assertEquals(false, dialog.isShowing)
        val car = SpUtil.decodeParcelable("car", Car::class.java)!!
        assertEquals(listOf(22, "B2", "货车", "货车"), listOf(car.id, car.name, car.tag, car.title))
        assertEquals("货车", main.findViewById<TextView>(R.id.title_name).text.toString())
        waitUntil { titles(list).size == 3 }
        assertEquals("科目一货车学习要点（1）", titles(list)[0])
    }
}
