/*
 * Supplies the activity's default ViewModel factory, read from the activity on every invocation
 * rather than captured once at construction.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider5(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
