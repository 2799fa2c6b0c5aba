/*
 * Tests NewsActivity's paged article list and ArticleDetailActivity against the stub server. The
 * first page holds 20 articles. Clicking the load-more footer adds the next page until the end
 * status, and a refresh goes back to page one. A failed load-more shows the Fail status, which a
 * footer click retries. A failed first page shows the reload view, whose button refreshes again.
 * Detail screens show the article's HTML as text, or stay empty once the progress dialog closes
 * after a missing article.
 */
package com.zalmevia.peixun.drive

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.zalmevia.peixun.AppTestBase
import com.zalmevia.peixun.R
import com.zalmevia.peixun.bean.Car
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.ui.drive.news.NewsActivity
import com.zalmevia.peixun.ui.drive.news.NewsAdapter
import com.zalmevia.peixun.ui.drive.news.detail.ArticleDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class NewsTest : AppTestBase() {

    /**
     * Starts the screen with the category id and comma-separated tags as extras, the way the drive
     * tab's "check more" does.
     */
    private fun news(categoryId: Int, tags: String) = Robolectric.buildActivity(NewsActivity::class.java,
        Intent(app, NewsActivity::class.java).putExtra("categoryId", categoryId).putExtra("tags", tags)).setup().get()

    private fun adapter(news: NewsActivity) = news.findViewById<RecyclerView>(R.id.recyclerView).adapter as NewsAdapter

    /** Scrolls to the list's footer and clicks it, as a user does to load the next page. */
    private fun clickFooter(news: NewsActivity) {
        val list = news.findViewById<RecyclerView>(R.id.recyclerView)
        // The footer comes right after the last article, so its adapter position equals the data
        // size: 20 after the first page.
        val footer = adapter(news).data.size
        list.scrollToPosition(footer)
        // The scroll binds rows through the looper, so the test waits until the footer's holder
        // exists before clicking.
        waitUntil { list.findViewHolderForAdapterPosition(footer) != null }
        list.findViewHolderForAdapterPosition(footer)!!.itemView.performClick()
    }

    /** What a pull on the swipe layout ends in: its refresh listener runs. */
    private fun pullToRefresh(news: NewsActivity) {
        val layout = news.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Reads SwipeRefreshLayout's private mListener field through reflection and calls it,
        // because the pull gesture itself is not performed. The helper depends on that field name
        // in the library.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun checkMoreShowsFirstPageLoadsMoreUntilEndAndRefreshGoesBackToFirstPage() {
        SpUtil.encode("car", Car(11, 1, "C1", "小车", "", "小车"))
        val main = launchMain()
        main.findViewById<View>(R.id.tv_check_more).performClick()
        // Consumes the intent that "check more" started and builds NewsActivity from it.
        val news = Robolectric.buildActivity(NewsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val adapter = adapter(news)
        // The category has 25 articles: a first page of 20, then a second page of 5 that ends the
        // list.
        waitUntil { adapter.data.size == 20 }
        assertEquals("科目一小车学习要点（1）", adapter.data[0].title)

        clickFooter(news)
        waitUntil { adapter.data.size == 25 }
        assertEquals("科目一小车学习要点（25）", adapter.data[24].title)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)

        pullToRefresh(news)
        // The refresh replaces the data with the first page, so the size drops from 25 back to 20.
        waitUntil { adapter.data.size == 20 }
        assertEquals("科目一小车学习要点（20）", adapter.data[19].title)
        assertEquals(false, news.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
    }

    @Test
    fun failedLoadMoreShowsErrorAndTheRetryLoadsTheSamePage() {
        val news = news(4, "科目一,小车")
        val adapter = adapter(news)
        waitUntil { adapter.data.size == 20 }
        // No page request of this screen can fail against the server, so the failing call goes to the
        // screen's own view model: category 9 has no articles and the server answers 404.
        news.mViewModel.loadMoreArticles(9, "科目一,小车")
        // The failed call leaves the 20 loaded articles and only sets the load-more status to
        // Fail.
        waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        assertEquals(20, adapter.data.size)

        // The footer retry loads the next page of the screen's own category 4, so articles 21 to
        // 25 arrive and the list ends.
        clickFooter(news)
        waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(25, adapter.data.size)
        assertEquals("科目一小车学习要点（21）", adapter.data[20].title)
    }

    @Test
    fun failedFirstPageShowsReloadViewWhoseButtonRefreshes() {
        // Clears the log so that pageRequests counts only this screen's requests.
        ShadowLog.clear()
        // Category 9 has no articles, so the first page fails and the reload view appears.
        val news = news(9, "")
        val reload = news.findViewById<View>(R.id.reloadView)
        waitUntil { reload.visibility == View.VISIBLE }
        assertEquals(0, adapter(news).data.size)

        fun pageRequests() = ShadowLog.getLogsForTag("LogInterceptor")
            .count { it.msg.startsWith("| Request") && "/article/APP03/9?pageNum=0&" in it.msg }
        assertEquals(1, pageRequests())
        reload.findViewById<View>(R.id.btnReload).performClick()
        // The refresh hides the reload view before it asks for the page, and its failure shows it again.
        waitUntil { pageRequests() == 2 && reload.visibility == View.VISIBLE }
        // Even after the refresh fails, the swipe layout must not be left refreshing.
        assertEquals(false, news.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
    }

    @Test
    fun articleOfTheDriveTabShowsItsHtmlContent() {
        val main = launchMain()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Position 2 is the third article; its holder exists only once the list has loaded and
        // laid it out.
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val content = detail.findViewById<TextView>(R.id.tv_content)
        waitUntil { content.text.isNotEmpty() }
        // The HTML body is shown as paragraphs separated by blank lines; trim ignores whitespace
        // around the text.
        assertEquals("科目一小车学习要点（3）\n\n小车科目一：交通法规与安全驾驶常识。\n\n第3条：认真阅读，牢记要点。", content.text.toString().trim())
    }

    @Test
    fun articleThatTheServerDoesNotHaveLeavesContentEmptyAndClosesProgress() {
        val detail = Robolectric.buildActivity(ArticleDetailActivity::class.java,
            Intent(app, ArticleDetailActivity::class.java).putExtra("id", 999).putExtra("categoryId", 4)).setup().get()
        // The server has no article 999. The wait ends once the response is logged and the
        // progress dialog is gone, so the empty content is checked only after the failure has been
        // handled.
        waitForProgressClosedAfter(detail, "/article/APP03/4/999")
        assertEquals("", detail.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
