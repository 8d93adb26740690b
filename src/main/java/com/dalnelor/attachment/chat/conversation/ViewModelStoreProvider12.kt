/*
 * Supplies the activity's ViewModelStore, looked up on every invocation instead of being cached at
 * construction.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider12(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
