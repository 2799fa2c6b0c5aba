/*
 * Face-verification screen that reads a target web URL from its launching intent and observes the
 * view model's pass result. On success it opens that URL in BrowserActivity and closes both itself
 * and FaceGuideActivity. On failure it starts a five-second countdown that shows the remaining
 * seconds in the tips text, then restores the prompt. Once the texture view is laid out it opens
 * the front camera; while isOne is set the next preview frame is kept as headBmp, written as a JPEG
 * in the cache dir and sent to compareFace. onDestroy releases the camera and the head bitmap.
 */
package com.zalmevia.peixun.ui.face

import android.content.Intent
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import com.gyf.immersionbar.ImmersionBar
import com.zalmevia.peixun.base.BaseVMActivity
import com.zalmevia.peixun.common.utils.FinishActivityManager
import com.zalmevia.peixun.databinding.ActivityFaceBinding
import com.zalmevia.peixun.extend.showToast
import com.zalmevia.peixun.ui.BrowserActivity
import java.io.File
import java.io.FileOutputStream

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
    private var camera: Camera? = null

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
        openCamera()
    }

    /**
     * 打开前置摄像头并预览
     */
    private fun openCamera() {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camera = Camera.open(id)
                break
            }
        }
        camera?.run {
            binding.textureView.surfaceTexture?.let { setPreviewTexture(it) }
            setPreviewCallback(previewCallback)
            startPreview()
        }
    }

    /**
     * 取一帧做人脸比对
     */
    private val previewCallback = Camera.PreviewCallback { data, cam ->
        if (!isOne) return@PreviewCallback
        isOne = false
        val size = cam.parameters.previewSize
        headBmp = nv21ToBitmap(data, size.width, size.height)
        val file = File(cacheDir, "face.jpg")
        FileOutputStream(file).use { headBmp?.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        mViewModel.compareFace(file)
    }

    /**
     * 预览帧(NV21)转Bitmap
     */
    private fun nv21ToBitmap(data: ByteArray, width: Int, height: Int): Bitmap {
        val argb = IntArray(width * height)
        for (j in 0 until height) {
            for (i in 0 until width) {
                val y = data[j * width + i].toInt() and 0xff
                val uv = width * height + (j shr 1) * width + (i and 1.inv())
                val v = (data[uv].toInt() and 0xff) - 128
                val u = (data[uv + 1].toInt() and 0xff) - 128
                val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.344f * u - 0.714f * v).toInt().coerceIn(0, 255)
                val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
                argb[j * width + i] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888)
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
        countDownTimer?.cancel()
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
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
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
