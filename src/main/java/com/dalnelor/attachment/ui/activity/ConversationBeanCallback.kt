/*
 * Accepts a ConversationBean and discards it, so invoking it has no effect.
 */
package com.dalnelor.attachment.ui.activity

import com.dalnelor.attachment.bean.ConversationBean

internal object ConversationBeanCallback : (ConversationBean) -> Unit {
    override fun invoke(it: ConversationBean) {

    }
}
