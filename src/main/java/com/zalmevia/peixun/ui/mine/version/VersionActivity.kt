package com.zalmevia.peixun.ui.mine.version

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.api.RetrofitClient
import com.zalmevia.peixun.base.BaseActivity
import com.zalmevia.peixun.bean.AppInfo
import com.zalmevia.peixun.databinding.ActivityVersionBinding

import kotlinx.coroutines.launch

class VersionActivity : BaseActivity() {

    /**
     * Runs before onCreate assigns anything else, so binding must be inflated here before the
     * toolbar code reads it.
     */
    override fun getRootView(): View {
        binding = ActivityVersionBinding.inflate(layoutInflater)
        return binding.root
    }

    private lateinit var binding: ActivityVersionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.include.toolbar).init()
        binding.include.titleName.text = "版本号"
        binding.include.ivBack.setOnClickListener { finish() }

        // The whole block runs on the main thread and is cancelled when the activity is destroyed;
        // getAppInfo is called from the coroutine, so the network work must suspend rather than block.
        lifecycleScope.launch {
            // A failed request is caught, so the name and version fields stay as they are.
            try {
                val info: AppInfo = RetrofitClient.apiService.getAppInfo().apiData() as AppInfo
                binding.tvAppName.text = info.name
                binding.tvVersion.text = info.appVersion
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
