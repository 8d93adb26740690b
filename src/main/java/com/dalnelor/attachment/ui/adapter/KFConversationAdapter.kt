/*
 * Binds chat messages into a RecyclerView through BaseQuickAdapter, showing each message as a
 * recalled notice, a text bubble or an image bubble on the sending or receiving side. Every bind
 * also reads the conversation and user tables through NewDemoDbHelper to pick bubble backgrounds
 * and portraits, and posts a user id on LiveDataBus when no portrait is stored for it. The edit
 * methods change the messages list and send the RecyclerView notification for the changed index.
 * The add and update paths also write message and conversation rows and post events so other
 * observers can refresh. Positions match the display only while messages is the same list handed
 * to the adapter, which the secondary constructor sets up.
 */
package com.dalnelor.attachment.ui.adapter

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.bean.UcCustomer
import com.dalnelor.attachment.chat.model.EaseEvent
import com.dalnelor.attachment.chat.utils.ViewUtil
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.ConversationEntity
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.util.DateTime
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Date

class KFConversationAdapter(data: ArrayList<MessageEntity>)
    : BaseQuickAdapter<MessageEntity, BaseViewHolder>(R.layout.item_conversation,data),
    LoadMoreModule {

    /**
     * Read once at construction; the !! throws if the view model holds no customer yet, so the
     * adapter must be created after login data is loaded. Its imId decides which messages count as
     * the local user's own.
     */
    var userInfo: UcCustomer = appViewModel.ucCustomer?.value!!

    /**
     * Only the secondary constructor points this at the list passed to the adapter; with the
     * primary constructor alone it stays a separate empty list, and the index-based notifications
     * below would not match the displayed rows.
     */
    var messages = ArrayList<MessageEntity>()

    val newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)

    /**
     * Registers the child views whose clicks and long clicks the library forwards to the item
     * child listeners, then shares the adapter's data list as messages.
     */
    constructor(data: ArrayList<MessageEntity>, checkType: Int) : this(data) {
        addChildClickViewIds(R.id.errorLinearLayoutsend, R.id.portraitImageViewsend,
            R.id.portraitImageViewreceive, R.id.nameImageViewsend, R.id.nameImageViewreceive,R.id.btn_ty,R.id.btn_bty,R.id.errorLinearzdyjlLayoutsend,
            R.id.btn_btyreceive,R.id.btn_tyreceive,R.id.errorLinearzdyjlLayoutreceive,
            R.id.errorLinearzdyjcLayoutsend,R.id.btn_btyzdyjc,R.id.btn_tyzdyjc,R.id.btn_btyzdyjcreceive,R.id.btn_tyzdyjcreceive,R.id.errorLinearzdyjcLayoutreceive,
            R.id.portraitImageViewzdyjlreceive,R.id.portraitImageViewzdyjcreceive)
        addChildLongClickViewIds(R.id.contextlayreceive, R.id.contextlaysent)
        messages = data
    }

    /**
     * Runs on every bind of a recycled holder, so each branch explicitly shows or hides every view
     * it uses; a view left untouched keeps the state from the message bound there before.
     */
    protected override fun convert(holder: BaseViewHolder, item: MessageEntity) {
        // timestamp must be a numeric epoch-millisecond string; parseLong sits outside the try, so
        // a bad value throws here rather than being logged.
        val date = Date(java.lang.Long.parseLong(item.timestamp))
        var timeStamp: String = ""
        // A formatting failure is only logged and leaves the time text empty.
        try {
            timeStamp = DateTime.getTimeStringAutoShort2(date, true)
        } catch (ex: Exception) {
            Log.e("**转换异常**", "****$ex")
        }
        // One conversation lookup per bind; relationshipType "1" selects the alternate send and
        // receive bubble drawables, any other value the default pair.
        var conversationEntity = newdbHelper.newConversationDao.getConversationId(item.conversationId)
        if(conversationEntity.relationshipType.equals("1")){
            holder.setBackgroundResource(R.id.contextlaysent,R.drawable.ease_chat_bubble_send_bg_love)
            holder.setBackgroundResource(R.id.contextlayreceive,R.drawable.ease_chat_bubble_receive_bg_love)
        }else{
            holder.setBackgroundResource(R.id.contextlaysent,R.drawable.ease_chat_bubble_send_bg)
            holder.setBackgroundResource(R.id.contextlayreceive,R.drawable.ease_chat_bubble_receive_bg)
        }
        // recall "0" means the message is shown normally; any other value falls through to the
        // recalled notice at the end.
        if (item.recall.equals("0")) {
            holder.setGone(R.id.recallLay, true)
            // type "0" is rendered as text in the name text views; type "1" as an image in the
            // name image views. Other types only hide the recall row.
            if (item.type.equals("0")) {
                // The custom layouts and the zdyllLay row are hidden for plain text and image
                // messages.
                holder.setGone(R.id.messageRootzdyjlLayoutsend, true)
                holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive, true)
                holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive, true)
                holder.setGone(R.id.zdyllLay,true)
                // direction "0" puts the message on the sending side; any other value on the
                // receiving side.
                if (item.direction.equals("0")) {//发送方
                    holder.setVisible(R.id.messageRootLinearLayoutsend, true)
                    holder.setGone(R.id.messageRootLinearLayoutreceive, true)
                    //设置发送方的时间
                    holder.setVisible(R.id.nameTextViewsend, true)
                    holder.setGone(R.id.nameImageViewsend, true)
                    holder.setText(R.id.timeTextViewsend, timeStamp)
                    holder.setText(R.id.nameTextViewsend, item.context)
                    // conversationType "2" never shows the red marker; for other conversations it
                    // shows unless isRead is "0".
                    if (item.conversationType.equals("2")) {
                        holder.setGone(R.id.redTextsend, true)
                    } else {
                        if (item.isRead.equals("0")) {
                            holder.setGone(R.id.redTextsend, true)
                        } else {
                            holder.setVisible(R.id.redTextsend, true)
                        }
                    }
                    // status "2" shows the error row, "0" shows the progress bar, and any other
                    // value hides both.
                    if (item.status.equals("2")){
                        holder.setVisible( R.id.errorLinearLayoutsend,true)
                        holder.setGone(R.id.progressBarsend,true)
                    }else if (item.status.equals("0")){
                        holder.setGone( R.id.errorLinearLayoutsend,true)
                        holder.setVisible(R.id.progressBarsend,true)
                    }else{
                        holder.setGone( R.id.errorLinearLayoutsend,true)
                        holder.setGone(R.id.progressBarsend,true)
                    }

                    // Messages from the local user get the fixed portrait and return early, so the
                    // user table is not queried for them.
                    if (item.fromUserId.equals(userInfo.imId.toString())){
                        Glide.with(context).load(R.mipmap.img_kf)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(holder.getView<ImageView>(R.id.portraitImageViewsend))
                        return
                    }
                    // With no stored avatar, the sender id is posted on "sentUserId" so an
                    // observer can fetch the profile; the portrait keeps whatever image the holder
                    // last had until a later bind finds the avatar.
                    var efUser = newdbHelper!!.newUserDao!!.getUserId(item.fromUserId)
                    if (efUser !=null&&efUser.avr !=null && efUser.avr.isNotEmpty()) {
                        //头像
                        Glide.with(context).load(efUser.avr)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(holder.getView<ImageView>(R.id.portraitImageViewsend))
                    }else{
                        LiveDataBus.get().with("sentUserId").postValue(item.fromUserId)
                    }
                } else {//接收方
                    holder.setGone(R.id.messageRootLinearLayoutsend, true)
                    holder.setVisible(R.id.messageRootLinearLayoutreceive, true)
                    //设置接收方的时间
                    holder.setVisible(R.id.nameTextViewreceive, true)
                    holder.setGone(R.id.nameImageViewreceive, true)
                    holder.setText(R.id.timeTextViewreceive, timeStamp)
                    holder.setText(R.id.nameTextViewreceive, item.context)
                    if (item.fromUserId.equals(userInfo.imId.toString())){
                        Glide.with(context).load(R.mipmap.img_kf)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(holder.getView<ImageView>(R.id.portraitImageViewreceive))
                        return
                    }
                    var efUser = newdbHelper!!.newUserDao!!.getUserId(item.fromUserId)
                    if (efUser !=null && efUser.avr !=null && efUser.avr.isNotEmpty()) {
                        //头像
                        Glide.with(context).load(efUser.avr)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(holder.getView<ImageView>(R.id.portraitImageViewreceive))
                    }else{
                        LiveDataBus.get().with("sentUserId").postValue(item.fromUserId)
                    }
                }
            } else if (item.type.equals("1")) {
                holder.setGone(R.id.messageRootzdyjlLayoutsend, true)
                holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive, true)
                holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive, true)
                holder.setGone(R.id.zdyllLay,true)
                // Both image views are resized even though only one side is shown: the current
                // params are copied, margins zeroed, wrapped as RelativeLayout params, and sized
                // from imageHeight and imageWidth in dp through ViewUtil.dpToPx. Those fields must
                // parse as integers or toInt throws.
                var parm1: ViewGroup.MarginLayoutParams =
                    ViewGroup.MarginLayoutParams((holder.getView<ImageView>(R.id.nameImageViewsend)).layoutParams)
                parm1.setMargins(0, 0, 0, 0)
                parm1 =
                    RelativeLayout.LayoutParams(parm1)
                parm1.height = ViewUtil.dpToPx(item.imageHeight.toInt())
                parm1.width = ViewUtil.dpToPx(item.imageWidth.toInt())
                holder.getView<ImageView>(R.id.nameImageViewsend).layoutParams = parm1

                var parm2: ViewGroup.MarginLayoutParams =
                    ViewGroup.MarginLayoutParams((holder.getView<ImageView>(R.id.nameImageViewreceive)).layoutParams)
                parm2.setMargins(0, 0, 0, 0)
                parm2 =
                    RelativeLayout.LayoutParams(parm2)
                parm2.height = ViewUtil.dpToPx(item.imageHeight.toInt())
                parm2.width = ViewUtil.dpToPx(item.imageWidth.toInt())
                holder.getView<ImageView>(R.id.nameImageViewreceive).layoutParams = parm2
                if (item.direction.equals("0")) {//发送方
                    holder.setVisible(R.id.messageRootLinearLayoutsend, true)
                    holder.setGone(R.id.messageRootLinearLayoutreceive, true)
                    //设置发送方的时间

                    holder.setGone(R.id.nameTextViewsend, true)
                    holder.setVisible(R.id.nameImageViewsend, true)
                    holder.setText(R.id.timeTextViewsend, timeStamp)
                    if (item.conversationType.equals("2")) {
                        holder.setGone(R.id.redTextsend, true)
                    } else {
                        if (item.isRead.equals("0")) {
                            holder.setGone(R.id.redTextsend, true)
                        } else {
                            holder.setVisible(R.id.redTextsend, true)
                        }
                    }
                    // Loads the thumbnail, not the full image, into the bubble.
                    Glide.with(context).load(item.thumbnailUrl)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(holder.getView<ImageView>(R.id.nameImageViewsend))
                    if (item.status.equals("2")){
                        holder.setVisible( R.id.errorLinearLayoutsend,true)
                        holder.setGone(R.id.progressBarsend,true)
                    }else if (item.status.equals("0")){
                        holder.setGone( R.id.errorLinearLayoutsend,true)
                        holder.setVisible(R.id.progressBarsend,true)
                    }else{
                        holder.setGone( R.id.errorLinearLayoutsend,true)
                        holder.setGone(R.id.progressBarsend,true)
                    }
                    if (item.fromUserId.equals(userInfo.imId.toString())){
                        Glide.with(context).load(R.mipmap.img_kf)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(holder.getView<ImageView>(R.id.portraitImageViewsend))
                        return
                    }
                    var efUser = newdbHelper!!.newUserDao!!.getUserId(item.fromUserId)
                    if (efUser !=null && efUser.avr !=null && efUser.avr.isNotEmpty()) {
                        //头像
                        Glide.with(context).load(efUser.avr)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(holder.getView<ImageView>(R.id.portraitImageViewsend))
                    }else{
                        LiveDataBus.get().with("sentUserId").postValue(item.fromUserId)
                    }
                } else {//接收方
                    // The receiving image branch sets no red marker and no send status.
                    holder.setGone(R.id.messageRootLinearLayoutsend, true)
                    holder.setVisible(R.id.messageRootLinearLayoutreceive, true)
                    //设置接收方的时间

                    holder.setGone(R.id.nameTextViewreceive, true)
                    holder.setVisible(R.id.nameImageViewreceive, true)
                    holder.setText(R.id.timeTextViewreceive, timeStamp)
                    Glide.with(context).load(item.thumbnailUrl)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(holder.getView<ImageView>(R.id.nameImageViewreceive))
                    if (item.fromUserId.equals(userInfo.imId.toString())){
                        Glide.with(context).load(R.mipmap.img_kf)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(holder.getView<ImageView>(R.id.portraitImageViewreceive))
                        return
                    }
                    var efUser = newdbHelper!!.newUserDao!!.getUserId(item.fromUserId)
                    if (efUser !=null && efUser.avr !=null && efUser.avr.isNotEmpty()) {
                        //头像
                        Glide.with(context).load(efUser.avr)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into(holder.getView<ImageView>(R.id.portraitImageViewreceive))
                    }else{
                        LiveDataBus.get().with("sentUserId").postValue(item.fromUserId)
                    }
                }
            }
        } else {
            // A recalled message hides both bubbles and shows only the notice; which text appears
            // depends on whether fromUserId equals the local imId.
            holder.setVisible(R.id.recallLay, true)
            holder.setGone(R.id.messageRootLinearLayoutsend, true)
            holder.setGone(R.id.messageRootLinearLayoutreceive, true)
            holder.setText(R.id.recalltimeText, timeStamp)
            if (userInfo.imId.toString().equals(item.fromUserId))
                holder.setText(R.id.recallText, "您撤回了一條消息")
            else
                holder.setText(R.id.recallText, "對方撤回了一條消息")
        }
    }

    /**
     * Appends to the end and notifies that last index, then upserts the message row by messageId
     * and the conversation row by conversationId. Call it with an id not already in the list,
     * since no duplicate check is made on messages.
     */
    fun addNewMessage(message: MessageEntity) {
        messages.add(message)
        notifyItemInserted(messages.size -1)
        val messageEntity =
            newdbHelper!!.newMessageDao!!.getMessageId(message.messageId)
        if (messageEntity == null) {
            newdbHelper!!.newMessageDao!!.insertMechanism(message)
        } else {
            newdbHelper!!.newMessageDao!!.updateMechanism(message)
        }
        val conversationEntity =
            newdbHelper!!.newConversationDao!!.getConversationId(message.conversationId)
        if (conversationEntity == null) {
            // conversationType "110" is stored as "1" for a new conversation; the change is made
            // on the message object itself, after its row was already written.
            if (message.conversationType.equals("110")){
                message.conversationType = "1"
            }
            // A new conversation is keyed by conversationId with toUserId as the peer and the
            // message timestamp as its time; the two "0" fields are fixed initial values.
            val conversationEntity = ConversationEntity(
                message.conversationId,message.toUserId,
                message.conversationType,"0","0",message.timestamp
            )
            //插入新的会话列表
            newdbHelper!!.newConversationDao!!.insertConversation(conversationEntity)
        } else {
            //更新两端的会话列表信息
            conversationEntity.timestamp = message.timestamp
            newdbHelper!!.newConversationDao!!.updateConversation(conversationEntity)
        }
        // Both events are posted for every added message, whether its conversation was inserted or
        // updated.
        LiveDataBus.get()
            .with("conversation_insertandupdata_recall").postValue(
                EaseEvent.create(
                    "conversation_insertandupdata_recall",
                    EaseEvent.TYPE.MESSAGE
                )
            )

        LiveDataBus.get().with("message_add")
            .postValue(EaseEvent.create("message_add", EaseEvent.TYPE.MESSAGE))
    }

    /**
     * Scans from the end, where recent messages sit, and replaces the first match in place. A
     * non-empty messageId is matched numerically; otherwise uuid is used, so one of them must be
     * numeric and above 0. Example: three messages with the match at index 1: position 2 fails, 1
     * matches and breaks, and item 1 is notified.
     */
    fun updateMessage(message: MessageEntity) {
        var position = messages.size - 1
        while (position >= 0) {
            var shouldref = false
            val messageId = message.messageId
            if (messageId != null && messageId.isNotEmpty()) {
                if (messageId.toLong() > 0 && messages[position].messageId.toLong() == messageId.toLong()) {
                    messages[position] = message
                    shouldref = true
                }
            } else {
                if (message.uuid.toLong() > 0 && messages[position].uuid.toLong() == message.uuid.toLong()) {
                    messages[position] = message
                    shouldref = true
                }
            }
            // Without a match the loop runs down to position -1, which skips the notification
            // below.
            if (shouldref) {
                break
            }
            position--
        }
        // The row and conversation are written even when the message is not in the list. The
        // conversation is read without a null check, so its row must already exist.
        newdbHelper!!.newMessageDao!!.updateMechanism(message)
        var conversationEntity =
            newdbHelper!!.newConversationDao!!.getConversationId(message.conversationId)
        conversationEntity.timestamp = message.timestamp
        newdbHelper!!.newConversationDao!!.updateConversation(conversationEntity)
        LiveDataBus.get()
            .with("conversation_insertandupdata_recall").postValue(
                EaseEvent.create(
                    "conversation_insertandupdata_recall",
                    EaseEvent.TYPE.MESSAGE
                )
            )
        if (position > -1) {
            notifyItemChanged(position)
        }
    }

    /**
     * A null message or an empty list returns before the database, so the row is then left in
     * place.
     */
    fun removeMessage(message: MessageEntity?) {
        if (message == null) {
            return
        }
        if (messages.isEmpty()) {
            return
        }
        var position = -1
        val size = messages.size
        for (i in 0 until size) {
            val msg = messages[i]
            // Ids are compared as numbers, so messageId must parse as a Long for every message or
            // toLong throws; only the first match is removed.
            if (msg.messageId.toLong() == message.messageId.toLong()) {
                messages.remove(msg)
                position = i
                break
            }
        }
        if (position >= 0) {
            notifyItemRemoved(position)
        }
        // The row is deleted even when the message was not found in the list.
        newdbHelper.newMessageDao.deleteMechanism(message)
    }


    /**
     * Removes from the list and view only; unlike removeMessage, the database is not touched.
     */
    fun removeMessageById(messageId: Long) {
        var position = -1
        val size = messages.size
        for (i in 0 until size) {
            val msg = messages[i]
            if (msg.messageId.toLong() == messageId) {
                messages.remove(msg)
                position = i
                break
            }
        }

        if (position >= 0) {
            notifyItemRemoved(position)
        }
    }

    /**
     * Only the given view itself receives the listener, and only when it is clickable; its
     * children are not visited.
     */
    private fun setOnLongClickListenerForAllClickableChildView(
        view: View,
        listener: View.OnLongClickListener
    ) {
        if (view.isClickable) {
            view.setOnLongClickListener(listener)
        }

    }

    /**
     * Returns the index of the first message whose numeric messageId equals the argument, or -1
     * when none does.
     */
    fun getMessagePosition(messageId: Long): Int {
        if (messages == null) {
            return -1
        }
        val size = messages.size
        for (i in 0 until size) {
            val message = messages[i]
            if (message.messageId.toLong() == messageId) {
                return i
            }
        }
        return -1
    }

    /**
     * Enables the `message in adapter` form; a message whose id is 0 or below never matches, so it
     * is always reported absent.
     */
    private operator fun contains(message: MessageEntity): Boolean {
        for (m in messages) {
            if (message.messageId.toLong() > 0) {
                if (m.messageId.toLong() == message.messageId.toLong()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the live list, not a copy, so changes made through it bypass the adapter's
     * notifications.
     */
    fun getMessageList(): List<MessageEntity> {
        return messages
    }

    /**
     * A null or empty input always empties the list. Nothing is notified here, so
     * callers must refresh the view.
     */
    fun setMessagesa(messages: ArrayList<MessageEntity>?) {
        if (messages == null || messages.isEmpty()) {
            this.messages.clear()
            return
        }

        // Passing the list that is already displayed changes nothing here, since clearing it first
        // would empty the source too.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            // From API N on, the caller's list is copied into the displayed list.
            if (messages !== this.messages) {
                this.messages.clear()
                this.messages.addAll(messages)
            }
        } else {
            for (m in messages) {
                if (m.messageId.toLong() == 0L) {
                    this.messages.add(m)
                }
            }
        }

    }

    /**
     * Prepends older messages and notifies that range. Example: with 5 shown and 3 added, the new
     * ones take indices 0 to 2 and the old ones move to 3 to 7.
     */
    fun addMessagesAtHead(newMessages: List<MessageEntity>?) {
        if (newMessages == null || newMessages.isEmpty()) {
            return
        }

        if (newMessages.isEmpty()) {
            return
        }
        messages.addAll(0, newMessages)
        notifyItemRangeInserted(0, newMessages.size)

    }

}
