package com.dalnelor.attachment.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A RadioGroup whose RadioButtons may sit inside nested layouts, not only directly under the
 * group. Checking any of them unchecks the others and reports its id to the group's
 * OnCheckedChangeListener, as a plain RadioGroup does for its direct children.
 */
class MyRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RadioGroup(context, attrs) {

    private var protectFromCheckedChange = false

    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (protectFromCheckedChange || !isChecked) return@OnCheckedChangeListener
        protectFromCheckedChange = true
        check(button.id)
        protectFromCheckedChange = false
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        attachButtons(child)
    }

    private fun attachButtons(view: View) {
        if (view is RadioButton) {
            if (view.id == View.NO_ID) view.id = View.generateViewId()
            view.setOnCheckedChangeListener(childListener)
            if (view.isChecked) {
                protectFromCheckedChange = true
                check(view.id)
                protectFromCheckedChange = false
            }
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                attachButtons(view.getChildAt(i))
            }
        }
    }
}
