/*
 * Guide screen shown before face verification. It registers itself with FinishActivityManager so
 * FaceActivity can close it later, and it shows the stored user's name in a confirmation line. The
 * start button requests camera and phone-state permissions through RxPermissions and, when both
 * are granted, opens FaceActivity with the same webUrl. User info is
 * read from SpUtil on every creation. When nothing is stored, the name line keeps its layout text.
 */
package com.zalmevia.peixun.ui.face

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zalmevia.peixun.base.BaseActivity
import com.zalmevia.peixun.bean.UserInfo
import com.zalmevia.peixun.common.utils.FinishActivityManager
import com.zalmevia.peixun.common.utils.SpUtil
import com.zalmevia.peixun.databinding.ActivityFaceGuideBinding

class FaceGuideActivity : BaseActivity() {

    private lateinit var binding: ActivityFaceGuideBinding

    override fun getRootView(): View {
        binding = ActivityFaceGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here is what lets FaceActivity's goToBrowser finish this screen by its
        // class.
        FinishActivityManager.getInstance()?.addActivity(this)

        ImmersionBar.with(this)
            .titleBar(binding.include.toolbar)
            .init()

        val userInfo: UserInfo? =
            SpUtil.decodeParcelable("userInfo", UserInfo::class.java)
        binding.include.titleName.text = "人脸识别"

        if (userInfo != null) {
            binding.tvName.text = "确认${userInfo.username}本人操作"
        }

        binding.include.ivBack.setOnClickListener {
            finish()
        }

        binding.btnStartFace.setOnClickListener {
            // A new RxPermissions instance is created on each click and asks for both permissions
            // together.
            RxPermissions(this)
                .request(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_PHONE_STATE
                )
                .subscribe { granted ->
                    // 两个权限都授予后进入人脸认证
                    if (granted) {
                        Intent(this, FaceActivity::class.java).apply {
                            putExtra("webUrl", intent.getStringExtra("webUrl"))
                            startActivity(this)
                        }
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        FinishActivityManager.getInstance()?.finishActivity()
    }
}
