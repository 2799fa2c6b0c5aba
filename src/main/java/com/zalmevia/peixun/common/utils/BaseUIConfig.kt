/*
 * Base for one-key-login authorization page setups that work with a PhoneNumberAuthHelper. The
 * companion factory picks a subclass by integer type, and subclasses implement configAuthPage
 * using the activity, application context and helper kept here. The dp screen fields stay 0 until
 * updateScreenSize runs, and initSwitchView builds a text view for a subclass to place on the
 * page.
 */
package com.zalmevia.peixun.common.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.zalmevia.peixun.ui.login.onekeylogin.CustomXmlConfig
import com.zalmevia.peixun.ui.login.onekeylogin.DialogPortConfig
import kotlin.math.max
import kotlin.math.min

/**
 * 一键登录授权页配置的基类
 */
abstract class BaseUIConfig(activity: Activity, authHelper: PhoneNumberAuthHelper) {

    val mActivity: Activity = activity
    val mContext: Context = activity.applicationContext
    val mAuthHelper: PhoneNumberAuthHelper = authHelper

    //屏幕宽高(dp)，由updateScreenSize按授权页方向算出
    var mScreenWidthDp = 0
    var mScreenHeightDp = 0

    companion object {
        /**
         * 6: the custom XML page (used by BaseVMActivity); 2: the dialog page; other types: null.
         */
        fun init(type: Int, activity: Activity, helper: PhoneNumberAuthHelper): BaseUIConfig? {
            return when (type) {
                2 -> DialogPortConfig(activity, helper)
                6 -> CustomXmlConfig(activity, helper)
                else -> null
            }
        }
    }

    abstract fun configAuthPage()

    /**
     * Sets mScreenWidthDp and mScreenHeightDp for the page's orientation. Orientations that are
     * neither portrait nor landscape (e.g. BEHIND) keep the screen as it is now.
     */
    fun updateScreenSize(orientation: Int) {
        val metrics = mContext.resources.displayMetrics
        // Pixels are divided by density and truncated, so 1080 px at density 3.0 gives 360 dp.
        val widthDp = (metrics.widthPixels / metrics.density).toInt()
        val heightDp = (metrics.heightPixels / metrics.density).toInt()
        // A fixed portrait or landscape request decides the shape even when the screen currently
        // has the other one, so a portrait page on a sideways phone still gets the short side as
        // width.
        val landscape = when (orientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> true
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> false
            else -> widthDp > heightDp
        }
        // Example: with the screen now 780x360 dp and a portrait request, width becomes 360 and
        // height 780.
        mScreenWidthDp = if (landscape) max(widthDp, heightDp) else min(widthDp, heightDp)
        mScreenHeightDp = if (landscape) min(widthDp, heightDp) else max(widthDp, heightDp)
    }

    /**
     * "切换到其他方式" text, marginTop dp below the top of the page body.
     */
    fun initSwitchView(marginTop: Float): View {
        val density = mContext.resources.displayMetrics.density
        val switchTV = TextView(mActivity)
        // Full width and a fixed 50 dp height, turned into pixels with the same density.
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            (50 * density).toInt()
        )
        // Only the top margin is set, in pixels; 100 dp at density 2.75 gives 275 px.
        params.setMargins(0, (marginTop * density).toInt(), 0, 0)
        switchTV.layoutParams = params
        switchTV.text = "切换到其他方式"
        switchTV.setTextColor(Color.parseColor("#999999"))
        // The size is in sp, so it follows the user's font scale, unlike the dp-based height.
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0f)
        switchTV.gravity = Gravity.CENTER_HORIZONTAL
        return switchTV
    }
}
