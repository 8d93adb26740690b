package com.dalnelor.attachment.app.util

import android.app.Activity

/**
 * The stack of the app's open activities: BaseActivity adds itself on create and removes itself
 * on destroy; clearActivity finishes them all (log out, account cancelled, password changed).
 */
class ActivityManager private constructor() {

    companion object {
        val INSTANCE: ActivityManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityManager() }
    }

    private val activities = ArrayList<Activity>()

    fun addActivity(activity: Activity) {
        if (!activities.contains(activity)) {
            activities.add(activity)
        }
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun clearActivity() {
        val open = ArrayList(activities)
        activities.clear()
        for (activity in open.asReversed()) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
    }
}
