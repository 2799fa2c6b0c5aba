/*
 * Configures the one-key login page as a portrait dialog whose size and element positions scale
 * with the screen. configAuthPage clears earlier custom registrations and picks the orientation.
 * It sizes the dialog from mScreenWidthDp and mScreenHeightDp and cuts its height into tenths. It
 * then registers a tappable view in the body, an XML action bar with a close button, and an
 * AuthUIConfig. That config places the number field, slogan and login button at multiples of one
 * tenth of the dialog height.
 */
package com.zalmevia.peixun.ui.login.onekeylogin

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.Toast
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.CustomInterface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import com.zalmevia.peixun.R
import com.zalmevia.peixun.common.utils.BaseUIConfig

/**
 * Passing null for either argument throws NullPointerException from the !! unwrapping.
 */
class DialogPortConfig(activity: Activity?, authHelper: PhoneNumberAuthHelper?) :
    BaseUIConfig(activity!!, authHelper!!) {

    override fun configAuthPage() {
        mAuthHelper.removeAuthRegisterXmlConfig()
        mAuthHelper.removeAuthRegisterViewConfig()
        // Only API level 26 gets BEHIND; the same value goes to updateScreenSize and to
        // setScreenOrientation.
        val screenOrientation = if (Build.VERSION.SDK_INT == 26) {
            // android 8.0 上使用 SCREEN_ORIENTATION_BEHIND
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        // Called before the sizes below are derived, with the orientation the page will use.
        updateScreenSize(screenOrientation)
        // Example with a 400 by 800 dp screen: 400 times 0.80 gives a dialogWidth of 320.
        val dialogWidth = (mScreenWidthDp * 0.80f).toInt()
        // For the same screen, 800 times 0.65 is 520; toInt truncates before the subtraction, and
        // minus 50 gives a dialogHeight of 470.
        val dialogHeight = (mScreenHeightDp * 0.65f).toInt() - 50
        // Integer division makes one unit 47 for a height of 470. The view registered next under
        // switch_msg is built from six units, 282, in the body root view.
        val unitHeight = dialogHeight / 10


        // 切换到短信登录
        mAuthHelper.addAuthRegistViewConfig(
            "switch_msg", AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(unitHeight * 6f))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(object : CustomInterface {
                    // The context argument is not used; the Toast is shown through mContext.
                    override fun onClick(context: Context?) {
                        Toast.makeText(mContext, "切换到短信登录方式", Toast.LENGTH_SHORT).show()
                    }
                })
                .build()
        )

        mAuthHelper.addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_port_dialog_action_bar, object : AbstractPnsViewDelegate() {

                    override fun onViewCreated(view: View) {
                        findViewById(R.id.btn_close).setOnClickListener {
                            mAuthHelper.quitLoginPage()
                        }
                    }
                }).build()
        )
        // Positions use the unit from above: with 47, the number field sits at 57, the slogan at
        // 141, and the login button at 188. The button's height is 56 after 56.4 is truncated. The
        // button width of dialogWidth minus 30, plus the 15 margin on each side, adds back to
        // dialogWidth, 320 in the example.
        mAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setAppPrivacyOne("《自定义隐私协议》", "https://www.baidu.com")
                .setAppPrivacyColor(0xFF888888.toInt(), Color.parseColor("#002E00"))
                .setPrivacyState(false)
                .setCheckboxHidden(true)
                .setNavHidden(true)
                .setSwitchAccHidden(true)
                .setNavReturnHidden(true)
                .setDialogBottom(false)
                .setNavColor(Color.TRANSPARENT)
                .setWebNavColor(Color.BLUE)
                .setLogoOffsetY(0)
                .setLogoWidth(42)
                .setLogoHeight(42)
                .setLogoImgPath("mytel_app_launcher")
                .setNumFieldOffsetY(unitHeight + 10)
                .setNumberSize(17)
                .setLogBtnWidth(dialogWidth - 30)
                .setLogBtnMarginLeftAndRight(15)
                .setLogBtnHeight((unitHeight * 1.2).toInt())
                .setLogBtnTextSize(16)
                .setLogBtnBackgroundPath("login_btn_bg")
                .setLogBtnOffsetY(unitHeight * 4)
                .setSloganText("为了您的账号安全，请先绑定手机号")
                .setSloganOffsetY(unitHeight * 3)
                .setSloganTextSize(11)
                .setPageBackgroundPath("dialog_page_background")
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setDialogWidth(dialogWidth)
                .setDialogHeight(dialogHeight)
                .setScreenOrientation(screenOrientation)
                .create()
        )
    }
}
