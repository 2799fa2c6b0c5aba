/*
 * Shows the "about us" screen by fetching an HTML description from the API and rendering it into a
 * text view with RichText. The binding is created in getRootView, and onCreate relies on it being
 * set by the time super.onCreate returns. onCreate then sets up the toolbar and back button and
 * launches the request. onDestroy clears the RichText state bound to this activity.
 */
package com.zalmevia.peixun.ui.mine.about

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseActivity
import com.zalmevia.peixun.bean.Desc
import com.zalmevia.peixun.databinding.ActivityAboutBinding
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.RichType
import com.zzhoujay.richtext.ig.DefaultImageDownloader
import com.zzhoujay.richtext.ig.DefaultImageGetter

import kotlinx.coroutines.launch

class AboutActivity : BaseActivity() {

    /**
     * Set only by getRootView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ActivityAboutBinding

    override fun getRootView(): View {
        binding = ActivityAboutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.include.toolbar).init()

        binding.include.ivBack.setOnClickListener {
            finish()
        }


        binding.include.titleName.text = "关于我们"
        // The coroutine runs on the main thread until the activity is destroyed; the progress
        // dialog brackets both the request and the rendering.
        lifecycleScope.launch {
            showProgressDialog(null)
            try {
                val response = RetrofitClient.apiService.getAboutDesc()
                // The content is parsed as HTML, and its images are fetched with the default
                // getter and downloader and cached. Binding to this activity is what lets the
                // RichText.clear call in onDestroy release it.
                RichText.from(response.apiData().content)
                    .bind(this@AboutActivity)
                    .type(RichType.html)
                    .autoFix(true)
                    .cache(CacheType.all)
                    .imageGetter(DefaultImageGetter())
                    .imageDownloader(DefaultImageDownloader())
                    .into(binding.tvDesc)
            } catch (e: Exception) {
                // A failed request leaves the text empty
                e.printStackTrace()
            }
            // Runs after success and after any caught exception, so a failed request still closes
            // the dialog.
            dismissProgressDialog()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the rich text bound to this activity
        RichText.clear(this)
    }
}
