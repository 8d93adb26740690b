/*
 * Maps the checked radio button to the global gender filter: rb_no gives 2, rb_man gives 0 and
 * rb_miss gives 1. Any other id leaves the filter unchanged.
 */
package com.dalnelor.attachment.ui.fragment

import android.widget.RadioGroup
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R

class DrawerGenderListener2 : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_no -> {
                Constants.filter_gender = 2
            }
            R.id.rb_man -> {
                Constants.filter_gender = 0
            }
            R.id.rb_miss -> {
                Constants.filter_gender = 1
            }
        }

    }
}
