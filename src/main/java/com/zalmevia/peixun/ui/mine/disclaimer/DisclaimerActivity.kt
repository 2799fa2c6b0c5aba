/*
 * Shows the disclaimer screen. A coroutine tied to the activity lifecycle fetches the disclaimer
 * from the API and renders its HTML content into a text view with RichText, and onDestroy then
 * releases that render. The binding is assigned only in getRootView, so super.onCreate must have
 * called getRootView before onCreate reads binding to set up the toolbar.
 */
package com.zalmevia.peixun.ui.mine.disclaimer

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseActivity
import com.zalmevia.peixun.databinding.ActivityDisclaimerBinding
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.RichType
import com.zzhoujay.richtext.ig.DefaultImageDownloader
import com.zzhoujay.richtext.ig.DefaultImageGetter
import kotlinx.coroutines.launch

class DisclaimerActivity : BaseActivity() {
    override fun getRootView(): View {
        binding = ActivityDisclaimerBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Set only by getRootView; reading it before that call throws because it is lateinit.
     */
    private lateinit var binding: ActivityDisclaimerBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.include.toolbar).init()
        binding.include.titleName.text = "免责声明"

        binding.include.ivBack.setOnClickListener { finish() }
        // The progress dialog stays up from before the request until rendering is finished,
        // because dismissProgressDialog runs only after the try block returns or fails.
        lifecycleScope.launch {
            showProgressDialog(null)
            try {
                // run makes the unwrapped response the receiver, so content below is its field;
                // any exception from the request or the unwrapping goes to the catch.
                RetrofitClient.apiService.getDisclaimerDesc().apiData().run {
                    // bind registers this render under the activity, which is the key that
                    // RichText.clear uses in onDestroy; images in the HTML are fetched by the
                    // default getter and downloader and cached.
                    RichText.from(content)
                        .bind(this@DisclaimerActivity)
                        .type(RichType.html)
                        .autoFix(true)
                        .cache(CacheType.all)
                        .imageGetter(DefaultImageGetter())
                        .imageDownloader(DefaultImageDownloader())
                        .into(binding.tvDesc)
                }
            } catch (e: Exception) {
                // A failed request leaves the text empty
                e.printStackTrace()
            }
            dismissProgressDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the rich text bound to this activity
        RichText.clear(this)
    }
}
