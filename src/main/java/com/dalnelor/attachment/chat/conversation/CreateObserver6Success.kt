/*
 * Success callback that ignores its Boolean result and does nothing.
 */
package com.dalnelor.attachment.chat.conversation

 internal  object CreateObserver6Success : (Boolean)->Unit {
    override fun invoke(it: Boolean) {
    }
}
