/*
 * Face-verification screen that reads a target web URL from its launching intent and observes the
 * view model's pass result. On success it opens that URL in BrowserActivity and closes both itself
 * and FaceGuideActivity. On failure it starts a five-second countdown that shows the remaining
 * seconds in the tips text, then restores the prompt. The texture view's global-layout listener
 * removes itself on its first callback, and onDestroy recycles any held head bitmap.
 */
package com.zalmevia.peixun.ui.face

import android.content.Intent
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.base.BaseVMActivity
import com.zalmevia.peixun.common.utils.FinishActivityManager
import com.zalmevia.peixun.databinding.ActivityFaceBinding
import com.zalmevia.peixun.extend.showToast
import com.zalmevia.peixun.ui.BrowserActivity

class FaceActivity : BaseVMActivity<FaceViewModel>(), ViewTreeObserver.OnGlobalLayoutListener {

    private var webUrl: String? = null
    private var isOne = true// 第一次打开页面

    /**
     * Total countdown length in milliseconds. The timer below ticks every 1000 ms within this
     * span.
     */
    private val secondTime: Long = 1000 * 5
    private var headBmp: Bitmap? = null
    private var countDownTimer: CountDownTimer? = null

    private lateinit var binding: ActivityFaceBinding

    override fun viewModelClass(): Class<FaceViewModel> {
        return FaceViewModel::class.java
    }

    override fun getRootView(): View {
        binding = ActivityFaceBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        // 提前查到底层，后面会改变为paddingTop
        ImmersionBar.with(this)
            .titleBar(binding.include.toolbar)
            .init()

        webUrl = intent.getStringExtra("webUrl")
        binding.include.titleName.text = "人脸认证"

        binding.include.ivBack.setOnClickListener {
            finish()
        }

        binding.textureView.viewTreeObserver.addOnGlobalLayoutListener(this)

        // The timer must exist before observe can start it on a failed result. If it is missing,
        // the safe call there does nothing.
        initCountDownTimer()
    }

    override fun onGlobalLayout() {
        // 只需响应一次布局完成
        binding.textureView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun observe() {
        super.observe()
        mViewModel.isPassFace.observe(this) {
            if (it != null)
                if (it) {
                    showToast(this, "认证成功")
                    goToBrowser()
                    finish()
                } else {
                    // A false result starts the failure countdown. Its ticks overwrite the tips
                    // text until onFinish puts the prompt back.
                    countDownTimer?.start()
                }
        }
    }


    override fun onResume() {
        super.onResume()
        isOne = true
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraRecycle()
    }

    /**
     * 跳转浏览器
     */
    private fun goToBrowser() {
        val intent = Intent(this, BrowserActivity::class.java)
        intent.putExtra("webUrl", webUrl)
        startActivity(intent)
        // With the guide screen finished here and this activity finishing after the call, pressing
        // back from the browser skips the whole face flow.
        FinishActivityManager.getInstance()
            ?.finishActivity(FaceGuideActivity::class.java)
    }

    /**
     * 清除人脸识别占用
     */
    private fun cameraRecycle() {
        headBmp?.recycle()
    }

    /**
     * 初始化计时器
     */
    private fun initCountDownTimer() {
        countDownTimer = object : CountDownTimer(secondTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds, so 3400 ms remaining displays as "3s".
                binding.tips.text = "认证失败!\n ${millisUntilFinished / 1000}s后重试"
            }

            override fun onFinish() {
                // When the countdown ends, isOne is reset and the tips return to the normal
                // framing prompt.
                isOne = true
                binding.tips.text = "请保持正脸在取景框内"
            }
        }
    }
}
