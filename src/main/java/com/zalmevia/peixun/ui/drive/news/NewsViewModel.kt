/*
 * Keeps a paged article list for one category and publishes it as LiveData, along with refresh,
 * reload and load-more state. refreshArticles resets the page counter and replaces the list.
 * loadMoreArticles advances the counter, appends the next page and compares the list size with the
 * server's total count. On failure, load-more rolls the counter back so that a retry requests the
 * same page.
 */
package com.zalmevia.peixun.ui.drive.news

import androidx.lifecycle.MutableLiveData
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseViewModel
import com.zalmevia.peixun.bean.Article
import com.zalmevia.peixun.common.loadmore.LoadMoreStatus
import com.zalmevia.peixun.extend.concat

class NewsViewModel : BaseViewModel() {

    companion object {
        //列表初始页
        const val INITIAL_PAGE = 0
        //每页数量
        const val INITIAL_PAGE_SIZE = 20
    }

    //列表页
    private var page = INITIAL_PAGE

    //文章列表
    val articles = MutableLiveData<MutableList<Article>?>(mutableListOf())

    /**
     * Goes to LOADING while a page is fetched, then to END, COMPLETED or ERROR.
     */
    val loadMoreStatus = MutableLiveData<LoadMoreStatus>()

    val refreshStatus = MutableLiveData<Boolean>()

    /**
     * Set to true by a refresh failure while page equals INITIAL_PAGE.
     */
    val reloadStatus = MutableLiveData<Boolean>()

    /**
     * 获取资讯列表
     */
    fun refreshArticles(categoryId: Int, tags: String? = "") {
        launch(block = {
            page = INITIAL_PAGE

            refreshStatus.value = true
            reloadStatus.value = false

            val response = RetrofitClient.apiService.getArticleList(categoryId,page,INITIAL_PAGE_SIZE, tags = tags ?: "")
            articles.value = response.apiData() as MutableList<Article>
            refreshStatus.value = false

        }, error = {
            refreshStatus.value = false
            reloadStatus.value = page == INITIAL_PAGE
        })
    }

    /**
     * 加载更多文章
     */
    fun loadMoreArticles(categoryId: Int, tags: String? = "") {
        launch(block = {
            page += 1
            loadMoreStatus.value = LoadMoreStatus.LOADING
            val response = RetrofitClient.apiService.getArticleList(categoryId,page,INITIAL_PAGE_SIZE, tags = tags ?: "")
            articles.value = articles.value?.concat(response.apiData() as MutableList<Article>)
            articles.value?.size?.let { size ->
                if (size >= response.count!!) {
                    loadMoreStatus.value = LoadMoreStatus.END
                } else {
                    loadMoreStatus.value = LoadMoreStatus.COMPLETED
                }
            }
        }, error = {
            loadMoreStatus.value = LoadMoreStatus.ERROR
            page -= 1
        })
    }

}
