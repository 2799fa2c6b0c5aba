package com.zalmevia.peixun.ui.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseActivity
import com.zalmevia.peixun.databinding.ActivityServiceExplainBinding
import com.zzhoujay.richtext.CacheType
import com.zzhoujay.richtext.RichText
import com.zzhoujay.richtext.RichType
import com.zzhoujay.richtext.ig.DefaultImageDownloader
import com.zzhoujay.richtext.ig.DefaultImageGetter
import kotlinx.coroutines.launch

class ServiceExplainActivity :BaseActivity() {
    private lateinit var binding: ActivityServiceExplainBinding

    /**
     * binding is only assigned here, so this must run before any use of binding in onCreate.
     */
    override fun getRootView(): View {
        binding = ActivityServiceExplainBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(binding.include.toolbar)
            .init()
        binding.include.ivBack.setOnClickListener {
            finish()
        }
        binding.include.titleName.setText("服务协议及隐私条款")

        // The coroutine is cancelled when this activity is destroyed. The dialog, the request and
        // the rendering all run on Main.
        lifecycleScope.launch {
            showProgressDialog(null)
            try {
                val apiResult = RetrofitClient.apiService.getServiceDesc()
                val desc = apiResult.apiData()
                // apiData throws if the payload is missing. The content is rendered as HTML into
                // tvDesc.
                RichText.from(desc.content)//此处传入富文本字符串
                    .bind(this@ServiceExplainActivity)//给RichText绑定上下文，用于资源加载
                    .type(RichType.html)//此处指定了是html字符串
                    .autoFix(true)//对内容进行修复
                    .cache(CacheType.all)//指定缓存类型
                    .imageGetter(DefaultImageGetter())//图片加载方式
                    .imageDownloader(DefaultImageDownloader())//图片下载器
                    .into(binding.tvDesc)//RichText渲染到的TextView
            } catch (e: Exception) {
                // A failed request or an empty response leaves the terms empty
                e.printStackTrace()
            }
            // This runs once the request and the rendering into tvDesc are done, or have failed.
            dismissProgressDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the rich text bound to this activity
        RichText.clear(this)
    }
}
