package com.dalnelor.attachment.mpandroidchart

import android.content.Context
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Swaps a progress bar's progress drawable (e.g. red for not reached, blue for reached), keeping its size. */
class SetProgressDrawable(
    private val context: Context?,
    private val progressBar: ProgressBar,
    @DrawableRes private val drawableRes: Int
) {
    fun setProgressDrawable() {
        val drawable = ContextCompat.getDrawable(context ?: progressBar.context, drawableRes) ?: return
        progressBar.progressDrawable?.let { drawable.bounds = it.bounds }
        progressBar.progressDrawable = drawable
    }
}
