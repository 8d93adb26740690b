/*
 * Drives the customer-service conversation screen through Handler messages. Message 101 loads the
 * conversation's stored messages on a worker thread and posts 102 or 104 back to this handler.
 * Message 102 wires the adapter's click and long-click listeners and fills the list. Every branch
 * reads and writes the activity's shared fields (messages, item, lastTime, isSX), so the activity
 * must have conversationId, newdbHelper and adaptera ready before it sends 101. Code 104 has no
 * branch here and goes only to the base Handler.
 */
package com.dalnelor.attachment.kf

import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.util.GlideEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.Collections

/**
 * The no-argument Handler constructor binds to the Looper of the thread that creates it. It must
 * be built on the main thread, because 102 touches views and the adapter.
 */
class KFMessageHandler(private val activity: ConversationKFActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // Loads the conversation's type "4" messages off the main thread, then reports 102 (found) or 104 (none)
            101 -> Thread {
                // The list is emptied first, so when the query finds nothing the list stays empty
                // rather than keeping stale rows.
                activity.messages.clear()
                // The DAO query runs up to three times here. A null or empty result leads to 104.
                if (activity.newdbHelper.newMessageDao.getMessageConversationIdandtpye(activity.conversationId, "4") != null && activity.newdbHelper.newMessageDao.getMessageConversationIdandtpye(activity.conversationId, "4").size != 0) {
                    // This replaces the activity's list reference with the DAO result cast to
                    // ArrayList, rather than filling the cleared list.
                    activity.messages = activity.newdbHelper.newMessageDao.getMessageConversationIdandtpye(activity.conversationId, "4") as ArrayList<MessageEntity>
                    // sendMessage queues the result to this handler's Looper, so 102 runs on the
                    // creating thread and not on the worker.
                    val message = obtainMessage()
                    message.what = 102
                    sendMessage(message)
                } else {
                    val message = obtainMessage()
                    message.what = 104
                    sendMessage(message)
                }
            }.start()

            // Messages loaded: wire the item listeners and show the list
            102 -> {
                val conversationAdapter = activity.adaptera
                // Each time 102 is handled, this listener replaces any earlier one on the same
                // adapter.
                conversationAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
                    activity.item = adapter.data[position] as MessageEntity
                    if (activity.item != null) {
                        val fromUserId = activity.item?.fromUserId
                        val toUserId = activity.item?.toUserId
                        val type = activity.item?.type
                        if (fromUserId != null) {
                            when (view.id) {
                                // Portrait taps are matched here only so that they do nothing.
                                R.id.portraitImageViewsend, R.id.portraitImageViewreceive, R.id.portraitImageViewzdyjlreceive, R.id.portraitImageViewzdyjcreceive -> {}
                                R.id.errorLinearLayoutsend -> {
                                    // Resend a failed message; an image without a remote url is uploaded again first
                                    if (activity.item!!.type.equals("1")) {
                                        // An image whose remoteUrl is null or empty never finished
                                        // uploading. Its local file is uploaded again through
                                        // ossUploadImg, with isXZImg cleared and status reset to
                                        // "0" first.
                                        if (activity.item!!.remoteUrl == null || activity.item!!.remoteUrl!!.isEmpty() || activity.item!!.remoteUrl.equals("")) {
                                            activity.isXZImg = false
                                            activity.item!!.status = "0"
                                            val files = ArrayList<File>()
                                            files.add(File(activity.item!!.localPath))
                                            activity.ossUploadImg(files)
                                        } else {
                                            // The image already has a remote url, so only the send
                                            // is repeated: status "0", the row is refreshed, then
                                            // chatCustomer sends it.
                                            activity.item!!.status = "0"
                                            activity.adaptera.updateMessage(activity.item!!)
                                            activity.chatCustomer(activity.item!!)
                                        }
                                    } else {
                                        activity.item!!.status = "0"
                                        activity.adaptera.updateMessage(activity.item!!)
                                        activity.chatCustomer(activity.item!!)
                                    }
                                }
                                // Tapping an image opens a preview of every type "1" message in
                                // the same conversation, using their remote urls as paths.
                                R.id.nameImageViewsend, R.id.nameImageViewreceive -> if (activity.item!!.type.equals("1")) {
                                    val list = conversationAdapter.newdbHelper.newMessageDao.getMessageconversationidAndType(activity.item!!.conversationId, "1") as ArrayList<MessageEntity>
                                    val selectList = ArrayList<LocalMedia>()
                                    for (m in list) {
                                        val media = LocalMedia()
                                        media.path = m.remoteUrl
                                        selectList.add(media)
                                    }
                                    // The preview starts at the first entry whose path equals the
                                    // tapped item's remoteUrl. For example, if the tapped image is
                                    // the third in the list, position2 is 2. With no match it
                                    // stays 0.
                                    var position2 = 0
                                    val len: Int = selectList.size
                                    for (i in 0 until len) {
                                        val media = selectList[i]
                                        if (media.path.equals(activity.item!!.remoteUrl)) {
                                            position2 = i
                                            break
                                        }
                                    }
                                    PictureSelector.create(activity)
                                        .openPreview()
                                        .setSelectorUIStyle(PictureSelectorStyleWhite.pictureSelectorStyle)
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .startActivityPreview(position2, false, selectList)
                                }
                            }
                        }
                    }
                })
                conversationAdapter.setOnItemChildLongClickListener(object : OnItemChildLongClickListener {
                    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                        // The long-pressed row becomes the activity's current item before the menu
                        // opens. Both menu calls depend on that item.
                        activity.item = conversationAdapter.messages[position] as MessageEntity
                        Log.e("****", "**数据列表**" + activity.item!!.messageId)
                        activity.showItemDefaultMenu(true)
                        activity.showDefaultMenu(view, activity.item!!)
                        return false
                    }
                })
                if (activity.messages != null && activity.messages!!.size != 0) {
                    // The list is reversed in place. If the DAO returns [c, b, a], the adapter
                    // gets [a, b, c] and lastTime takes a's timestamp.
                    Collections.reverse(activity.messages)
                    activity.lastTime = activity.messages!![0].timestamp
                    val adapter = activity.adaptera
                    adapter.setList(activity.messages)
                    adapter.notifyDataSetChanged()
                    // Unless isSX is set, the list scrolls to the last row after loading.
                    if (!activity.isSX) {
                        val listview = activity.findViewById<RecyclerView>(R.id.msgRecyclerView)
                        listview.scrollToPosition(activity.adaptera.itemCount - 1)
                    }
                }
            }

        }
        // The base Handler still receives every code, including 104.
        super.handleMessage(msg)
    }

}
