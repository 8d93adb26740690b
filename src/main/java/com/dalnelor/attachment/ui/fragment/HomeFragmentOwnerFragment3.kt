/*
 * Returns the fragment given at construction on every call, serving as an owner producer.
 */
package com.dalnelor.attachment.ui.fragment

import androidx.fragment.app.Fragment

class HomeFragmentOwnerFragment3(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
