// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.ext.view.clickNoRepeat (the library is not served on Maven Central).
@file:JvmName("ViewExtKt")

package me.hgj.jetpackmvvm.ext.view

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

private val lastClickTimes = WeakHashMap<View, Long>()

/** A click listener that ignores clicks on the same view within interval ms of its last accepted click. */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTimes[it]
        if (last != null && now - last < interval) {
            return@setOnClickListener
        }
        lastClickTimes[it] = now
        action(it)
    }
}
