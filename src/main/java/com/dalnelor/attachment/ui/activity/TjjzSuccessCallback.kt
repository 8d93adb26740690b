/*
 * Applies a TjjzBean: copies its fl value to Constants.tjjz_switch_status, publishes the bean
 * through appViewModel.tjjzBean, then posts an UpdataKqsF MessageEvent and a YKEventBean with code
 * 207. State is set before both posts, so subscribers read the new values.
 */
package com.dalnelor.attachment.ui.activity

import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.event.MessageEvent
import com.dalnelor.attachment.app.event.MessageEventType
import com.dalnelor.attachment.bean.TjjzBean
import com.dalnelor.attachment.bean.YKEventBean
import org.greenrobot.eventbus.EventBus

internal object TjjzSuccessCallback : (TjjzBean) -> Unit {
    override fun invoke(it: TjjzBean) {
        Constants.tjjz_switch_status = it.fl
        appViewModel.tjjzBean.value = it
        EventBus.getDefault().post(MessageEvent(MessageEventType.UpdataKqsF))
        EventBus.getDefault().post(YKEventBean(207))
    }
}
