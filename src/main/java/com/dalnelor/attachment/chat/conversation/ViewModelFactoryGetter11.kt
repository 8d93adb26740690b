/*
 * Returns the activity's default ViewModelProvider.Factory on every call, typed as a Function0 but
 * behaving like the other factory getters here.
 */
package com.dalnelor.attachment.chat.conversation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**------------------------ 获取默认ViewModel工厂【11】 ------------------------*/
class ViewModelFactoryGetter11(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
