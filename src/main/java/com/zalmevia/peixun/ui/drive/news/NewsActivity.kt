/*
 * Shows a paged news list for the category and tag passed in the Intent. The screen asks
 * NewsViewModel to refresh, load more or reload, and observe copies the view model's LiveData back
 * into the adapter, the refresh spinner, the load-more footer and the reload view. binding is
 * assigned in getRootView and read by initView and observe, so getRootView has to run before
 * either of them.
 */
package com.zalmevia.peixun.ui.drive.news

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.R
import com.zalmevia.peixun.base.BaseVMActivity
import com.zalmevia.peixun.common.loadmore.setLoadMoreStatus
import com.zalmevia.peixun.databinding.ActivityNewsBinding
import com.zalmevia.peixun.ui.drive.news.detail.ArticleDetailActivity

class NewsActivity : BaseVMActivity<NewsViewModel>() {

    override fun viewModelClass(): Class<NewsViewModel> {
        return NewsViewModel::class.java
    }

    private lateinit var binding: ActivityNewsBinding
    private lateinit var adapter: NewsAdapter
    /**
     * The 4 here is overwritten in initView, which sets -1 when the Intent carries no "categoryId"
     * extra.
     */
    var categoryId = 4
    /**
     * This becomes null if the Intent has no "tags" extra, and it is passed on to the view model
     * as it stands.
     */
    private var carTag: String? = ""


    override fun getRootView(): View {
        binding = ActivityNewsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.include.toolbar).init()
        categoryId = intent.getIntExtra("categoryId", -1)
        binding.include.titleName.text = "资讯"
        carTag = intent.getStringExtra("tags")
        binding.include.ivBack.setOnClickListener { finish() }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Glide image requests are paused while the list moves and resumed once it is
                // idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@NewsActivity).resumeRequests()
                } else {
                    Glide.with(this@NewsActivity).pauseRequests()
                }
            }
        })

        binding.swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.colorPrimary)
            setProgressBackgroundColorSchemeResource(R.color.bgColorPrimary)
            setOnRefreshListener {
                mViewModel.refreshArticles(categoryId, carTag)
            }
        }


        adapter = NewsAdapter().also {
            // Automatic load-more at the end of the list is switched off, so the load-more module
            // only calls the listener when it is triggered some other way.
            it.loadMoreModule.isAutoLoadMore = false
            it.loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMoreArticles(categoryId, carTag)
            }
            it.setOnItemClickListener { _, _, position ->
                val intent = Intent(this, ArticleDetailActivity::class.java)
                // The article is read from the adapter's current data at the clicked position, and
                // its id and the category are sent to the detail screen.
                intent.putExtra("id", it.data[position].id)
                intent.putExtra("categoryId",categoryId)
                startActivity(intent)
            }
        }
        binding.recyclerView.adapter = adapter
        // The reload view's button runs the same refresh as a swipe does.
        binding.reloadView.btnReload.setOnClickListener {

            mViewModel.refreshArticles(categoryId, carTag)
        }


    }


    override fun initData() {
        // The first page comes from the same refresh call that swipe-to-refresh uses.
        mViewModel.refreshArticles(categoryId, carTag)
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            articles.observe(this@NewsActivity) {
                it?.let {
                    // setList replaces the whole list with each emitted value.
                    adapter.setList(it)
                }
            }
            refreshStatus.observe(this@NewsActivity) {
                it?.let {
                    // refreshStatus drives the swipe spinner, so the spinner's on and off state is
                    // set by the view model.
                    binding.swipeRefreshLayout.isRefreshing = it
                }
            }

            loadMoreStatus.observe(this@NewsActivity) {
                it?.let {
                    adapter.loadMoreModule.setLoadMoreStatus(it)
                }

            }

            reloadStatus.observe(this@NewsActivity) {
                it?.let {
                    // The reload view is shown only while reloadStatus is true and is removed from
                    // the layout otherwise.
                    binding.reloadView.root.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
