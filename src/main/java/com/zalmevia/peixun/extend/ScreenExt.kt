/*
 * Screen helpers: the status bar height from the system dimen resource, and dp-to-px conversion
 * using the system density.
 */
package com.zalmevia.peixun.extend

import android.app.Activity
import android.content.res.Resources

/**
 * 状态栏高度(px)，取不到时为0
 */
fun getStatusBarHeight(activity: Activity): Int {
    val resId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) activity.resources.getDimensionPixelSize(resId) else 0
}

/**
 * dp转px
 */
fun Int.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
