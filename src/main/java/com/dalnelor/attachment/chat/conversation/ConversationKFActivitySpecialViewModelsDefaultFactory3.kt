/*
 * Supplier that returns the given activity's defaultViewModelProviderFactory on every call, so
 * ViewModel lookups get the factory only when needed.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ConversationKFActivitySpecialViewModelsDefaultFactory3(private val activity:ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
