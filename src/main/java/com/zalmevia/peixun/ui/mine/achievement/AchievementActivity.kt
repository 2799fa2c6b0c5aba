/*
 * Shows the user's grades as a web page. initView reads the optional category and subject extras,
 * turns them into a URL through ConvertH5UrlManager, then calls initAgentWeb. initAgentWeb builds
 * an AgentWeb inside flContainer and loads that URL. The lifecycle overrides pass pause, resume
 * and destroy on to the web view.
 */
package com.zalmevia.peixun.ui.mine.achievement

import android.view.ViewGroup
import android.view.View
import android.webkit.WebSettings

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.zalmevia.peixun.R
import com.zalmevia.peixun.base.BaseVMActivity
import com.zalmevia.peixun.common.utils.ConvertH5UrlManager
import com.zalmevia.peixun.databinding.ActivityAchievementBinding

class AchievementActivity : BaseVMActivity<AchievementViewModel>() {
    override fun viewModelClass(): Class<AchievementViewModel> {
        return AchievementViewModel::class.java
    }


    private lateinit var binding: ActivityAchievementBinding

    private lateinit var webUrl: String
    /**
     * Stays null until initAgentWeb runs, so the safe calls in the lifecycle overrides do nothing
     * before then.
     */
    private var agentWeb: AgentWeb? = null
    private val webChromeClient = object : WebChromeClient() {}

    private val webViewClient = object : WebViewClient() {}

    override fun getRootView(): View {
        binding = ActivityAchievementBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.include.toolbar).init()

        binding.include.titleName.text = "我的成绩"
        // -1 marks a missing extra and becomes an empty string below. For example, categoryId 5
        // gives "5" and a missing subject gives "".
        val category_id = intent.getIntExtra("categoryId", -1)
        val subject_id = intent.getIntExtra("subject", -1)
        binding.include.ivBack.setOnClickListener {
            finish()
        }
        webUrl = ConvertH5UrlManager.getMyGradesUrl(
            categoryId = if (category_id != -1) "$category_id" else "",
            subject = if (subject_id != -1) "$subject_id" else ""
        )
        // This must come after webUrl is assigned, because initAgentWeb loads webUrl and the field
        // is lateinit.
        initAgentWeb()
    }



    override fun initData() {
    }

    override fun observe() {
        super.observe()
    }

    private fun initAgentWeb() {
        // Fills the container with the web view and shows a 2-unit progress bar in
        // textColorPrimary. Unknown URLs are intercepted. A main-frame error shows include_reload,
        // whose btnReload button reloads the page.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.flContainer,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator(
                ContextCompat.getColor(this, R.color.textColorPrimary), 2
            )//设置进度条颜色与高度
            .interceptUnkownUrl()
            .setMainFrameErrorView(R.layout.include_reload, R.id.btnReload)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW) //禁止打开其他应用
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .get()
        // The settings are adjusted after creation. LOAD_NO_CACHE fetches the page from the
        // network every time. textZoom 100 ignores the system font scale, and the wide-viewport
        // and overview settings fit the page to the screen width.
        agentWeb?.webCreator?.webView?.let {
            it.overScrollMode = View.OVER_SCROLL_NEVER
            val ws = it.settings
            //设置缓存模式
            ws.cacheMode = WebSettings.LOAD_NO_CACHE
            ws.javaScriptCanOpenWindowsAutomatically = false
            ws.loadsImagesAutomatically = true
            ws.useWideViewPort = true
            ws.loadWithOverviewMode = true
            ws.textZoom = 100
        }
        agentWeb?.urlLoader?.loadUrl(webUrl)
    }

    override fun onPause() {
        // The web view is paused before the activity's own onPause runs.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Destroys the web view before the activity is torn down.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }


}
