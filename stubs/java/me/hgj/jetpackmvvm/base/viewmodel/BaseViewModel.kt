// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel (the library is not served on Maven Central).
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * Base of the app's ViewModels. loadingChange carries show/dismiss loading events to the screen
 * that observes this ViewModel (BaseVmDbActivity/BaseVmDbFragment).
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        /** The loading message to show. */
        val showDialog by lazy { EventLiveData<String>() }

        /** Dismisses the loading. */
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
