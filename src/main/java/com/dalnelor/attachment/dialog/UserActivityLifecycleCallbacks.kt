package com.dalnelor.attachment.dialog

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the started activities to tell when the app goes to the background (count drops to 0)
 * and comes back to the foreground (count rises from 0), ignoring configuration changes.
 */
class UserActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Both pairs of names are called, so a listener may override either pair.
     */
    interface OnAppStatusListener {
        fun onFront() {}
        fun onBack() {}
        fun onBecameForeground() {}
        fun onBecameBackground() {}
    }

    private var activityStartCount = 0
    private var isChangingConfiguration = false
    private var onAppStatusListener: OnAppStatusListener? = null

    fun setOnAppStatusListener(listener: OnAppStatusListener?) {
        onAppStatusListener = listener
    }

    override fun onActivityStarted(activity: Activity) {
        activityStartCount++
        if (activityStartCount == 1 && !isChangingConfiguration) {
            onAppStatusListener?.onFront()
            onAppStatusListener?.onBecameForeground()
        }
        isChangingConfiguration = false
    }

    override fun onActivityStopped(activity: Activity) {
        activityStartCount--
        isChangingConfiguration = activity.isChangingConfigurations
        if (activityStartCount == 0 && !isChangingConfiguration) {
            onAppStatusListener?.onBack()
            onAppStatusListener?.onBecameBackground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
