/*
 * Displays one article: it reads id and categoryId from the launching intent, fetches the article
 * detail from the API and renders its HTML content into a text view with RichText. A progress
 * dialog covers the request. RichText's cache directory is set before rendering, and whatever was
 * bound to this activity is cleared in onDestroy.
 */
package com.zalmevia.peixun.ui.drive.news.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseActivity
import com.zalmevia.peixun.databinding.ActivityArticleDetailBinding
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.RichType
import com.zzhoujay.richtext.ig.DefaultImageDownloader
import com.zzhoujay.richtext.ig.DefaultImageGetter
import kotlinx.coroutines.launch

class ArticleDetailActivity : BaseActivity() {

    /**
     * Assigned in getRootView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityArticleDetailBinding

    override fun getRootView(): View {
        binding = ActivityArticleDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.include.toolbar).init()
        binding.include.titleName.text = "资讯详情"
        binding.include.ivBack.setOnClickListener { finish() }
        RichText.initCacheDir(this)
        // A missing extra yields -1, which is still sent in the request.
        val id = intent.getIntExtra("id",-1)
        val categoryId = intent.getIntExtra("categoryId",-1)
        // The coroutine lives as long as the activity; the progress dialog, loading and rendering
        // all run on the main thread.
        lifecycleScope.launch {
            showProgressDialog(null)
            try {
                val response = RetrofitClient.apiService.getArticleDetail(categoryId,id.toString())
                val detail = response.apiData()
                // A null content leaves the view empty.
                detail.content?.let {
                    // bind(this) links this render to the activity, so RichText.clear(this) in
                    // onDestroy releases it.
                    RichText.from(it).bind(this@ArticleDetailActivity).type(RichType.html).autoFix(true).cache(CacheType.all)
                        .imageGetter(DefaultImageGetter()).imageDownloader(DefaultImageDownloader()).into(binding.tvContent)
                }
            } catch (e: Exception) {
                // A failed request or an unexpected payload leaves the content empty
                e.printStackTrace()
            }
            // Reached after success or after a caught Exception, so the dialog closes in both
            // cases.
            dismissProgressDialog()
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(this)
        RichText.recycle()
    }
}
