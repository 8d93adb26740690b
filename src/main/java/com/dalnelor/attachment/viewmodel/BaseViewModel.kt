/*
 * Holds a lazily created loading-state pair: showDialog carries a String message and dismissDialog
 * carries a Boolean, each as a one-off event.
 */
package com.dalnelor.attachment.viewmodel

import androidx.lifecycle.ViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

class BaseViewModel :ViewModel(){
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }
    inner class UiLoadingChange{
        val showDialog : EventLiveData<String> by lazy { EventLiveData<String>()  }
        val dismissDialog :  EventLiveData<Boolean> by lazy { EventLiveData<Boolean>()  }
    }
}
