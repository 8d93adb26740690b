/*
 * Wraps a component activity as a zero-argument function that returns the activity's default view
 * model factory on demand.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default view model factory.
 */
class ConversationGroupActivityViewModelFactory7(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory>
{
	/**
	 * Reads the property anew on each call without caching, so calling before the activity is
	 * attached to its application throws.
	 */
	override fun invoke() = activity.defaultViewModelProviderFactory
}
