/*
 * Renders a chat conversation in a RecyclerView via BRVAH's BaseQuickAdapter and keeps its row
 * list, the NewDemoDbHelper tables and LiveDataBus observers in step. convert picks sub-layouts of
 * one row layout by the recall flag, by type ("0" text, "1" thumbnail image, "50" JSON event), and
 * then by direction or by comparing the sender with myId. Avatars come from the user table; when
 * none is stored, the sender id is posted on "sentUserId". The mutating helpers edit messages,
 * notify the exact positions touched and write the message table. Adding and updating also move
 * the conversation timestamp and post refresh events. These helpers assume messages is the
 * adapter's data list.
 */
package com.dalnelor.attachment.ui.adapter

import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.chat.model.EaseEvent
import com.dalnelor.attachment.chat.utils.ViewUtil
import com.dalnelor.attachment.common.DemoConstant
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.ConversationEntity
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.util.DateTime
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Date

/**
 * Every message kind lives in the single item_conversation layout, and convert toggles its
 * sub-layouts. Because holders are reused, each branch must set visibility on every root it does
 * not show. The load-more module comes from addLoadMoreModule below.
 */
class ConversationAdapter( data: ArrayList<MessageEntity>) : BaseQuickAdapter<MessageEntity, BaseViewHolder>(
        R.layout.item_conversation, data), LoadMoreModule {
    /**
     * Kotlin runs the property initializers below before this body, so messages starts as a fresh
     * list and is then pointed at the data list passed in. Only this constructor registers the child
     * click and long-click ids.
     */
    constructor(data: ArrayList<MessageEntity>,checkType: Int) : this(data) {
        // BaseQuickAdapter sends taps on these child ids, with the row position, to the item-child
        // click listener set by the owner. convert makes status-dependent buttons such as btn_ty
        // and btn_tyreceive visible or gone, and a gone view takes no taps, so each button only
        // responds in rows where it is shown.
        addChildClickViewIds(R.id.errorLinearLayoutsend,R.id.portraitImageViewsend,R.id.portraitImageViewreceive,
                R.id.nameImageViewsend,R.id.nameImageViewreceive
                ,R.id.btn_ty,R.id.btn_bty,R.id.errorLinearzdyjlLayoutsend,R.id.btn_btyreceive,R.id.btn_tyreceive,R.id.errorLinearzdyjlLayoutreceive
                ,R.id.errorLinearzdyjcLayoutsend,R.id.btn_btyzdyjc,R.id.btn_tyzdyjc,R.id.btn_btyzdyjcreceive,R.id.btn_tyzdyjcreceive
                ,R.id.errorLinearzdyjcLayoutreceive,R.id.portraitImageViewzdyjlreceive,R.id.portraitImageViewzdyjcreceive)
        // Long presses on the bubble containers and the two image views go to the item-child
        // long-click listener. nameImageViewsend and nameImageViewreceive are registered for both
        // taps and long presses.
        addChildLongClickViewIds(R.id.contextlayreceive,R.id.contextlaysent,R.id.messageRootzdyjlLayoutsendlw,
                R.id.nameImageViewsend,R.id.nameImageViewreceive)
        // Sharing one list object with the base adapter lets the index, add and remove helpers
        // below pair each change to messages with a matching notify call on the same positions.
        messages = data
    }
    //创建一个userInfo对象，用于存储用户信息
    var userInfo: UserInfo? = appViewModel.userInfo?.value
    // The id this side sends under: the user's own, or the agent's IM id when an agent chats.
    private val myId = (userInfo?.userId ?: appViewModel.ucCustomer.value?.imId).toString()
    //创建一个适配器自身传递消息
    var messages: ArrayList<MessageEntity> = ArrayList()
    //创建一个db数据库帮助类
    val newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)

    /**
     * Qualifying super with LoadMoreModule selects that interface's implementation for building
     * this adapter's load-more module.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return super<LoadMoreModule>.addLoadMoreModule(adapter)
    }

    /**
     * Binds one row. The holder may still show a previous message, so every branch sets visibility
     * for the layout roots it touches. A type other than "0", "1" or "50" only gets its bubble
     * backgrounds and recall row reset here. The conversation and user lookups read the database
     * while binding.
     */
    override fun convert(holder: BaseViewHolder, item: MessageEntity) {
        //由消息时间戳创建 Date 对象
        val yyyyMMddHHmmssZzz = Date(item.timestamp.toLong())
        // date stays empty when formatting throws, so the time views show blank text instead of
        // failing the bind. The conversion of the timestamp to Long happens before this try.
        var date = ""
        try{
            // 调用 DateTime 工具类的静态方法 getTimeStringAutoShort2(Date, Boolean)，将时间格式化为显示用的字符串，存储在变量 date 中
            date = DateTime.getTimeStringAutoShort2(yyyyMMddHHmmssZzz, true)
        }catch (e:Exception){
            // Only the exception text is logged; binding continues with the empty date.
            Log.e("**转换异常**","****$e" )
        }
        // Declared without a value: each path below assigns it at most once, which Kotlin's
        // definite-assignment check allows for a val.
        val avr: String?
        val dbHelper = newdbHelper
        //根据会话id，找到会话对象
        val conversations =  dbHelper.newConversationDao.getConversationId(item.conversationId)
        // relationshipType "1" selects the _love bubble drawables, and any other value selects the
        // plain ones. Both send and receive backgrounds are set on every bind, so a reused holder
        // never keeps the other style.
        if (conversations.relationshipType=="1"){
            // 设置聊天气泡背景
            holder.setBackgroundResource(R.id.contextlaysent,R.drawable.ease_chat_bubble_send_bg_love)
            holder.setBackgroundResource(R.id.contextlayreceive,R.drawable.ease_chat_bubble_receive_bg_love)
        }else {
            holder.setBackgroundResource(R.id.contextlaysent,R.drawable.ease_chat_bubble_send_bg)
            holder.setBackgroundResource(R.id.contextlayreceive,R.drawable.ease_chat_bubble_receive_bg)
        }
        //判断消息是否被撤回
        if (item.recall == "0"){
            // Entered only when recall is exactly "0"; any other value, empty included, falls to
            // the recall row at the end.
            holder.setGone(R.id.recallLay,true)//不显示撤回布局
            //判断消息类型（获取 item 对象的类型 item.type 和方向 item.direction，判断方向）
            if (item.type == "0"){
                // Text rows hide the six custom-event roots and the prompt row zdyllLay, since a
                // reused holder may have shown any of them.
                holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                holder.setGone(R.id.zdyllLay,true)
                // direction "0" draws the sending-side bubble; every other value draws the
                // receiving side.
                if (item.direction=="0"){
                    holder.setVisible(R.id.messageRootLinearLayoutsend,true)//显示消息布局send
                    holder.setGone(R.id.messageRootLinearLayoutreceive,true)//不显示消息布局receive
                    holder.setVisible(R.id.nameTextViewsend,true)//显示消息内容send
                    holder.setGone(R.id.nameImageViewsend,true)//不显示图片send

                    holder.setText(R.id.timeTextViewsend, date)//时间设置send
                    holder.setText(R.id.nameTextViewsend, item.context)//消息内容设置send
                    //判断消息是否读过
                    if (item.conversationType == "2"){
                        // The red dot depends on two fields. conversationType "2" hides it
                        // outright; otherwise isRead "0" hides it and any other value shows it.
                        // For example, conversationType "1" with isRead "1" shows the dot.
                        holder.setGone(R.id.redTextsend,true)//隐藏红点
                    }else{
                        if (item.isRead == "0"){
                            holder.setGone(R.id.redTextsend,true)//隐藏红点
                        }else{
                            holder.setVisible(R.id.redTextsend,true)//显示红点
                        }
                    }
                    //判断消息是否发送成功
                    if (item.status == "2"){
                        // status "2" shows the error view, "0" shows the progress bar, and any
                        // other value hides both. errorLinearLayoutsend is a registered
                        // child-click id, so only the error state offers that tap.
                        holder.setVisible(R.id.errorLinearLayoutsend,true)//显示错误图标
                        holder.setGone(R.id.progressBarsend,true)//隐藏正在发送的图
                    }else if (item.status == "0"){
                        holder.setGone(R.id.errorLinearLayoutsend,true)
                        holder.setVisible(R.id.progressBarsend,true)
                    }else{
                        holder.setGone(R.id.progressBarsend,true)
                        holder.setGone(R.id.errorLinearLayoutsend,true)
                    }
                    // In text and image rows, the account equal to Constants.KEFU_ID gets the
                    // bundled img_kf avatar and skips the user-table lookup.
                    if (item.fromUserId == Constants.KEFU_ID){
                        Glide.with(context).load(R.mipmap.img_kf)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.portraitImageViewsend))
                    }else{
                        // avr is the stored avatar address of the sender. A missing user row gives
                        // null through the safe call, and both null and empty count as no avatar.
                        avr = dbHelper.newUserDao.getUserId(item.fromUserId)?.avr
                        if (avr!=null&&avr.isNotEmpty()){
                            Glide.with(context).load(avr)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .into( holder.getView<ImageView>(R.id.portraitImageViewsend))
                        }else{
                            // With no stored avatar, the sender id is posted on the "sentUserId"
                            // channel, and no image load is started for this portrait in this
                            // bind.
                            LiveDataBus.get().with("sentUserId").postValue(item.fromUserId)
                        }
                    }
                }else{
                    // The receiving branch sets only content, time and avatar; the read dot and
                    // send status are handled on the sending side alone.
                    holder.setGone(R.id.messageRootLinearLayoutsend,true)//不显示消息布局send
                    holder.setVisible(R.id.messageRootLinearLayoutreceive,true)//显示消息布局receive

                    holder.setVisible(R.id.nameTextViewreceive,true)//显示消息内容
                    holder.setGone(R.id.nameImageViewreceive,true)//不显示消息图片
                    holder.setText(R.id.timeTextViewreceive, date)
                    holder.setText(R.id.nameTextViewreceive, item.context)

                    // Receiving-side avatars follow the same rule as the sending side: the KEFU_ID
                    // account gets img_kf, and others get their stored avr or a "sentUserId" post.
                    if (item.fromUserId == Constants.KEFU_ID){
                        Glide.with(context).load(R.mipmap.img_kf)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.portraitImageViewreceive))
                    }else{
                        avr = newdbHelper.newUserDao.getUserId(item.fromUserId)?.avr
                        if (avr!=null&&avr.isNotEmpty()){
                            Glide.with(context).load(avr)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .into( holder.getView<ImageView>(R.id.portraitImageViewreceive))
                        }else{
                            LiveDataBus.get().with("sentUserId").postValue(item.fromUserId)
                        }
                    }
                }
            } else if (item.type == "1"){
                // Image rows hide the same custom roots as text rows before choosing a bubble
                // side.
                holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                holder.setGone(R.id.zdyllLay,true)
                // Both image views are resized before the side is chosen, so whichever one ends up
                // shown already has this message's size.
                val sentImageView: ImageView = holder.getView(R.id.nameImageViewsend)
                val linearParams:ViewGroup.LayoutParams =sentImageView.layoutParams  //取控件 sentImageView 当前的布局参数
                // The current params are copied into MarginLayoutParams with all margins zeroed,
                // then wrapped as RelativeLayout.LayoutParams. The size set below therefore
                // replaces whatever size a previous bind left on the view.
                val marginParams = ViewGroup.MarginLayoutParams(linearParams)
                marginParams.setMargins(0, 0, 0, 0)//使用 setMargins 方法设置了控件的边距。
                // 由边距参数创建 RelativeLayout.LayoutParams
                val params = RelativeLayout.LayoutParams(marginParams)
                // imageHeight and imageWidth are converted with toInt and then passed through
                // ViewUtil.dpToPx, so they are treated as dp values rather than pixels.
                params.height  = ViewUtil.dpToPx(item.imageHeight.toInt())
                params.width  = ViewUtil.dpToPx(item.imageWidth.toInt())
                sentImageView.layoutParams = params//设置控件的新布局参数。
                val receiveImageView: ImageView = holder.getView(R.id.nameImageViewreceive)
                val linearParamsre:ViewGroup.LayoutParams =receiveImageView.layoutParams  //取控件 receiveImageView 当前的布局参数
                val marginParamsre = ViewGroup.MarginLayoutParams(linearParamsre) // 使用当前的布局参数创建新的布局参数
                marginParamsre.setMargins(0, 0, 0, 0)//使用 setMargins 方法设置了控件的边距。
                val parmsre = RelativeLayout.LayoutParams(marginParamsre)
                parmsre.height  = ViewUtil.dpToPx(item.imageHeight.toInt())
                parmsre.width  = ViewUtil.dpToPx((item.imageWidth.toInt()))
                receiveImageView.layoutParams = parmsre//设置控件的新布局参数。
                // direction "0" shows the sent image bubble with its read dot and send status;
                // other values show the received image bubble without them.
                if (item.direction == "0"){
                    // 显示用户发送的消息
                    holder.setVisible(R.id.messageRootLinearLayoutsend,true)
                    holder.setGone(R.id.messageRootLinearLayoutreceive,true)
                    // The text view is hidden and the image view shown, the reverse of the text
                    // branch, because the same bubble root serves both kinds.
                    holder.setGone(R.id.nameTextViewsend,true)
                    holder.setVisible(R.id.nameImageViewsend, true)
                    holder.setText(R.id.timeTextViewsend, date)
                    //判断消息是否读过
                    if (item.conversationType == "2"){
                        // The read-dot rule matches sent text: conversationType "2" always hides
                        // it; otherwise isRead "0" hides it and anything else shows it.
                        holder.setGone(R.id.redTextsend,true)//隐藏红点
                    }else{
                        if (item.isRead == "0"){
                            holder.setGone(R.id.redTextsend,true)//隐藏红点
                        }else{
                            holder.setVisible(R.id.redTextsend,true)//显示红点
                        }
                    }
                    // The bubble shows thumbnailUrl through Glide with a 500 ms cross-fade, the
                    // same transition used for every image load in this adapter.
                    val thumbnailUrl = item.thumbnailUrl
                    Glide.with(context)
                            .load(thumbnailUrl)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into( holder.getView<ImageView>(R.id.nameImageViewsend))
                    //判断消息是否发送成功
                    if (item.status == "2"){
                        // This is the same three-way status mapping as for sent text: "2" shows
                        // the error view, "0" the progress bar, and anything else neither.
                        holder.setVisible(R.id.errorLinearLayoutsend,true)//显示错误图标
                        holder.setGone(R.id.progressBarsend,true)//隐藏正在发送的图
                    }else if (item.status == "0"){
                        holder.setGone(R.id.errorLinearLayoutsend,true)
                        holder.setVisible(R.id.progressBarsend,true)
                    }else{
                        holder.setGone(R.id.errorLinearLayoutsend,true)
                        holder.setGone(R.id.progressBarsend,true)
                    }
                    if (item.fromUserId == Constants.KEFU_ID){
                        Glide.with(context).load(R.mipmap.img_kf)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.portraitImageViewsend))
                    }else{
                        avr  = newdbHelper.newUserDao.getUserId(item.fromUserId)?.avr
                        if (avr!=null&&avr.isNotEmpty()){
                            Glide.with(context).load(avr)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .into( holder.getView<ImageView>(R.id.portraitImageViewsend))
                        }else{
                            LiveDataBus.get().with("sentUserId").postValue(item.fromUserId)
                        }
                    }
                }else{
                    // 显示用户收到的消息
                    holder.setGone(R.id.messageRootLinearLayoutsend,true)
                    holder.setVisible(R.id.messageRootLinearLayoutreceive,true)

                    // Received images get no read dot or status; only the bubble, time, picture
                    // and portrait are set.
                    holder.setGone(R.id.nameTextViewreceive,true)
                    holder.setVisible(R.id.nameImageViewreceive,true)
                    holder.setText(R.id.timeTextViewreceive, date)

                    //查看接收图片
                    Glide.with(context)
                            .load(item.thumbnailUrl)
                            .transition(DrawableTransitionOptions.withCrossFade(500))
                            .into( holder.getView<ImageView>(R.id.nameImageViewreceive))
                    if (item.fromUserId == Constants.KEFU_ID){
                        Glide.with(context).load(R.mipmap.img_kf)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.portraitImageViewreceive))
                    }else{
                        avr  = newdbHelper.newUserDao.getUserId(item.fromUserId)?.avr
                        if (avr!=null&&avr.isNotEmpty()){
                            Glide.with(context).load(avr)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .into( holder.getView<ImageView>(R.id.portraitImageViewreceive))
                        }else{
                            LiveDataBus.get().with("sentUserId").postValue(item.fromUserId)
                        }
                    }
                }

            }else if (item.type == "50"){
                // Event rows hide both plain bubbles first. item.context must be a JSON object
                // with an "event" key and a "customExt" value. Parsing customExt.toString()
                // accepts that value either as a nested object or as a string holding JSON.
                holder.setGone(R.id.messageRootLinearLayoutreceive,true)
                holder.setGone(R.id.messageRootLinearLayoutsend,true)
                val respJson = JSONObject.parseObject(item.context)
                val customExt = JSONObject.parseObject(respJson.get("customExt").toString())
                // Kotlin's toString on a null value gives "null", so a missing "event" key yields
                // the string "null". That string reaches the final else of the field extraction
                // and matches no layout branch.
                val event = respJson.get("event").toString()
                // These vals get exactly one value in each branch below; fields an event does not
                // use are set to "".
                val msg: String
                val avr_me: String
                val avr_other: String
                val status: String
                val giftBackground: String
                val giftToBackground: String
                // reportPrompt reads only msg, gift reads only the two background addresses, and
                // every other event reads avr_me, avr_other and status. For example, an invite
                // with customExt {"avr_me":"a","avr_other":"b","status":s} gives avr_me "a",
                // avr_other "b", status s as text, and "" for the rest.
                if (event=="reportPrompt"){
                    msg=customExt.get("msg").toString()
                    status = ""
                    avr_me =""
                    avr_other =""
                    giftBackground= ""
                    giftToBackground= ""
                }else if (event=="gift") {
                    // The keys are read as spelled, giftBackgroup and giftToBackgroup. The
                    // sender's gift row shows the first and the receiver's row shows the second.
                    giftBackground = customExt.get("giftBackgroup").toString()
                    giftToBackground = customExt.get("giftToBackgroup").toString()
                    msg = ""
                    status = ""
                    avr_me = ""
                    avr_other = ""
                }else{
                    // A key missing from customExt becomes the string "null" here, not an empty
                    // string.
                    avr_me = customExt.get("avr_me").toString()
                    avr_other = customExt.get("avr_other").toString()
                    status = customExt.get("status").toString()
                    msg = ""
                    giftBackground = ""
                    giftToBackground = ""
                }
                // 这里是绘制虚拟情侣邀请时候的UI界面
                if (item.fromUserId == myId) {
                    // Whether the event is drawn as the own side depends on fromUserId equalling
                    // myId, not on direction. Within each side, event selects one custom root or
                    // the prompt row to show and hides the rest.
                    if (event == "invite") {
                        holder.setText(R.id.timeTextViewzdyjlsend, date)
                        holder.setGone(R.id.zdyllLay,true)
                        holder.setVisible(R.id.messageRootzdyjlLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                        // In the own invite row, the portrait and the first heart image show
                        // avr_me and the second heart shows avr_other.
                        Glide.with(context).load(avr_me)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into(holder.getView<ImageView>(R.id.portraitImageViewzdyjlsend))
                        // 更改头像;
                        Glide.with(context).load(avr_me)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.iv_love_one))
                        Glide.with(context).load(avr_other)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.iv_love_two))
                        // status chooses between the two answer buttons and the btn_hint label.
                        // agree or reject hide both buttons and show the label with its text; init
                        // shows the buttons and hides the label. Any other value leaves all three
                        // as this holder last had them.
                        if (status == DemoConstant.Invite.agree.toString()) {
                            holder.setGone(R.id.btn_ty,true) // 同意
                            holder.setGone(R.id.btn_bty,true)//不同意
                            holder.setVisible(R.id.btn_hint,true)
                            holder.setText(R.id.btn_hint,"已同意")
                            holder.setVisible(R.id.btn_hint,true)//提示

                        } else if (status == DemoConstant.Invite.reject.toString()) {
                            holder.setGone(R.id.btn_ty,true) // 同意
                            holder.setGone(R.id.btn_bty,true) // 不同意
                            holder.setVisible(R.id.btn_hint,true)//提示
                            holder.setText(R.id.btn_hint,"已拒絕")
                            holder.setVisible(R.id.btn_hint,true)
                        } else if (status == DemoConstant.Invite.init.toString()) {
                            holder.setVisible(R.id.btn_ty,true) //同意带点击事件
                            holder.setVisible(R.id.btn_bty,true)//不同意带点击事件
                            holder.setGone(R.id.btn_hint,true)//提示
                        }
                    }else if (event == "invitePrompt") {
                        // Prompt events use the shared zdyllLay row with text picked from status.
                        // A status other than agree or reject leaves zdyText and zdytimeText as
                        // this holder last set them.
                        holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                        holder.setVisible(R.id.zdyllLay,true)
                        if (status == DemoConstant.Invite.agree.toString()) {
                            holder.setText(R.id.zdyText,"太好了~雙方已經建立成為虛擬情侶，好好珍惜對方哦~")
                            holder.setText(R.id.zdytimeText,date)
                        } else if (status == DemoConstant.Invite.reject.toString()) {
                            holder.setText(R.id.zdyText,"已經拒絕對方邀請請求，可能雙方還需要更多了解~")
                            holder.setText(R.id.zdytimeText,date)
                        }
                    }else if (event == "relieve") {
                        // Relieve requests use the zdyjc send root. btn_tyzdyjc is set gone on
                        // this side, so the status branch below only changes its label and enabled
                        // flag.
                        holder.setGone(R.id.zdyllLay,true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                        holder.setVisible(R.id.messageRootzdyjcLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                        holder.setText(R.id.timeTextViewzdyjcsend,date)
                        holder.setGone(R.id.btn_tyzdyjc, true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                        if (status == DemoConstant.Invite.agree.toString()) {
                            holder.setText(R.id.btn_tyzdyjc, "已同意")
                            holder.setEnabled(R.id.btn_tyzdyjc, false)
                        } else if (status == DemoConstant.Invite.reject.toString()) {
                            holder.setText(R.id.btn_tyzdyjc, "已拒絕")
                            holder.setEnabled(R.id.btn_tyzdyjc, false)
                        } else if (status == DemoConstant.Invite.init.toString()) {
                            holder.setText(R.id.btn_tyzdyjc, "同意解除")
                            holder.setEnabled(R.id.btn_tyzdyjc, true)
                        }
                        // The heart pair shows avr_me then avr_other, and the portrait shows
                        // avr_me, the same arrangement as the own invite row.
                        Glide.with(context).load(avr_me)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.iv_love_onezdyjc))
                        Glide.with(context).load(avr_other)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.iv_love_twozdyjc))
                        // 更改头像;
                        Glide.with(context).load(avr_me)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.portraitImageViewzdyjcsend))

                    }else if (event == "relievePrompt") {
                        // Relieve prompts compare status with DemoConstant.Relieve values rather
                        // than Invite ones; agree and system each set their own text.
                        holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                        holder.setVisible(R.id.zdyllLay,true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                        if (status == DemoConstant.Relieve.agree.toString()) {
                            holder.setText(R.id.zdyText,"你已接受對方的解除虛擬戀愛關係請求，虛擬戀愛關係已結束~")
                            holder.setText(R.id.zdytimeText,date)
                        } else if (status == DemoConstant.Relieve.system.toString()) {
                            holder.setText(R.id.zdyText,"系統已經自動解除雙方虛擬戀愛關係，預祝雙方遇見更合適的伴侶")
                            holder.setText(R.id.zdytimeText,date)
                        }
                    }else if (event == "gift") {
                        // Own gift rows show the sendlw root with giftBackground in iv_lwtpfs. The
                        // portrait comes from the user table, never from customExt.
                        holder.setGone(R.id.zdyllLay,true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                        holder.setText(R.id.timeTextViewzdyjlsendlw,date)
                        holder.setGone(R.id.btn_tyzdyjc, true)
                        holder.setVisible(R.id.messageRootzdyjlLayoutsendlw,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                        Glide.with(context).load(giftBackground)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.iv_lwtpfs))
                        // Unlike the text and image rows, gift rows skip the KEFU_ID check and
                        // always look up avr, posting on "sentUserId" when it is missing.
                        avr  = newdbHelper.newUserDao.getUserId(item.fromUserId)?.avr
                        if (avr!=null&&avr.isNotEmpty()){
                            Glide.with(context).load(avr)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .into( holder.getView<ImageView>(R.id.portraitImageViewzdyjlsendlw))
                        }else{
                            LiveDataBus.get().with("sentUserId").postValue(item.fromUserId)
                        }
                    }
                } else {
                    // 这里是绘制虚拟情侣邀请时候的UI界面
                    if (event == "invite") {
                        // Invite rows from the other side show the receive root. The portrait
                        // takes avr_other, while the heart pair keeps avr_me first and avr_other
                        // second, the same order as the own row.
                        holder.setGone(R.id.zdyllLay,true)
                        holder.setText(R.id.timeTextViewzdyjlreceive, date)
                        holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                        holder.setVisible(R.id.messageRootzdyjlLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                        Glide.with(context).load(avr_other)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into(  holder.getView<ImageView>(R.id.portraitImageViewzdyjlreceive))
                        Glide.with(context).load(avr_me)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into(  holder.getView<ImageView>(R.id.iv_love_onereceive))
                        Glide.with(context).load(avr_other)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.iv_love_tworeceive))
                        // The status rule matches the own invite row but applies to the receive
                        // buttons and btn_hintreceive; agree and reject also make btn_hint
                        // visible.
                        if (status == DemoConstant.Invite.agree.toString()) {
                            holder.setGone(R.id.btn_tyreceive,true) // 同意
                            holder.setGone(R.id.btn_btyreceive,true)//不同意
                            holder.setVisible(R.id.btn_hint,true)
                            holder.setVisible(R.id.btn_hintreceive,true)
                            holder.setText(R.id.btn_hintreceive,"已同意")

                        } else if (status == DemoConstant.Invite.reject.toString()) {
                            holder.setGone(R.id.btn_tyreceive,true) // 同意
                            holder.setGone(R.id.btn_btyreceive,true) // 不同意
                            holder.setVisible(R.id.btn_hint,true)
                            holder.setText(R.id.btn_hintreceive,"已拒絕")
                            holder.setVisible(R.id.btn_hintreceive,true)
                        } else if (status == DemoConstant.Invite.init.toString()) {
                            holder.setVisible(R.id.btn_tyreceive,true) //同意带点击事件
                            holder.setVisible(R.id.btn_btyreceive,true)//不同意带点击事件
                            holder.setGone(R.id.btn_hintreceive,true)
                        }
                    }else if (event == "invitePrompt") {
                        // Prompt rows from the other side use zdyllLay with status-picked text;
                        // unmatched statuses leave the previous text in place.
                        holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                        holder.setVisible(R.id.zdyllLay,true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                        if (status == DemoConstant.Invite.agree.toString()) {
                            holder.setText(R.id.zdyText,"太好了~雙方已經建立成為虛擬情侶，好好珍惜對方哦~")
                            holder.setText(R.id.zdytimeText,date)
                        } else if (status == DemoConstant.Invite.reject.toString()) {
                            holder.setText(R.id.zdyText,"非常抱歉~對方已經拒絕你的邀請請求，但不要氣餒繼續努力哦~")
                            holder.setText(R.id.zdytimeText,date)
                        }
                    }else if (event == "relieve") {
                        // The other side's relieve request shows the zdyjc receive root;
                        // btn_tyzdyjcreceive is not hidden here, and its label and enabled flag
                        // follow status.
                        holder.setGone(R.id.zdyllLay,true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                        holder.setVisible(R.id.messageRootzdyjcLinearLayoutreceive,true)
                        holder.setText(R.id.timeTextViewzdyjcreceive,date)
                        holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                        // agree and reject disable btn_tyzdyjcreceive and only init enables it. A
                        // disabled view fires no click listener, so this registered id takes taps
                        // only while the request is still open.
                        if (status == DemoConstant.Invite.agree.toString()) {
                            holder.setText(R.id.btn_tyzdyjcreceive, "已同意")
                            holder.setEnabled(R.id.btn_tyzdyjcreceive, false)
                        } else if (status == DemoConstant.Invite.reject.toString()) {
                            holder.setText(R.id.btn_tyzdyjcreceive, "已拒絕")
                            holder.setEnabled(R.id.btn_tyzdyjcreceive, false)
                        } else if (status == DemoConstant.Invite.init.toString()) {
                            holder.setText(R.id.btn_tyzdyjcreceive, "同意解除")
                            holder.setEnabled(R.id.btn_tyzdyjcreceive, true)
                        }
                        Glide.with(context).load(avr_me)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.iv_love_onezdyjcreceive))
                        Glide.with(context).load(avr_other)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.iv_love_twozdyjcreceive))
                        // 更改头像;
                        Glide.with(context).load(avr_me)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.portraitImageViewzdyjcreceive))
                    }else if (event == "relievePrompt") {
                        // Relieve prompts from the other side also compare against
                        // DemoConstant.Relieve, with agree and system each setting their own text.
                        holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                        holder.setVisible(R.id.zdyllLay,true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                        if (status == DemoConstant.Relieve.agree.toString()) {
                            holder.setText(R.id.zdyText,"對方已同意你的解除虛擬戀愛關係請求，虛擬戀愛關係已結束~")
                            holder.setText(R.id.zdytimeText,date)
                        } else if (status == DemoConstant.Relieve.system.toString()) {
                            holder.setText(R.id.zdyText,"系統已經自動解除雙方虛擬戀愛關係，預祝雙方遇見更合適的伴侶")
                            holder.setText(R.id.zdytimeText,date)
                        }
                    }else if (event == "reportPrompt") {
                        // reportPrompt has a branch only on this side, drawing msg in the prompt
                        // row. A reportPrompt whose sender equals myId matches no own-side branch,
                        // so only the plain bubbles are hidden for it.
                        holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                        holder.setVisible(R.id.zdyllLay,true)
                        holder.setText(R.id.zdyText,msg)
                        holder.setText(R.id.zdytimeText,date)
                        holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                    }else if (event == "gift") {
                        // Received gifts show the receivelw root with giftToBackground in
                        // iv_lwtpjs, and the sender's stored avatar in the portrait.
                        holder.setGone(R.id.zdyllLay,true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
                        holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
                        holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
                        holder.setText(R.id.timeTextViewzdyjlreceivelw,date)
                        holder.setGone(R.id.btn_tyzdyjc, true)
                        holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
                        holder.setVisible(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
                        Glide.with(context).load(giftToBackground)
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .into( holder.getView<ImageView>(R.id.iv_lwtpjs))
                        avr  = newdbHelper.newUserDao.getUserId(item.fromUserId)?.avr
                        if (avr!=null&&avr.isNotEmpty()){
                            Glide.with(context).load(avr)
                                    .transition(DrawableTransitionOptions.withCrossFade(500))
                                    .into( holder.getView<ImageView>(R.id.portraitImageViewzdyjlreceivelw))
                        }else{
                            LiveDataBus.get().with("sentUserId").postValue(item.fromUserId)
                        }

                    }

                }
            }
        }else{//显示撤回消息
            // Recalled rows hide every bubble root and the prompt row, then show recallLay with
            // the message time.
            holder.setVisible(R.id.recallLay,true)
            holder.setGone(R.id.messageRootLinearLayoutsend,true)
            holder.setGone(R.id.messageRootLinearLayoutreceive,true)
            holder.setGone(R.id.messageRootzdyjlLayoutsendlw,true)
            holder.setGone(R.id.messageRootzdyjlLinearLayoutreceivelw,true)
            holder.setGone(R.id.messageRootzdyjlLayoutsend,true)
            holder.setGone(R.id.messageRootzdyjlLinearLayoutreceive,true)
            holder.setGone(R.id.messageRootzdyjcLayoutsend,true)
            holder.setGone(R.id.messageRootzdyjcLinearLayoutreceive,true)
            holder.setGone(R.id.zdyllLay,true)
            holder.setText(R.id.recalltimeText,date)
            // The wording depends only on whether fromUserId equals myId; direction is not
            // consulted.
            if (myId == item.fromUserId){
                holder.setText(R.id.recallText,"您撤回了一條消息")
            }else{
                holder.setText(R.id.recallText,"對方撤回了一條消息")
            }
        }

    }

    /**
     * 列表中新增消息
     */
    fun addNewMessage(message: MessageEntity) {
        // The row is appended and notified before the database write. With 4 rows, the message
        // lands at index 4 and notifyItemInserted(4) fires.
        messages.add(message)
        notifyItemInserted(messages.size - 1)
        // 判断数据库中是否有存储
        if (newdbHelper.newMessageDao.getMessageId(message.messageId) == null){
            // Upsert by messageId: a message not yet stored is inserted, and an existing one is
            // overwritten.
            newdbHelper.newMessageDao.insertMechanism(message)
        }else{
            newdbHelper.newMessageDao.updateMechanism(message)
        }
        // 查询存储是否有会话
        var conversation = newdbHelper.newConversationDao
                .getConversationId(message.conversationId)
        // 首次进入会话
        if (conversation == null) {
            // conversationType "110" is rewritten to "1" on the message object itself, and only
            // when no conversation exists yet, so the new conversation is built with "1". The new
            // entity takes toUserId and the message timestamp.
            if (message.conversationType=="110") message.conversationType="1"
            // 数据库中无保存
            conversation = ConversationEntity(
                    message.conversationId,
                    message.toUserId, // 取出消息接收方的userID
                    message.conversationType, // 取出消息的会话类型
                    "0",
                    "0",
                    message.timestamp,
            )
            // 存入数据库
            newdbHelper.newConversationDao
                    .insertConversation(conversation)
        }else {
            // 当前会话只需要更改对应会话时间戳到最新消息即可
            conversation.timestamp = message.timestamp
            // An existing conversation only has its timestamp moved to this message's.
            newdbHelper.newConversationDao
                    .updateConversation(conversation)

        }

        // 发送广播通知会话更新
        LiveDataBus.get().with("conversation_insertandupdata_recall")
                .postValue(
                        EaseEvent.create("conversation_insertandupdata_recall",
                                EaseEvent.TYPE.MESSAGE)
                )
        // Observers of conversation_insertandupdata_recall and of message_add each receive an
        // EaseEvent of type MESSAGE named after its channel.
        LiveDataBus.get().with("message_add").postValue(
                EaseEvent.create("message_add",
                        EaseEvent.TYPE.MESSAGE)
        )
    }

    /**
     * 更新列表中的消息并同步数据库
     */
    fun updateMessage(message: MessageEntity) {
        //查找到需要更改的消息位置
        var index = -1
        // run gives the nested loop a target, so return@run leaves both the loop and the block at
        // the first match.
        run  {
            // The range runs from the last index down to 0 (-1 + 1). With 3 rows it visits 2, 1,
            // 0, so the newest matching row wins; an empty list leaves index at -1.
            for (i in messages.size - 1 downTo -1 + 1) {
                // A non-empty messageId is the only key. It must parse as Long, and a value of 0
                // or below matches nothing, with no fallback to uuid. Only a null or empty
                // messageId matches by uuid, and then only when uuid is above 0.
                if (!message.messageId.isNullOrEmpty() && message.messageId != "") {
                    // 有消息ID时只按消息ID匹配
                    if (message.messageId.toLong() > 0) {
                        // Each row's messageId is parsed as well, so rows reached by the scan must
                        // hold numeric ids; the matched list slot is replaced with the incoming
                        // object.
                        if (messages[i].messageId.toLong() == message.messageId.toLong()) {
                            messages[i] = message
                            index = i
                            return@run
                        }
                    }
                } else if (message.uuid.toLong() > 0) {
                    if (messages[i].uuid.toLong() == message.uuid.toLong()) {
                        messages[i] = message
                        index = i
                        return@run
                    }
                }
            }
        }
        //更新数据库
        newdbHelper.newMessageDao.updateMechanism(message)
        // 查询存储是否有会话
        var dbSession = newdbHelper.newConversationDao
                .getConversationId(message.conversationId)
        // 更新会话时间戳
        dbSession!!.timestamp = message.timestamp
        // The message row is updated even when no list row matched, and the conversation must
        // already exist: the !! on its lookup throws NullPointerException otherwise.
        newdbHelper.newConversationDao
                .updateConversation(dbSession)
        // 更新会话
        LiveDataBus.get().with("conversation_insertandupdata_recall")
                .postValue(
                        EaseEvent.create("conversation_insertandupdata_recall",
                                EaseEvent.TYPE.MESSAGE)
                )
        // 刷新对应条目
        if (index > -1){
            // Only a matched row is redrawn; without a match, the database and conversation still
            // change but the list does not.
            notifyItemChanged(index)
        }
    }

    /**
     * 列表中移除聊天消息
     *
     * @param message 需要删除的消息
     */
    fun removeMessage(message: MessageEntity?) {
        // A null message or an empty list returns without touching the database; otherwise the
        // delete below runs even when no row matches.
        if (message == null || messages == null || messages.isEmpty()) {
            return
        }
        val count = messages.size
        var position = -1
        // This is a linear scan for the first row with the same numeric messageId; both ids must
        // parse as Long.
        for (i in 0 until count) {
            val m = messages[i]
            //  判断是否存在相同消息ID的消息
            if (m.messageId.toLong() == message.messageId.toLong()) {
                // break matters: count was taken before the removal, so continuing would index
                // past the end of the shortened list.
                messages.remove(m)
                position = i
                break
            }
        }
        if (position >= 0) {
            // notifyItemRemoved uses the index where the match was found; for example, removing
            // the third of five rows notifies position 2.
            notifyItemRemoved(position)
        }
        newdbHelper.newMessageDao.deleteMechanism(message)
    }

    /**
     * 通过消息id，移除聊天消息
     *
     * @param messageId 消息id
     */
    fun removeMessageById(messageId: Long) {
        // Same scan and removal as removeMessage, but the database is untouched and a missing id
        // does nothing.
        val count = messages.size
        var position = -1
        for (i in 0 until count) {
            val m = messages[i]
            //判断是否存在相同消息ID的消息，存在则移除
            if (m.messageId.toLong() == messageId) {
                messages.remove(m)
                position = i
                break
            }
        }
        if (position >= 0) {
            notifyItemRemoved(position)
        }
    }

    /**
     * 若 View 可点击，则给它设置长点击事件监听器
     *
     * @param view     要处理的View
     * @param listener 长点击事件监听器
     */
    private fun setOnLongClickListenerForAllClickableChildView(
            view: View,
            listener: View.OnLongClickListener
    ) {
        // Only views that are already clickable get the listener; others are left without one.
        if (view.isClickable) {
            view.setOnLongClickListener(listener)
        }
    }

    /**
     * 获取消息位置
     *
     * @param messageId 消息id
     * @return 消息位置
     */
    fun getMessagePosition(messageId: Long): Int {
        // Returns the first index whose messageId parses to the given value, or -1. For example,
        // ids "5", "7", "9" with 7 give 1.
        if (messages == null) return -1
        val count = messages.size
        for (i in 0 until count) {
            val m = messages[i]
            if (m.messageId.toLong() == messageId) {
                return i //返回消息位置
            }
        }
        return -1
    }

    /**
     * 判断聊天消息列表中是否存在相同消息ID的消息
     *
     * @param message 要判断的消息
     * @return true:存在，false:不存在
     */
    private fun contains(message: MessageEntity): Boolean {
        // An incoming messageId of 0 or below skips every comparison, so the result is false even
        // for an identical row; an empty list also gives false.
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
     * A read-only view of messages, not a copy. The getter runs on each access, so it follows
     * later reassignments and edits of messages.
     */
    val messages_2: List<MessageEntity> get() {
        return messages
    }

    /**
     * 列表中重新设置消息
     *
     * @param messages 消息列表
     */
    fun setMessagesa(messages: ArrayList<MessageEntity>?){
        // 1. 传入的消息列表为空时，重置为空列表
        if (messages == null || messages.isEmpty()) {
            // A null or empty argument replaces messages with a new empty list rather than
            // clearing the old one; the adapter shows that list from now on.
            this.messages = ArrayList()
            // setNewInstance makes this new list the adapter's data, keeping messages and the
            // displayed data the same object.
            setNewInstance(this.messages)
            return
        }
        // From Android N (API 24) up, the caller's list itself becomes both messages and the
        // adapter data, so the caller and the adapter then share it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 2. 如果版本大于等于 Android N，则将传入的消息列表作为当前消息列表
            this.messages = messages
            setNewInstance(messages)
        } else {
            // 3. 如果版本小于 Android N，则遍历传入的消息列表，按消息 ID 判断是否添加到当前消息列表中
            for (m in messages) {
                if (m.messageId.toLong().equals(0)) {
                    this.messages.add(m)
                }
            }
        }
    }
    /**
     * 历史消息中加载更多消息
     *
     * @param newMessages 消息列表
     */
    fun addMessagesAtHead(newMessages: List<MessageEntity>?) {
        //判断传入的消息列表是否为空或者大小为0
        if (newMessages == null || newMessages.isEmpty()){
            // With nothing to insert, the method returns before any notify call.
            return
        }

        //将传入的消息列表中的所有消息添加到列表的头部
        if (newMessages.isEmpty()) return
        // Older messages go in front. With 20 rows and 10 new ones, the new ones take positions 0
        // to 9 and old row 0 moves to 10, so the range notify reports exactly those 10 insertions.
        messages.addAll(0,newMessages)
        notifyItemRangeInserted(0,newMessages.size)  //Notifies the RecyclerView to update the newly inserted messages based on the number of added messages.

    }

}
