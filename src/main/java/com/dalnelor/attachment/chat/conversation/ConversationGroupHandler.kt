/*
 * Loads a conversation's stored messages and sets up tap handling on the chat list, driven by two
 * message codes sent to this Handler. Code 101 queries the database on a new thread, puts the
 * result in the activity's messages and posts 102, or posts 104 when nothing is stored; this class
 * has no branch for 104. Code 102 runs on the Handler's own thread, registers the item-child click
 * and long-click listeners on the activity's adapter, then reverses and shows the messages and may
 * scroll to the end. The activity's item field is shared state: each tap or long press overwrites
 * it before acting on it.
 */
package com.dalnelor.attachment.chat.conversation

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.ui.activity.UserInfoActivity
import com.dalnelor.attachment.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.ArrayList
import java.util.Collections

/**
 * 整理聊天记录数据
 */
class ConversationGroupHandler(private val activity: ConversationGroupActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            101 ->                 // 查询聊天会话消息
                Thread(Runnable {
                    // messages may still be the adapter's own list: it is replaced below, never
                    // cleared from this thread (the list would change under the RecyclerView).
                    Log.e("****", "**lastTime**" + activity.lastTime)
                    // The same query can run three times: twice in the condition and once for the
                    // assignment, so the list kept comes from the third read. A null or empty
                    // result sends 104 instead of 102.
                    if (activity.newdbHelper.newMessageDao.getMessageLatest(activity.conversationId, "2") != null
                        && activity.newdbHelper.newMessageDao.getMessageLatest(activity.conversationId, "2")
                            .size != 0
                    ) {
                        // The cast needs the DAO to return an ArrayList instance; any other List
                        // type throws ClassCastException here.
                        activity.messages =
                            activity.newdbHelper.newMessageDao.getMessageLatest(activity.conversationId, "2") as ArrayList<MessageEntity>
                        // Code 102 is queued back onto this Handler, so the adapter is only
                        // touched on the Handler's thread, not on this worker thread.
                        val message = obtainMessage()
                        message.what = 102
                        sendMessage(message)
                    } else {
                        val message = obtainMessage()
                        message.what = 104
                        sendMessage(message)
                    }
                }).start()
            102 -> {
                // The listeners are registered again every time 102 arrives, not only on the first
                // load.
                activity.adaptera.run {
                    // The tapped row is read from the adapter's current data by position and
                    // stored in activity.item, which the branches below and the activity's send
                    // methods then use.
                    setOnItemChildClickListener { baseAdapter, view, position ->
                        activity.item = baseAdapter.data[position] as MessageEntity
                        if (activity.item == null) {
                            return@setOnItemChildClickListener
                        }
                        val who: String? = activity.item?.fromUserId
                        val conversationId: String? = activity.item?.toUserId
                        val type = activity.item?.type

                        // A message without fromUserId is ignored for every view id.
                        if (who != null) {
                            // A tap on the sender's own portrait does nothing.
                            if (view.id == R.id.portraitImageViewsend) { // 右侧用户头像

                            } else if (view.id == R.id.portraitImageViewreceive ||
                                view.id == R.id.portraitImageViewzdyjlreceive ||
                                view.id == R.id.portraitImageViewzdyjcreceive
                            ) { // 左侧头像

                                // 话单页面左侧头像点击事件
                                val intent = Intent(
                                    activity,
                                    UserInfoActivity::class.java
                                )
                                // fromUserId must be a decimal number; toLong throws
                                // NumberFormatException for any other text.
                                intent.putExtra("userid", who.toLong())
                                activity.startActivity(intent)
                            } else if (view.id == R.id.errorLinearLayoutsend) {

                                // 话单页面点击叹号可以重新发送消息
                                if (activity.item!!.type != "1") {
                                    // The whole text is compared for equality with each blocked
                                    // word, so only an exact match is masked, not a word inside a
                                    // longer message. A null ci_list skips the loop.
                                    for (i in 0 until (activity.ci_list?.size ?: 0)) {
                                        if ((activity.item!!.context ==  // 判断文本是否为敏感词汇
                                                    activity.ci_list!![i])
                                        ) {
                                            // 跟换成****
                                            val num = activity.item!!.context.length
                                            // Masking keeps the length: a five-character message
                                            // becomes "*****".
                                            val stringBuffer = StringBuffer()
                                            for (i2 in 0 until num) {
                                                stringBuffer.append("*")
                                            }
                                            activity.item!!.context = stringBuffer.toString()
                                            break
                                        }
                                    }
                                    // The status is set before updateMessage so the row redraws
                                    // with it, and then chatCustomer sends the message again.
                                    activity.item!!.status = "0"
                                    activity.adaptera.updateMessage(activity.item!!)
                                    activity.chatCustomer(activity.item!!)
                                } else if ( // 发送图片的时候 发送的是本地地址
                                    (activity.item!!.remoteUrl == null || activity.item!!.remoteUrl == "")
                                ) {
                                    // 如果图片远程地址等于空的话 说明上传阿里云失败了
                                    activity.isXZImg = false
                                    // With no remote URL, the image is uploaded again from
                                    // localPath rather than re-sent. Unlike the other branches,
                                    // the adapter row is not updated here.
                                    activity.item!!.status = "0"
                                    val imaeSendList: ArrayList<File> = ArrayList()
                                    imaeSendList.add(File(activity.item!!.localPath))
                                    activity.ossUploadImg(imaeSendList)
                                } else {
                                    // An image that already has a remote URL is resent the same
                                    // way as text, but without the blocked-word check.
                                    activity.item!!.status = "0"
                                    activity.adaptera.updateMessage(activity.item!!)
                                    activity.chatCustomer(activity.item!!)
                                }
                            } else if (view.id == R.id.nameImageViewsend ||
                                view.id == R.id.nameImageViewreceive
                            ) {

                                // 判断点击的是否图片消息 打开查看图片
                                if (activity.item!!.type == "1") {
                                    // 传入查询条件 查询对应的消息列表 type=1
                                    val mediaUrl =
                                        newdbHelper.newMessageDao.getMessageconversationidAndType(
                                            activity.item!!.conversationId, "1"
                                        )
                                    // As in the 101 query, this cast needs an ArrayList from the
                                    // DAO.
                                    val messageList = mediaUrl as ArrayList<MessageEntity>
                                    val selectList: ArrayList<LocalMedia> = ArrayList()
                                    // Each image message in the conversation becomes one preview
                                    // entry whose path is its remote URL.
                                    for (item in messageList) {
                                        val media = LocalMedia()
                                        media.path = item.remoteUrl
                                        selectList.add(media)
                                    }
                                    // 点击后跳转查看图片页面
                                    var index = 0
                                    // The preview opens at the first entry whose path equals the
                                    // tapped message's remote URL. For example, if the tapped
                                    // image's URL is the third entry, index becomes 2. With no
                                    // match, index stays 0.
                                    for (i1 in 0 until selectList.size) {
                                        if (selectList[i1].path ==
                                            activity.item!!.remoteUrl
                                        ) {
                                            index = i1
                                            break
                                        }
                                    }
                                    // Opens a preview over all the conversation's images, starting
                                    // at index.
                                    PictureSelector.create(activity as AppCompatActivity)
                                        .openPreview()
                                        .setSelectorUIStyle(
                                            PictureSelectorStyleWhite.getPictureSelectorStyle()
                                        )
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .startActivityPreview(index, false, selectList)
                                }
                            }
                        }
                    }

                    // 消息列表加载长按事件
                    setOnItemChildLongClickListener(ConversationGroupItemLongClickListener(activity, this))
                }
                Log.e("****", "**1**" + activity.messages)
                // A null or empty list leaves the adapter as it was.
                if (activity.messages != null && activity.messages.size != 0) {
                    // The list is reversed in place, so lastTime comes from the element that was
                    // last in the query result.
                    Collections.reverse(activity.messages)
                    activity.lastTime = activity.messages[0].timestamp
                    Log.e("****", "**2**" + activity.messages)
                    activity.adaptera.setList(activity.messages)
                    activity.adaptera.notifyDataSetChanged()
                    // When isSX is true the scroll position is kept. Otherwise the view jumps to
                    // the last item, e.g. position 19 for 20 messages.
                    if (!activity.isSX) {
                        val recyclerView = activity.findViewById<RecyclerView>(R.id.msgRecyclerView)
                        recyclerView.scrollToPosition(activity.adaptera.itemCount - 1)
                    }
                }
            }
        }
        // Every code, including 104 and any code not handled above, is also passed to the base
        // Handler.
        super.handleMessage(msg)
    }
}
