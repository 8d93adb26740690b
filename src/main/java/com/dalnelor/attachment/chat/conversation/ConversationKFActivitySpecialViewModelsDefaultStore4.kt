/*
 * Supplier that returns the activity's own ViewModelStore on every call, so ViewModels obtained
 * through it live as long as that activity.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ConversationKFActivitySpecialViewModelsDefaultStore4(private val activity:ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
