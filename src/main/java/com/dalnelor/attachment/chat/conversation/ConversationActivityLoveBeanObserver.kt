/*
 * Applies each LoveBean reply to the conversation screen. It stores the bean on the activity, sets
 * the global Constants.tjjz_switch_status and syncs the stored conversation's relationshipType
 * with the reply. From the peer's profile it then updates the title, the invite and gift icons,
 * the avatar and the local user row. After that it may close the screen or redirect to
 * GoolePlayActivity, switches the toolbar and backgrounds between the love and default themes, and
 * fills two progress bars from loveDto. Later steps read state written earlier in the same call,
 * such as tjjz_switch_status.
 */
package com.dalnelor.attachment.chat.conversation

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.ext.showMessage
import com.dalnelor.attachment.bean.LoveBean
import com.dalnelor.attachment.ui.activity.GoolePlayActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.imageview.ShapeableImageView
import kotlin.jvm.internal.Lambda
import me.hgj.jetpackmvvm.util.LogUtils
import android.content.Intent

/**
 * Takes a LoveBean and, as side effects, writes the activity's loveBean, userinfo and isEditNote
 * fields along with its views and local database rows.
 */
class ConversationActivityLoveBeanObserver(private val activity: ConversationActivity) : Lambda<Unit>(1),
    Function1<LoveBean, Unit> {
    override fun invoke(it: LoveBean) {
        // Stored first so that the !! reads below and other activity code see this reply.
        activity.loveBean = it

        // A null relationStatus, or any value other than "2", leaves tjjz_switch_status true; only
        // "2" clears it. The flag is global and is read again further down to decide whether a
        // spent send quota redirects to GoolePlayActivity.
        if (activity.loveBean!!.relationStatus == null) {
            Constants.tjjz_switch_status = true
        } else {
            if (activity.loveBean!!.relationStatus == "2") {
                Constants.tjjz_switch_status = false
            } else {
                Constants.tjjz_switch_status = true
            }
        }


        // Looks up the locally stored conversation row for this conversationId; when it is null,
        // no relationship sync happens.
        val dbRelationshipBeans =
            activity.newdbHelper.newConversationDao.getConversationId(activity.conversationId)

        // Keeps the stored relationshipType in step with the reply: relation "1" turns a stored
        // "0" into "1", and any other non-null relation turns "1" into "0". The row is written and
        // the list adapter refreshed only when the value actually flips; a null relation changes
        // nothing.
        if (it.relation != null) {
            if (it.relation == "1") {
                if (dbRelationshipBeans != null) {
                    if (dbRelationshipBeans.relationshipType.equals("0")) {
                        dbRelationshipBeans.relationshipType = "1"
                        activity.newdbHelper.newConversationDao
                            .updateConversation(dbRelationshipBeans)
                        activity.adaptera.notifyDataSetChanged()
                    }
                }

            } else {
                if (dbRelationshipBeans != null) {
                    if (dbRelationshipBeans.relationshipType.equals("1")) {
                        dbRelationshipBeans.relationshipType = "0"
                        activity.newdbHelper.newConversationDao
                            .updateConversation(dbRelationshipBeans)
                        activity.adaptera.notifyDataSetChanged()
                    }
                }
            }
        }

        //邀請禮物 聊天資訊側邊欄

        if (it.oppositeSide != null) {
            // The peer profile replaces activity.userinfo, and the title prefers the note over the
            // nickname, e.g. note "" and nickName "n1" gives "n1".
            activity.userinfo = it.oppositeSide
            val getCote = activity.userinfo?.note
            var setCote = ""
            if (getCote != null) {
                setCote = getCote
            }
            if (setCote == "") {
                setCote = activity.userinfo?.nickName.toString()
            }
            activity.findViewById<TextView>(R.id.tv_title).text = setCote

            // iv_invite is shown only when the two users differ in gender, both have realCerti
            // "2", both have jz 1, relation is not "1" and giftStatus is not "1". With giftStatus
            // "1", iv_lwan is shown instead. Every other path hides iv_invite and leaves iv_lwan
            // as it was; if the app's own userInfo is not loaded yet, neither icon is touched.
            val userInfo = appViewModel.userInfo.value
            if (userInfo != null) {
                if (userInfo.gender != activity.userinfo?.gender
                    && userInfo.realCerti == "2"
                ) {
                    if (activity.userinfo?.realCerti == "2"
                        && userInfo.jz == 1
                    ) {

                        if (activity.userinfo?.jz == 1) {

                            if (it.relation == "1") {
                                activity.findViewById<ImageView>(R.id.iv_invite).visibility = View.GONE
                            } else {
                                if (it.giftStatus.equals("1")) {
                                    activity.findViewById<ImageView>(R.id.iv_lwan).visibility = View.VISIBLE
                                    activity.findViewById<ImageView>(R.id.iv_invite).visibility = View.GONE
                                } else {
                                    activity.findViewById<ImageView>(R.id.iv_invite).visibility = View.VISIBLE
                                    activity.findViewById<ImageView>(R.id.iv_lwan).visibility = View.GONE
                                }
                            }
                        } else {
                            //隱藏好友邀請
                            activity.findViewById<ImageView>(R.id.iv_invite).visibility = View.GONE
                        }
                    } else {
                        //隱藏好友邀請
                        activity.findViewById<ImageView>(R.id.iv_invite).visibility = View.GONE
                    }
                } else {
                    //隱藏好友邀請
                    activity.findViewById<ImageView>(R.id.iv_invite).visibility = View.GONE
                }
            }

            // Loads the peer avatar into iv_love_one with a 500 ms cross-fade; when loveDto.other
            // is present, its avatar is loaded into the same view below and replaces this one.
            Glide.with(activity).load(activity.userinfo?.avr)
                .placeholder(R.mipmap.icon_default_avatar_miss)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(activity.findViewById<ShapeableImageView>(R.id.iv_love_one))
            // The peer's row is stored when its profile reply arrives, which may come after this one.
            if (activity.isEditNote && activity.newdbHelper.newUserDao.getUserId(activity.toUserId) != null) {
                Log.e("**添加判斷**","****")
                val dbMechanismBean =
                    activity.newdbHelper.newUserDao.getUserId(activity.toUserId)
                // userName starts as the peer's userName and, whenever userinfo is set, is
                // replaced by the note if it is non-empty, else by the nickname.
                dbMechanismBean.userName = activity.userinfo?.userName
                if (activity.userinfo != null) {
                    dbMechanismBean.userName =
                        if (activity.userinfo?.note != "" && activity.userinfo?.note != null) {
                            activity.userinfo?.note
                        } else {
                            activity.userinfo?.nickName
                        }
                }
                activity.newdbHelper.newUserDao.updateMechanism(dbMechanismBean)
                // Cleared only after the row update, so while the user row is still missing the
                // flag stays set and a later reply retries the write.
                activity.isEditNote = false
            }
        }

        // A set flag shows the reply's message in a dialog whose confirm finishes the activity,
        // and it takes precedence over the send-limit check.
        if (it.flag) {
            activity.showMessage(it.message, callbackLifecycle = false, onConfirm = ConversationActivityCloseDialog(activity))
        } else {
            // sendFlag false means the send limit is reached. The redirect to GoolePlayActivity,
            // which also finishes this screen, happens only while tjjz_switch_status is true and
            // the activity's userinfoa.jz is not 1; e.g. relationStatus "2" set above suppresses
            // it.
            if (!it.sendFlag) {
                LogUtils.debugInfo(activity.TAG, "發送消息數已達到上限")

                if (Constants.tjjz_switch_status) {
                    if (activity.userinfoa!!.jz.toString() != "1") {
                        var intent = Intent(activity, GoolePlayActivity::class.java)
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }

            }
        }

        // Relation "1" switches to the love theme: it shows the second avatar, the credit subtitle
        // and the progress bars, and swaps the backgrounds and the iv_lb icon. Any other value,
        // including null, restores the default look.
        if (it.relation == "1") {
            activity.findViewById<ShapeableImageView>(R.id.iv_love_twoe).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.toolbar_subtitle).visibility = View.VISIBLE
            activity.findViewById<LinearLayout>(R.id.ll_progress_bar).visibility = View.VISIBLE
            activity.findViewById<LinearLayout>(R.id.ll_top_bar)
                .background = activity.getDrawable(R.mipmap.bg_love_top)
            activity.findViewById<ConstraintLayout>(R.id.cl_main)
                .background =
                activity.getDrawable(R.mipmap.bg_love)
            activity.findViewById<ImageView>(R.id.iv_lb)
                .setImageResource(R.mipmap.icon_chat_lb_love)

        } else {
            activity.findViewById<ShapeableImageView>(R.id.iv_love_twoe).visibility = View.GONE
            activity.findViewById<TextView>(R.id.toolbar_subtitle).visibility = View.GONE
            activity.findViewById<LinearLayout>(R.id.ll_progress_bar).visibility = View.GONE
            activity.findViewById<LinearLayout>(R.id.ll_top_bar)
                .background = activity.getDrawable(R.mipmap.bg_me_top)
            activity.findViewById<ConstraintLayout>(R.id.cl_main)
                .background = activity.getDrawable(R.mipmap.bg_main)
            activity.findViewById<ImageView>(R.id.iv_lb)
                .setImageResource(R.mipmap.icon_chat_lb)

        }
        // loveDto.other drives pb_one, iv_one and iv_love_one; loveDto.my drives pb_two, iv_two
        // and iv_love_twoe. Either part may be absent and is then skipped, leaving its views as
        // they were.
        if (it.loveDto != null) {
            if (it.loveDto.other != null) {
                val other = it.loveDto.other
                // Progress is capped at total for the bar, e.g. progress 120 of total 100 gives p
                // = 100, which also selects the full-progress icon.
                var p = other.progress
                if (other.progress > other.total) {
                    p = other.total
                }
                // Gender "1" picks the miss-styled bar, icon and placeholder; any other gender
                // value, including null, uses the man-styled set.
                if (other.gender == "1") {

                    activity.findViewById<ProgressBar>(R.id.pb_one).max = other.total
                    activity.findViewById<ProgressBar>(R.id.pb_one).progress = p
                    activity.findViewById<ProgressBar>(R.id.pb_one).progressDrawable = activity.getDrawable(
                        R.drawable.left_miss_progress_bg
                    )
                    var imageView = R.mipmap.icon_build_love_bar_xymb_miss

                    // True once p reaches total, including after capping, e.g. 100 of 100 or 120
                    // of 100; a total of 0 with progress 0 also counts as full.
                    if (p == other.total) {
//                        p滿進度
                        imageView = R.mipmap.icon_build_love_bar_xymb_miss_max
                    }
                    activity.findViewById<ImageView>(R.id.iv_one).setImageDrawable(
                        activity.getDrawable(
                            imageView
                        )
                    )

                    Glide.with(activity).load(other.avr)
                        .placeholder(R.mipmap.icon_default_avatar_miss)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(activity.findViewById<ShapeableImageView>(R.id.iv_love_one))
                } else {
                    activity.findViewById<ProgressBar>(R.id.pb_one).max = other.total
                    activity.findViewById<ProgressBar>(R.id.pb_one).progress = p
                    activity.findViewById<ProgressBar>(R.id.pb_one).progressDrawable = activity.getDrawable(
                        R.drawable.left_man_progress_bg
                    )
                    var imageView = R.mipmap.icon_build_love_bar_xymb_man
                    if (p == other.total) {
//                        p滿進度
                        imageView = R.mipmap.icon_build_love_bar_xymb_man_max
                    }
                    activity.findViewById<ImageView>(R.id.iv_one).setImageDrawable(
                        activity.getDrawable(imageView)
                    )
                    Glide.with(activity).load(other.avr)
                        .placeholder(R.mipmap.icon_default_avatar_man)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(activity.findViewById<ShapeableImageView>(R.id.iv_love_one))
                }
            }

            if (it.loveDto.my != null) {
                val my = it.loveDto.my
                // Same capping as for the other side, applied to pb_two.
                var p = my.progress
                if (my.progress > my.total) {
                    p = my.total
                }
                // The subtitle shows the raw progress rather than the capped p, e.g. "120/100"
                // while the bar is full.
                activity.findViewById<TextView>(R.id.toolbar_subtitle).text = "您的縂信用值數" + my.progress + "/" + my.total
                // Gender chooses the right-hand drawable set the same way as for the other side.
                if (my.gender == "1") {
                    activity.findViewById<ProgressBar>(R.id.pb_two).max = my.total
                    activity.findViewById<ProgressBar>(R.id.pb_two).progress = p
                    activity.findViewById<ProgressBar>(R.id.pb_two).progressDrawable = activity.getDrawable(
                        R.drawable.right_miss_progress_bg
                    )
                    var imageView = R.mipmap.icon_build_love_bar_xymb_miss
                    if (p == my.total) {
//                        p滿進度
                        imageView = R.mipmap.icon_build_love_bar_xymb_miss_max
                    }
                    activity.findViewById<ImageView>(R.id.iv_two).setImageDrawable(
                        activity.getDrawable(
                            imageView
                        )
                    )

                    Glide.with(activity).load(my.avr)
                        .placeholder(R.mipmap.icon_default_avatar_miss)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(activity.findViewById<ShapeableImageView>(R.id.iv_love_twoe))
                } else {
                    activity.findViewById<ProgressBar>(R.id.pb_two).max = my.total
                    activity.findViewById<ProgressBar>(R.id.pb_two).progress = p
                    activity.findViewById<ProgressBar>(R.id.pb_two).progressDrawable = activity.getDrawable(
                        R.drawable.right_man_progress_bg
                    )
                    var imageView = R.mipmap.icon_build_love_bar_xymb_man
                    if (p == my.total) {
//                        p滿進度
                        imageView = R.mipmap.icon_build_love_bar_xymb_man_max
                    }
                    activity.findViewById<ImageView>(R.id.iv_two).setImageDrawable(
                        activity.getDrawable(
                            imageView
                        )
                    )
                    Glide.with(activity).load(my.avr)
                        .placeholder(R.mipmap.icon_default_avatar_man)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .into(activity.findViewById<ShapeableImageView>(R.id.iv_love_twoe))
                }
            }
        }
    }
}
