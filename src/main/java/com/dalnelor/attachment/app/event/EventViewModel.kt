package com.dalnelor.attachment.app.event

import com.dalnelor.attachment.bean.CollectBus

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * No values are set at creation. Observers only receive values posted later, and every payload may
 * be null.
 */
class EventViewModel : BaseViewModel() {
    val collectEvent = EventLiveData<CollectBus?>()
    val shareArticleEvent = EventLiveData<Boolean?>()
    val todoEvent = EventLiveData<Boolean?>()
    val registerEvent = EventLiveData<Boolean?>()
    val loginEvent = EventLiveData<Boolean?>()
}
