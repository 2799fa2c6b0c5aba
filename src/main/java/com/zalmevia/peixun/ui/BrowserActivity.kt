/*
 * A web page screen whose address subclasses can change by overriding webUrl. onCreate wires the
 * title bar's back button, enables JavaScript, keeps navigation inside the web view and ties the
 * progress bar to loading progress before it loads the URL.
 */
package com.zalmevia.peixun.ui

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.zalmevia.peixun.base.BaseActivity
import com.zalmevia.peixun.databinding.ActivityOnlineBinding

/**
 * 浏览器页：加载intent中的"webUrl"
 */
open class BrowserActivity : BaseActivity() {

    /**
     * Assigned in getRootView; onCreate reads it only after super.onCreate returns.
     */
    protected lateinit var binding: ActivityOnlineBinding

    open fun webUrl(): String? = intent.getStringExtra("webUrl")

    override fun getRootView(): View {
        binding = ActivityOnlineBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.include.toolbar).init()
        binding.include.ivBack.setOnClickListener { finish() }

        binding.webView.settings.javaScriptEnabled = true
        // Links open in this web view rather than in another app
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            // The progress bar follows the page and hides once it is fully loaded
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
                binding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }
        // Loaded after both clients are set, so even the first page uses them.
        binding.webView.loadUrl(webUrl())
    }
}
