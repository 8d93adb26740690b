/*
 * Extension helpers: setTintColor tints an ImageView's drawable through a copy from
 * getCanTintDrawable, and getRandomColor builds ARGB ints. clickNoRepeat debounces clicks through
 * the top-level lastClickTime, which every view set up with it shares.
 */
@file:JvmName("FlowLayoutKt")

package com.evtavio.flowlayout

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Description: FlowLayout相关扩展
 */

fun ImageView.setTintColor(@ColorInt tintColor: Int) {
    var drawable = this.drawable
    drawable = drawable.getCanTintDrawable()
    DrawableCompat.setTint(drawable, tintColor)
    this.setImageDrawable(drawable)
}

fun Drawable.getCanTintDrawable(): Drawable {
    var targetDrawable = this
    // Taking a fresh drawable from the constant state and then mutating it keeps the tint from
    // reaching other drawables that share that state.
    targetDrawable.constantState?.also {
        it.newDrawable()?.also { original ->
            targetDrawable = original
        }
    }
    return DrawableCompat.wrap(targetDrawable).mutate()
}

/**
 * 生成随机颜色值
 *
 * @param supportAlpha 是否支持透明度
 * @return 随机颜色值
 */
fun getRandomColor(supportAlpha: Boolean = false): Int {
    var alpha = 0xFF000000.toInt()
    if (supportAlpha) {
        alpha = ((Math.random() * 256).toInt() shl 24)
    }
    // Multiplying random by 0x1000000 gives 0 to 0xFFFFFF, the RGB bits. Alpha fills the top byte
    // and is 0xFF unless supportAlpha is set.
    return alpha or (Math.random() * 0x1000000).toInt()
}

var lastClickTime = 0L
fun View.clickNoRepeat(interval: Long = 1000, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (lastClickTime != 0L && (currentTimeMillis - lastClickTime < interval)) {
            return@setOnClickListener
        }
        lastClickTime = currentTimeMillis

        action(it)
    }
}
