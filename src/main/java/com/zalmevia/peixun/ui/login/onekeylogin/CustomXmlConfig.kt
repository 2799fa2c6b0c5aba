/*
 * Configures the one-key phone-number login page through the helper held by BaseUIConfig.
 * configAuthPage first clears earlier custom registrations. It then registers a full-page XML
 * layout: its back button closes the page, and its switch button opens LoginActivity. Last, it
 * sets the page's look and the orientation in one AuthUIConfig.
 */
package com.zalmevia.peixun.ui.login.onekeylogin

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.zalmevia.peixun.R
import com.zalmevia.peixun.common.utils.BaseUIConfig
import com.zalmevia.peixun.ui.login.LoginActivity

/**
 * Both arguments are nullable in the signature but are unwrapped with !!, so passing null for
 * either one throws NullPointerException while the object is being constructed.
 */
class CustomXmlConfig(activity: Activity?, authHelper: PhoneNumberAuthHelper?) :
    BaseUIConfig(activity!!, authHelper!!) {

    override fun configAuthPage() {
        // Both kinds of custom registration are removed first, so the helper keeps only what this
        // method adds below.
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()

        // Only API level 26 exactly gets BEHIND; every other level, older or newer, gets
        // SENSOR_PORTRAIT, and the chosen value is applied at the end of the builder chain through
        // setScreenOrientation.
        val screenOrientation = if (Build.VERSION.SDK_INT == 26) {
            // android 8.0 上使用 SCREEN_ORIENTATION_BEHIND
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        mAuthHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.one_key_login_layout, object : AbstractPnsViewDelegate() {
                    override fun onViewCreated(view: View) {
                        findViewById(R.id.iv_back).setOnClickListener {
                            mAuthHelper.quitLoginPage()
                        }
                        findViewById(R.id.tv_switch).setOnClickListener {
                            // LoginActivity is started from mActivity before the one-key page is
                            // quit.
                            val intent = Intent(mActivity, LoginActivity::class.java)
                            mActivity.startActivity(intent)
                            mAuthHelper.quitLoginPage()
                        }
                    }
                }).build()
        )
        // Background, logo, login button and animations are referred to by name strings rather
        // than R ids. The navigation bar, logo, slogan and account-switch link are hidden, while
        // the privacy checkbox stays visible with its state set to false.
        mAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne(
                    "《服务协议》", "https://test.h5.app.example/user"
                )
                .setAppPrivacyTwo("《隐私策略》", "https://www.baidu.com")
                .setAppPrivacyColor(0xFF888888.toInt(), Color.parseColor("#002E00"))
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setLightColor(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSize(20)
                .setNumberSize(20)
                .setNumberColor(Color.BLACK)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("bgMine")
                .setLogoImgPath("app_logo")
                .setLogBtnHeight(40)
                .setLogBtnMarginLeftAndRight(60)
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(screenOrientation)
                .create()
        )
    }
}
