package com.zalmevia.peixun.common.utils

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * 记录已打开的Activity，以便在别处按加入顺序或按类关闭它们
 */
class FinishActivityManager private constructor() {

    // Weak references, so a page closed some other way is not kept alive here
    private val activities = mutableListOf<WeakReference<Activity>>()

    companion object {
        private val instance = FinishActivityManager()

        @JvmStatic
        fun getInstance(): FinishActivityManager = instance
    }

    fun addActivity(activity: Activity) {
        activities.add(WeakReference(activity))
    }

    /**
     * Finishes the last one added and drops it from the list.
     */
    fun finishActivity() {
        activities.removeLastOrNull()?.get()?.finish()
    }

    /**
     * Finishes every activity of that class. The entries stay until finishActivity() drops them:
     * FaceGuideActivity, finished here by FaceActivity, calls finishActivity() in its onDestroy and
     * must find itself as the last one added, not the MainActivity below it.
     */
    fun finishActivity(cls: Class<*>) {
        activities.mapNotNull { it.get() }.filter { it.javaClass == cls }.forEach { it.finish() }
    }
}
