/*
 * Returns the activity's default ViewModel factory on each call, as a function object wherever a
 * factory supplier is expected.
 */
package com.dalnelor.attachment.kf

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
