/*
 * Seek bar listener that shows the current progress in the held TextView and stores it as the
 * global distance filter on every change, whether the user or code made it. The TextView is read
 * through the Ref each time; touch start and stop are ignored.
 */
package com.dalnelor.attachment.ui.fragment

import android.widget.SeekBar
import android.widget.TextView
import com.dalnelor.attachment.Constants
import kotlin.jvm.internal.Ref

class DrawerDistanceListener5(private val tvNum: Ref.ObjectRef<TextView>) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        tvNum.element.text = progress.toString()
        Constants.filter_distance = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
