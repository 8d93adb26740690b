/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, for places
 * that expect a function producing a factory.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 获取默认ViewModel工厂【3】
 */
class ViewModelFactoryGetter3(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
