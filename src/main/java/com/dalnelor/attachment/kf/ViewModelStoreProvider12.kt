/*
 * Returns the activity's ViewModelStore on each call, as a function object for store-supplier
 * parameters.
 */
package com.dalnelor.attachment.kf

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider12(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
