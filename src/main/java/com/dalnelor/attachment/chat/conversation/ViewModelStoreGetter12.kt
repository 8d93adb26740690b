/*
 * Returns the activity's ViewModelStore each time it is invoked, so ViewModels obtained through it
 * live in the activity's store.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 获取ViewModel仓库【12】
 */
class ViewModelStoreGetter12(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
