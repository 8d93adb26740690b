/*
 * Binds system-notification rows for a list. Each MessageEntity's context is parsed as JSON, and
 * its "type" field picks which of the row's view groups are shown, while the other fields fill in
 * text and images. Types 0 to 11 use the text block lay_ftg with different extras (an icon, an
 * avatar, a picture, a profile panel or an action button). Type 12 swaps in the image-only cons_tg
 * block. The values the button needs are stored as view tags during binding, and its click handler
 * reads them back to open a chat or a profile.
 */
package com.dalnelor.attachment.ui.adapter

import android.content.Intent
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.chat.conversation.ConversationActivity
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.ui.activity.CivilizationActivity
import com.dalnelor.attachment.ui.activity.UserInfoActivity
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class SysMessageAdapter constructor(data: ArrayList<MessageEntity>) :
    BaseQuickAdapter<MessageEntity, BaseViewHolder>(R.layout.item_sys_message, data), LoadMoreModule {
    /**
     * The secondary constructor also registers the confirm button and the cons_tg block for the
     * adapter's child-click callbacks, on top of the listeners attached in convert.
     */
    constructor(data: ArrayList<MessageEntity>, checkType: Int) : this(data) {
        addChildClickViewIds(
            R.id.mb_confirm,R.id.cons_tg

        )
    }
    /**
     * Shared with the button's click handler, which looks up the stored user relation by IM user
     * name to choose the nickname sent to the chat screen.
     */
    val newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)
    /**
     * Runs on every bind, including when a recycled view is reused for another message, so each
     * branch sets the visibility of every view it depends on instead of relying on layout
     * defaults.
     */
    override fun convert(holder: BaseViewHolder, msg: MessageEntity) {
        val msgBody = JSONObject.parseObject(msg.context)
        // If a field can't be read, the catch keeps the empty default, and an empty or unmatched
        // type falls through to the else branch.
        var type = ""
        try {
            type = msgBody["type"].toString()
        } catch (e: Exception){}
        var title = ""
        try {
            title = msgBody["title"].toString()
        } catch (e: Exception){}
        var imUserName = ""
        var content = ""
        try {
            content = msgBody["msg"].toString()
        } catch (e: Exception){}

        val button = holder.getView<MaterialButton>(R.id.mb_confirm)
        val wmjygy_imave = holder.getView<ImageView>(R.id.iv_wmjygy)
        val xyhzc_lay = holder.getView<LinearLayout>(R.id.xyhzc_lay)
        val lay_ftg = holder.getView<LinearLayout>(R.id.lay_ftg)
        val cons_tg = holder.getView<ConstraintLayout>(R.id.cons_tg)
        var userId = ""
        // Reset on each bind because branch 9 hides tv_message; without this, a recycled row that
        // last showed type 9 would keep the message hidden.
        holder.setGone(R.id.tv_message, false)
        // Types 0 to 3 show the iv_wmjygy icon and no button. Types 4/5 and 6/8 show the button
        // and differ only in its color. Type 7 is text only.
        when(type){
            "0","1","2","3"->{
                xyhzc_lay.gravity = Gravity.CENTER_VERTICAL
                holder
                    .setText(R.id.tv_title, title)
                    .setText(R.id.tv_message, content)
                    .setGone(R.id.iv_wmjygy, false)
                    .setGone(R.id.iv_avatar, true)
                    .setGone(R.id.iv_pic, true)
                    .setGone(R.id.lay_ftg, false)
                    .setGone(R.id.cons_tg, true)
                    .setGone(R.id.xyhzc, true)
                    .setGone(R.id.mb_confirm, true)
                    .setBackgroundColor(R.id.mb_confirm,context.resources.getColor(R.color.colorAccent))
                    .setText(R.id.mb_confirm, "")
            }
            "4","5"->{
                xyhzc_lay.gravity = Gravity.CENTER_VERTICAL
                holder.setText(R.id.tv_title, title)
                    .setText(R.id.tv_message, content)
                    .setGone(R.id.iv_wmjygy, true)
                    .setGone(R.id.iv_avatar, true)
                    .setGone(R.id.lay_ftg, false)
                    .setGone(R.id.cons_tg, true)
                    .setGone(R.id.iv_pic, true)
                    .setGone(R.id.xyhzc, true)
                    .setGone(R.id.mb_confirm, false)
                    .setBackgroundColor(R.id.mb_confirm,context.resources.getColor(R.color.colorAccent))
                    .setText(R.id.mb_confirm, "立即聊天")
                try {
                    // Kept for the button's tag so that the click handler can open the
                    // conversation with this user.
                    imUserName = msgBody["imUserName"].toString()
                } catch (e: Exception){}
            }
            "6","8"->{
                xyhzc_lay.gravity = Gravity.CENTER_VERTICAL
                holder.setText(R.id.tv_title, title)
                    .setText(R.id.tv_message, content)
                    .setGone(R.id.iv_wmjygy, true)
                    .setGone(R.id.iv_avatar, true)
                    .setGone(R.id.lay_ftg, false)
                    .setGone(R.id.cons_tg, true)
                    .setGone(R.id.iv_pic, true)
                    .setGone(R.id.xyhzc, true)
                    .setGone(R.id.mb_confirm, false)
                    .setBackgroundColor(R.id.mb_confirm,context.resources.getColor(R.color.color_FF5096))
                    .setText(R.id.mb_confirm, "立即聊天")
                try {
                    imUserName = msgBody["imUserName"].toString()
                } catch (e: Exception){}

            }
            "7"->{
                xyhzc_lay.gravity = Gravity.CENTER_VERTICAL
                holder.setText(R.id.tv_title, title)
                    .setText(R.id.tv_message, content)
                    .setGone(R.id.iv_wmjygy, true)
                    .setGone(R.id.iv_avatar, true)
                    .setGone(R.id.lay_ftg, false)
                    .setGone(R.id.cons_tg, true)
                    .setGone(R.id.iv_pic, true)
                    .setGone(R.id.xyhzc, true)
                    .setGone(R.id.mb_confirm, true)
                    .setBackgroundColor(R.id.mb_confirm,context.resources.getColor(R.color.color_FF5096))
                    .setText(R.id.mb_confirm, "")

            }
            "9"->{
                // Type 9 is a profile card: the avatar comes from "avr", the xyhzc panel is filled
                // from format, ID, nickName and reNickName, and tv_message is hidden. userId feeds
                // the profile button.
                try {
                    var avatar = msgBody["avr"].toString()
                    Glide.with(context).load(avatar).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.iv_avatar))
                } catch (e: Exception){}
                var sj = ""
                try {
                    sj = msgBody["format"].toString()
                } catch (e: Exception){}
                var ID = ""
                try {
                    ID = msgBody["ID"].toString()
                } catch (e: Exception){}
                var nickname = ""
                try {
                    nickname = msgBody["nickName"].toString()
                } catch (e: Exception){}
                var rename = ""
                try {
                    rename = msgBody["reNickName"].toString()
                } catch (e: Exception){}
                try {
                    userId = msgBody["userId"].toString()
                } catch (e: Exception){}
                // Only this branch centers horizontally; every other text branch sets
                // CENTER_VERTICAL, so a recycled row doesn't carry this gravity over.
                xyhzc_lay.gravity = Gravity.CENTER_HORIZONTAL
                holder.setText(R.id.tv_title, title)
                    .setText(R.id.tv_message, content)
                    .setText(R.id.sj, sj)
                    .setText(R.id.nc, nickname)
                    .setText(R.id.yhid, ID)
                    .setText(R.id.tjr, rename)
                    .setGone(R.id.tv_message, true)
                    .setGone(R.id.xyhzc, false)
                    .setGone(R.id.lay_ftg, false)
                    .setGone(R.id.cons_tg, true)
                    .setGone(R.id.iv_wmjygy, true)
                    .setGone(R.id.iv_avatar, false)
                    .setGone(R.id.iv_pic, true)
                    .setGone(R.id.mb_confirm, false)
                    .setBackgroundColor(R.id.mb_confirm,context.resources.getColor(R.color.colorAccent))
                    .setText(R.id.mb_confirm, "查看資料")
            }
            "10"->{
                // Type 10 shows an avatar loaded from "url" rather than "avr" and the same profile
                // button as type 9, but not the xyhzc panel.
                xyhzc_lay.gravity = Gravity.CENTER_VERTICAL
                holder.setText(R.id.tv_title, title)
                    .setText(R.id.tv_message, content)
                    .setGone(R.id.iv_wmjygy, true)
                    .setGone(R.id.lay_ftg, false)
                    .setGone(R.id.cons_tg, true)
                    .setGone(R.id.iv_avatar, false)
                    .setGone(R.id.xyhzc, true)
                    .setGone(R.id.iv_pic, true)
                    .setGone(R.id.mb_confirm, false)
                    .setBackgroundColor(R.id.mb_confirm,context.resources.getColor(R.color.colorAccent))
                    .setText(R.id.mb_confirm, "查看資料")
                try {
                    var avatar = msgBody["url"].toString()
                    Glide.with(context).load(avatar).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.iv_avatar))
                } catch (e: Exception){}
                try {
                    userId = msgBody["userId"].toString()
                } catch (e: Exception){}
            }
            "11"->{
                // Type 11 shows a picture from "url" in iv_pic; its button stays hidden even
                // though a label is set.
                xyhzc_lay.gravity = Gravity.CENTER_VERTICAL
                holder.setText(R.id.tv_title, title)
                    .setText(R.id.tv_message, content)
                    .setGone(R.id.iv_wmjygy, true)
                    .setGone(R.id.iv_avatar, true)
                    .setGone(R.id.lay_ftg, false)
                    .setGone(R.id.cons_tg, true)
                    .setGone(R.id.iv_pic, false)
                    .setGone(R.id.xyhzc, true)
                    .setGone(R.id.mb_confirm, true)
                    .setBackgroundColor(R.id.mb_confirm,context.resources.getColor(R.color.colorAccent))
                    .setText(R.id.mb_confirm, "查看資料")
                try {
                    var url = msgBody["url"].toString()
                    Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.iv_pic))
                } catch (e: Exception){}
            }
            "12"->{
                // Type 12 replaces the whole text block with the cons_tg image loaded from "url";
                // title, message and gravity are not set in this branch.
                holder.setGone(R.id.lay_ftg, true)
                    .setGone(R.id.cons_tg, false)
                try {
                    var url = msgBody["url"].toString()
                    Glide.with(context).load(url).transition(DrawableTransitionOptions.withCrossFade(500)).into(holder.getView<ImageView>(R.id.iv_tg))
                } catch (e: Exception){}
            }
            else->{//默认消息
                // Unmatched types, including an empty one from a failed read, render as a plain
                // title and message with every extra hidden.
                xyhzc_lay.gravity = Gravity.CENTER_VERTICAL
                holder.setText(R.id.tv_title, title)
                    .setText(R.id.tv_message, content)
                    .setGone(R.id.iv_wmjygy, true)
                    .setGone(R.id.iv_avatar, true)
                    .setGone(R.id.lay_ftg, false)
                    .setGone(R.id.cons_tg, true)
                    .setGone(R.id.iv_pic, true)
                    .setGone(R.id.xyhzc, true)
                    .setGone(R.id.mb_confirm, true)
                    .setBackgroundColor(R.id.mb_confirm,context.resources.getColor(R.color.colorAccent))
                    .setText(R.id.mb_confirm, "")
            }

        }
        // Storing the values on the button at each bind means the click handler reads those of the
        // row currently bound, not those of an earlier item the recycled view showed.
        button.setTag(R.id.tag_first,type)
        button.setTag(R.id.tag_second,imUserName)
        button.setTag(R.id.tag_three,userId)
        // The handler routes by the stored type: 4, 5, 6 and 8 open the chat, 9 and 10 open the
        // profile, and any other type does nothing.
        button.clickNoRepeat {
            when(button.getTag(R.id.tag_first)){
                "4","5","6","8"->{
                    var tag=button.getTag(R.id.tag_second)
                    if(tag==null|| tag==""){
                        ToastUtils.showShort("用戶異常")
                    }else{
                        var intent= Intent(context, ConversationActivity::class.java)
                        intent.putExtra("toUserId", tag.toString())
                        // The local relation lookup picks the display name. A non-empty note wins
                        // over nickName, so note "" with nickName "A" sends "A". With no stored
                        // relation, the extra is null.
                        var userRelation = newdbHelper.newUserDao.getUserId(tag.toString())
                        if(userRelation?.note==null||userRelation.note==""){
                            intent.putExtra("nickName", userRelation?.nickName)
                        }else{
                            intent.putExtra("nickName", userRelation.note)
                        }
                        intent.putExtra("type", "0")
                        context.startActivity(intent)
                    }

                }
                "10","9"->{//查看資料
                    var tag=button.getTag(R.id.tag_three)
                    // Rejects a missing, empty or non-numeric id. For example, "null" or "abc"
                    // give null from toLongOrNull and show the toast, while "1024" opens the
                    // profile with 1024L.
                    if(tag==null|| tag==""|| tag.toString().toLongOrNull()==null){
                        ToastUtils.showShort("用戶異常")
                    }else{
                        val intent= Intent(context, UserInfoActivity::class.java)
                        // The check above ensures userId is numeric before toLong() is called.
                        intent.putExtra("userid", tag.toString().toLong())
                        context.startActivity(intent)
                    }
                }
            }
        }
        // The icon is only visible for types 0 to 3, but this listener is attached on every bind.
        wmjygy_imave.clickNoRepeat {
            val intent= Intent(context, CivilizationActivity::class.java)
            context.startActivity(intent)
        }
    }
}
