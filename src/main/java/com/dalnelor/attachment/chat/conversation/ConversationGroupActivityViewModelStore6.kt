/*
 * Wraps a component activity as a zero-argument function that returns the activity's view model
 * store on demand.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's view model store.
 */
class ConversationGroupActivityViewModelStore6(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore>
{
	/**
	 * Reads the store on each call, so calling before the activity is attached to its application
	 * throws.
	 */
	override fun invoke(): ViewModelStore = activity.viewModelStore
}
