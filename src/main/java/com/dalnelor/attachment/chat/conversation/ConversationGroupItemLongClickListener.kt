/*
 * Handles a long press on a chat row's child view: it stores that row's message as the activity's
 * item and opens the activity's default menu for it.
 */
package com.dalnelor.attachment.chat.conversation

import android.util.Log
import android.view.View
import com.dalnelor.attachment.ui.adapter.ConversationAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener

/**
 * 数据长按监听
 */
class ConversationGroupItemLongClickListener(private val activity: ConversationGroupActivity, private val conversationAdapter: ConversationAdapter) :
    OnItemChildLongClickListener {
    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Reads from the adapter passed to the constructor, not from the adapter argument, at the
        // same position.
        activity.item = conversationAdapter.messages[position]
        Log.e("****", "**数据列表**" + activity.item!!.messageId)
        activity.showItemDefaultMenu(true)
        activity.showDefaultMenu(view, activity.item!!)
        return false
    }
}
