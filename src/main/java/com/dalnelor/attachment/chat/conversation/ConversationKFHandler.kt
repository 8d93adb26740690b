/*
 * Loads and shows a conversation's stored messages, driven by Handler message codes. Code 101 runs
 * the database query on a new thread, which then posts 102 if it found rows and 104 if it found
 * none. Code 102 runs on this handler's looper thread. It installs the adapter's click and
 * long-click listeners and, when rows exist, reverses them, records the earliest timestamp, binds
 * them and may scroll to the end. The worker thread and the handler share state only through
 * activity fields (messages, item, ci_list), so 102 relies on a finished 101. Every message is
 * finally passed to super.handleMessage.
 */
package com.dalnelor.attachment.chat.conversation

import android.os.Handler
import android.os.Message
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.dalnelor.attachment.R
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.dalnelor.attachment.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

internal class ConversationKFHandler(private val activity: ConversationKFActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            101 -> {
            // Load the stored messages of this conversation off the main thread
            Thread(object : Runnable {
                override fun run() {
                    // The list is replaced wholesale, so only the latest query result reaches
                    // message 102. It may still be the adapter's own list, so it is not cleared
                    // from this thread (the list would change under the RecyclerView).
                    if (activity.newdbHelper.newMessageDao.getMessageLatest(activity.conversationId, "4") != null &&
                        activity.newdbHelper.newMessageDao.getMessageLatest(activity.conversationId, "4").size != 0
                    ) {
                        // The query result must be an ArrayList at runtime for this cast to
                        // succeed; any other List type throws ClassCastException.
                        activity.messages =
                            activity.newdbHelper.newMessageDao.getMessageLatest(activity.conversationId, "4") as ArrayList<MessageEntity>
                        // obtainMessage takes a pooled Message bound to this handler, so code 102
                        // is processed on the handler's thread, not on the worker.
                        val handlemsg: Message = obtainMessage()
                        handlemsg.what = 102
                        this@ConversationKFHandler.sendMessage(handlemsg)
                    } else {
                        // With a null or empty result, activity.messages keeps its previous value
                        // and only code 104 is posted.
                        val handlemsg: Message = obtainMessage()
                        handlemsg.what = 104
                        this@ConversationKFHandler.sendMessage(handlemsg)
                    }
                }
            }).start()
        }
            102 -> {
            // Each 102 installs this listener again, replacing the one set before, so only one
            // click handler is active.
            activity.adaptera.setOnItemChildClickListener { adapter1, view, position ->
                activity.item = adapter1.data[position] as MessageEntity //从消息实体对列表中获取该项
                if (activity.item != null) {
                    val fromUserId = activity.item?.fromUserId
                    val toUserId = activity.item?.toUserId
                    val type = activity.item?.type

                    // Clicks pass only when the sender id is present; type is read but every
                    // branch below re-reads it through activity.item.
                    if (fromUserId != null && (view.id
                                != R.id.portraitImageViewsend && view.id
                                != R.id.portraitImageViewreceive && view.id
                                != R.id.portraitImageViewzdyjlreceive && view.id
                                != R.id.portraitImageViewzdyjcreceive) //过滤头像点击事件
                    ) {
                        if (view.id == R.id.errorLinearLayoutsend) {
                            //点击感叹号
                            if (activity.item!!.type == "1") {//如果是图片类型，点击感叹号，就发送图片消息
                                // 没有远程地址时重新上传本地图片
                                if (activity.item!!.remoteUrl == null || activity.item!!.remoteUrl.isEmpty() || activity.item!!.remoteUrl == "") {
                                    // Each resend branch sets status "0" on the entity before
                                    // sending it again; here isXZImg is cleared before the upload
                                    // starts.
                                    activity.isXZImg = false
                                    activity.item!!.status = "0"
                                    val imgList: ArrayList<File> =
                                        arrayListOf(File(activity.item!!.localPath))
                                    // The upload gets a one-element list built from the stored
                                    // localPath, which must be non-null for the File constructor.
                                    activity.ossUploadImg(imgList)
                                } else {
                                    // The image already has a remote URL, so the row is refreshed
                                    // in the list and the same entity is sent again without
                                    // another upload.
                                    activity.item!!.status = "0"
                                    activity.adaptera.updateMessage(activity.item!!)//更新列表
                                    activity.chatCustomer(activity.item!!)
                                    return@setOnItemChildClickListener
                                }
                            } else {
                                // Only an exact whole-text match is masked, one star per
                                // character; "abc" becomes "***". Until ci_list is loaded the text
                                // is resent as it is.
                                for (index in activity.ci_list.orEmpty().indices) {
                                    // The comparison is on content, and the break stops at the
                                    // first matching entry, so the text is masked at most once.
                                    if (activity.item!!.context == activity.ci_list!![index]) {
                                        val length = activity.item!!.context.length //屏蔽词长度
                                        val s = StringBuffer()
                                        for (i in 0 until length) {
                                            s.append("*")
                                        }
                                        activity.item!!.context = s.toString()//变为*号替补
                                        break
                                    }
                                }
                                activity.item!!.status = "0"
                                activity.adaptera.updateMessage(activity.item!!)//更新列表
                                activity.chatCustomer(activity.item!!)
                                return@setOnItemChildClickListener
                            }

                        } else if (view.id == R.id.nameImageViewsend || view.id == R.id.nameImageViewreceive) {

                            if (activity.item!!.type == "1") {//如果是图片类型，点击里面才加载图片，显示预览后的图片
                                // 查找全部图片消息
                                val Messageentitylist = activity.adaptera.newdbHelper.newMessageDao
                                    .getMessageconversationidAndType(activity.item!!.conversationId, "1") as ArrayList<MessageEntity>
                                val list = ArrayList<LocalMedia>()
                                // Each message becomes a LocalMedia whose path is its remoteUrl;
                                // an image with no remote URL gets a null path.
                                for ((i, array) in Messageentitylist.withIndex()) {
                                    val media = LocalMedia()
                                    media.path = array.remoteUrl
                                    list.add(media)
                                }
                                // 遍历找到点击的图片位置
                                var filenameurlposition = 0
                                for ((i, localmedia1) in list.withIndex()) {
                                    if (localmedia1.path == activity.item!!.remoteUrl) {
                                        filenameurlposition = i
                                        break
                                    }
                                }
                                PictureSelector.create(activity)
                                    .openPreview()
                                    .setSelectorUIStyle(
                                        PictureSelectorStyleWhite.pictureSelectorStyle
                                    )
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .startActivityPreview(
                                        filenameurlposition, false, list
                                    )
                            }
                        }
                    }
                }

            }
            // The long-pressed entity is read from adaptera.messages, not from adapter1.data as
            // the click handler above does.
            activity.adaptera.setOnItemChildLongClickListener { adapter1, view, position ->
                activity.item = activity.adaptera.messages[position] as MessageEntity //从消息实体对列表中获取该项
                Log.e("****", "**数据列表**" + activity.item!!.messageId)
                // The item flag is set before the menu is built so the menu is created for the
                // pressed entity, shown at the pressed view.
                activity.showItemDefaultMenu(true)
                // 创建自定菜单
                activity.showDefaultMenu(view, activity.item!!)

                // Returning false reports the long press to the adapter as not consumed.
                false
            }


            // After the reverse, index 0 is the earliest message. Timestamps [30, 20, 10] become
            // [10, 20, 30], and lastTime becomes 10.
            if (activity.messages != null && activity.messages.size != 0) {

                // 按照时间升序排列
                activity.messages.reverse()
                activity.lastTime = activity.messages[0].timestamp
                // 刷新数据
                activity.adaptera.setList(activity.messages)//加入列表
                activity.adaptera.notifyDataSetChanged()
                // When isSX is false the list jumps to the last row, for example position 2 when
                // there are 3 items; otherwise the scroll position is left alone.
                if (!activity.isSX) {
                    // 滑动到底部
                    activity.findViewById<RecyclerView>(R.id.msgRecyclerView)
                        .scrollToPosition(
                            activity.adaptera.itemCount - 1
                        )
                }
            }
        }
        }
        // The base handler runs for every code, including 101 and 102, after the switch has done
        // its work.
        super.handleMessage(msg)
    }
}
