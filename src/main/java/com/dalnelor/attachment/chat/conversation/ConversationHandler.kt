/*
 * Drives the first load of a conversation's message list through message codes on a Handler tied
 * to the thread that creates it. Code 101 queries the latest messages on a background thread,
 * stores them in activity.messages and posts 102, or posts 104 when nothing comes back; 104 has no
 * case here. Code 102, back on the handler's thread, installs the adapter's tap and long-press
 * listeners and then shows the stored list reversed. All shared state lives on the activity:
 * messages, lastTime, item and the adapter are read and written there.
 */
package com.dalnelor.attachment.chat.conversation

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.ui.activity.UserInfoActivity
import com.dalnelor.attachment.util.GlideEngine
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.Collections

class ConversationHandler(
    private val activity: ConversationActivity
) : Handler() {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            101 -> {
                // The database query runs off the handler's thread. Results come back only as a
                // posted message, so the adapter is touched only while handling 102.
                Thread {
                    // messages may still be the adapter's own list: it is replaced below, never
                    // cleared from this thread (the list would change under the RecyclerView).
                    Log.e("****", "**lastTime**" + activity.lastTime)
                    // The same query runs up to three times, once for the null check, once for the
                    // size check and once for the assignment, so the stored list is the third
                    // result.
                    if (activity.newdbHelper.newMessageDao
                            .getMessageLatest(activity.conversationId, "1") != null &&
                        activity.newdbHelper.newMessageDao
                            .getMessageLatest(activity.conversationId, "1").size != 0
                    ) {
                        activity.messages = activity.newdbHelper.newMessageDao
                            .getMessageLatest(activity.conversationId, "1") as ArrayList<MessageEntity>
                        val msgA = obtainMessage()
                        msgA.what = 102
                        sendMessage(msgA)
                    } else {
                        val msg = obtainMessage()
                        msg.what = 104
                        sendMessage(msg)
                    }
                }.start()
            }

            102 -> {
                // Listeners are set each time 102 is handled, replacing any earlier ones. The tap
                // listener reads the tapped message from adapter.data at the given position.
                activity.adaptera.setOnItemChildClickListener(
                    object : OnItemChildClickListener {
                        override fun onItemChildClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            // The tapped message is kept on activity.item, which every branch
                            // below reads and changes through !!.
                            activity.item = adapter.data.get(position) as MessageEntity
                            if (activity.item != null) {
                                val sendId = activity.item?.fromUserId
                                val reveId = activity.item?.toUserId
                                val type = activity.item?.type
                                if (sendId != null) {
                                    if (view.id == R.id.portraitImageViewsend) {
                                    } else if (
                                        view.id == R.id.portraitImageViewreceive ||
                                        view.id == R.id.portraitImageViewzdyjlreceive ||
                                        view.id == R.id.portraitImageViewzdyjcreceive
                                    ) {
                                        val intent = Intent(activity, UserInfoActivity::class.java)
                                        intent.putExtra("userid", sendId.toLong())
                                        activity.startActivity(intent)
                                    } else if (view.id == R.id.errorLinearLayoutsend) {
                                        // A tap on the send error marker retries the message. For
                                        // type "1" with a non-empty remoteUrl, only the status is
                                        // reset and the row refreshed before ucMsgLimPromotion.
                                        // Without a remoteUrl, the file at localPath is uploaded
                                        // again through ossUploadImg, with isXZImg cleared first.
                                        if (activity.item!!.type.equals("1")) {
                                            if (activity.item!!.remoteUrl != null &&
                                                activity.item!!.remoteUrl.length != 0 &&
                                                !activity.item!!.remoteUrl.equals("")
                                            ) {
                                                activity.item!!.status = "0"
                                                activity.adaptera.updateMessage(activity.item!!)
                                                activity.ucMsgLimPromotion()
                                                return
                                            }
                                            activity.isXZImg = false
                                            activity.item!!.status = "0"
                                            val filess: ArrayList<File> = ArrayList()
                                            filess.add(File(activity.item!!.localPath))
                                            activity.ossUploadImg(filess)
                                        } else {
                                            // For other types, text equal to an entry of ci_list
                                            // is replaced by as many asterisks as it has
                                            // characters, so "abc" becomes "***". A null ci_list
                                            // means no masking. The status is then reset and the
                                            // row refreshed before ucMsgLimPromotion.
                                            for (i in activity.ci_list.orEmpty().indices) {
                                                if (activity.item!!.context.equals(activity.ci_list!!.get(i))) {
                                                    val length = activity.item!!.context.length
                                                    val bf = StringBuffer()
                                                    for (i1 in 0..<length) {
                                                        bf.append("*")
                                                    }
                                                    activity.item!!.context = bf.toString()
                                                    break
                                                }
                                            }
                                            activity.item!!.status = "0"
                                            activity.adaptera.updateMessage(activity.item!!)
                                            activity.ucMsgLimPromotion()
                                        }
                                    } else if (
                                        view.id == R.id.nameImageViewsend ||
                                        view.id == R.id.nameImageViewreceive
                                    ) {
                                        if (activity.item!!.type.equals("1")) {
                                            // Tapping an image opens a preview over every type "1"
                                            // message in the conversation, built from their
                                            // remoteUrl values in query order.
                                            val messages = activity.adaptera.newdbHelper.newMessageDao
                                                .getMessageconversationidAndType(activity.item!!.conversationId, "1") as ArrayList<MessageEntity>
                                            val photoss = ArrayList<LocalMedia>()
                                            for (msg in messages) {
                                                val me = LocalMedia()
                                                me.path = msg.remoteUrl
                                                photoss.add(me)
                                            }
                                            // The start index is the first entry whose path equals
                                            // the tapped message's remoteUrl. If none matches it
                                            // stays 0, so for urls [a, b, c] with b tapped, the
                                            // preview opens at 1.
                                            var index = 0
                                            for (i in 0 until photoss.size) {
                                                val localMedia = photoss[i]
                                                if (localMedia.path.equals(activity.item!!.remoteUrl)) {
                                                    index = i
                                                    break
                                                }
                                            }

                                            PictureSelector.create(activity as AppCompatActivity)
                                                .openPreview()
                                                .setSelectorUIStyle(PictureSelectorStyleWhite.pictureSelectorStyle)
                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                .startActivityPreview(index, false, photoss)
                                        }
                                    }
                                    // 同意解除关系
                                    else if (view.id == R.id.btn_tyzdyjcreceive) {
                                        // The answer goes to activity.toUserId rather than the
                                        // message's own fromUserId; 1 is sent for agree and 0 for
                                        // refuse.
                                        activity.loveRelieveAgreeOrRefuse(activity.toUserId!!, 1)
                                    }
                                    // 拒绝恋爱邀请
                                    else if (view.id == R.id.btn_btyreceive) {
                                        activity.loveInviteAgreeOrRefuse(activity.toUserId!!, 0)
                                    }
                                    // 同意恋爱邀请
                                    else if (view.id == R.id.btn_tyreceive) {
                                        activity.loveInviteAgreeOrRefuse(activity.toUserId!!, 1)
                                    }
                                    else if (
                                        view.id == R.id.errorLinearzdyjlLayoutsend ||
                                        view.id == R.id.errorLinearzdyjcLayoutsend
                                    ) {
                                        // Resending a failed custom invite or relieve message
                                        // resets its status, refreshes the row, then passes its
                                        // content to clentDef.
                                        activity.item!!.status = "0"
                                        activity.adaptera.updateMessage(activity.item!!)
                                        activity.clentDef(activity.item!!.context)
                                    }
                                }
                            }
                        }
                    }
                )
                activity.adaptera.setOnItemChildLongClickListener(object : OnItemChildLongClickListener {
                    override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                        // Long press reads the item from adaptera.messages, not from adapter.data
                        // as the tap listener does. It then opens the item menu anchored on the
                        // pressed view.
                        activity.item = activity.adaptera.messages.get(position)
                        Log.e("****", "**数据列表**" + activity.item!!.messageId)
                        activity.showItemDefaultMenu(true)
                        activity.showDefaultMenu(view, activity.item!!)
                        // Returning false reports the long press as not consumed.
                        return false
                    }
                })
                Log.e("**a**", "**1**" + activity.messages)
                // A missing or empty result leaves the adapter's current list as it is.
                if (activity.messages != null && activity.messages.size != 0) {
                    // Reversal happens in place on activity.messages. For a query result [c, b,
                    // a], the list becomes [a, b, c], lastTime takes a's timestamp, and the view
                    // can then scroll to c, the last row.
                    Collections.reverse(activity.messages) //倒序

                    activity.lastTime = activity.messages.get(0).timestamp
                    Log.e("**a**", "**2**" + activity.messages)
                    activity.adaptera.setList(activity.messages)
                    activity.adaptera.notifyDataSetChanged()
                    // Only when isSX is false does the list jump to its last item, at itemCount
                    // minus one.
                    if (!activity.isSX) {
                        activity.findViewById<RecyclerView>(R.id.msgRecyclerView)
                            .scrollToPosition(activity.adaptera.itemCount - 1)
                    }
                }
            }

            else -> {}
        }
        super.handleMessage(msg)
    }
}
