package com.dalnelor.attachment.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnelor.attachment.Constants
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.chat.conversation.ConversationActivity
import com.dalnelor.attachment.chat.conversation.ConversationGroupActivity
import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import com.dalnelor.attachment.databinding.FragmentInfoBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.ConversationEntity
import com.dalnelor.attachment.db.entity.UserEntity
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.ui.activity.SearchConversationActivity
import com.dalnelor.attachment.ui.activity.ShieldListActivity
import com.dalnelor.attachment.ui.activity.SysMessageActivity
import com.dalnelor.attachment.util.CacheUtil
import com.dalnelor.attachment.util.DateTime
import com.dalnelor.attachment.viewmodel.ConversationListViewModel
import com.dalnelor.attachment.viewmodel.RequestLoginViewModel
import com.dalnelor.attachment.viewmodel.RequestUserViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.state.ResultState
import me.hgj.jetpackmvvm.util.LogUtils
import java.util.Date

/**
 * The Messages tab. It lists the one-to-one conversations stored in Room (type "1"): those with a
 * virtual-love partner (relationshipType "1") under the "like" header in rv_like_list, the others
 * in rv_like_lista. The entries above the lists open system messages (type "3"), online customer
 * service and the group chat (type "2"), each with its unread count. Rows slide left to delete a
 * conversation. The lists are re-read whenever a message arrives or a conversation is read.
 */
class InfoFragment : BaseFragment<ConversationListViewModel, FragmentInfoBinding>() {
    val TAG: String = InfoFragment::class.java.simpleName
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()
    private val newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)
    private lateinit var loveAdapter: HuiHuaListAdapter
    private lateinit var chatAdapter: HuiHuaListAdapter
    /** Set from the filter menu: only conversations with unread messages are listed. */
    private var onlyUnread = false

    override fun layoutId(): Int = R.layout.fragment_info

    override fun initView(savedInstanceState: Bundle?) {
        loveAdapter = HuiHuaListAdapter(ArrayList())
        chatAdapter = HuiHuaListAdapter(ArrayList())
        mDatabind.rvLikeList.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rvLikeList.adapter = loveAdapter
        mDatabind.rvLikeLista.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rvLikeLista.adapter = chatAdapter
        for (adapter in listOf(loveAdapter, chatAdapter)) {
            adapter.setOnItemClickListener { a, _, position -> openChat(a.data[position] as ConversationEntity) }
            adapter.setOnItemChildClickListener { a, view, position ->
                val item = a.data[position] as ConversationEntity
                when (view.id) {
                    R.id.itemhuihualay -> openChat(item)
                    R.id.view_item_delete -> {
                        mDatabind.rvLikeList.closeMenu()
                        mDatabind.rvLikeLista.closeMenu()
                        deleteConversation(newdbHelper, item)
                        refresh()
                    }
                }
            }
        }

        mDatabind.llSystemMessage.clickNoRepeat {
            startActivity(Intent(mActivity, SysMessageActivity::class.java))
        }
        mDatabind.llOnlineCustomerService.clickNoRepeat {
            // The agent is assigned by the server; the chat opens once it answers.
            requestLoginViewModel.sysUcAdminInfo(JsonObject())
        }
        mDatabind.llGroup.clickNoRepeat { openGroup() }
        mDatabind.ivToolbarShield.clickNoRepeat {
            startActivity(Intent(mActivity, ShieldListActivity::class.java))
        }
        mDatabind.ivToolbarSearch.clickNoRepeat {
            startActivity(Intent(mActivity, SearchConversationActivity::class.java))
        }
        // The search box only leads to the search screen.
        mDatabind.edtSearch.isFocusable = false
        mDatabind.edtSearch.clickNoRepeat {
            startActivity(Intent(mActivity, SearchConversationActivity::class.java))
        }
        mDatabind.ivToolbarFilter.clickNoRepeat { showFilter(it) }
        mDatabind.llOpenTz.clickNoRepeat { openNotificationSettings(this) }

        // Any change to stored messages or conversations re-reads the lists.
        for (key in listOf(
            "message_shou_dao", "message_shou_tjgx", "message_shou_recall", "conversation_yes_read",
            "conversation_insertandupdata_recall", "message_add", "group_change", "system_change"
        )) {
            LiveDataBus.get().with(key).observe(viewLifecycleOwner) { refresh() }
        }
    }

    override fun createObserver() {
        requestLoginViewModel.sysUcAdminInfoResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Only a non-empty nickName counts as an assigned agent.
                if (it.nickName != "" && it.nickName != null) {
                    Constants.KEFU_ID = it.customerId.toString()
                    Constants.KEFU_CONVERSATIONID = it.dialoId
                    Constants.KEFU_NC = it.nickName
                    CacheUtil.setKefu(it.customerId.toString())
                    CacheUtil.setKefuconversationid(it.dialoId.toString())
                    val intent = Intent(mActivity, ConversationKFActivity::class.java)
                    intent.putExtra("toUserId", Constants.KEFU_ID)
                    intent.putExtra("conversationId", Constants.KEFU_CONVERSATIONID)
                    intent.putExtra("nickName", Constants.KEFU_NC)
                    intent.putExtra("type", "0")
                    startActivity(intent)
                } else {
                    ToastUtils.showShort("客服介入中，請稍等！")
                }
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showLong(it.errorMsg)
            })
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /** Re-reads the conversations and unread counts from Room. */
    private fun refresh() {
        if (view == null) return
        val conversationDao = newdbHelper.newConversationDao ?: return
        var chats: List<ConversationEntity> = conversationDao.getConversationType("1") ?: emptyList()
        if (onlyUnread) chats = chats.filter { unreadOf(newdbHelper, it) > 0 }
        val love = chats.filter { it.relationshipType == "1" }
        val others = chats.filter { it.relationshipType != "1" }
        loveAdapter.setList(love)
        chatAdapter.setList(others)
        mDatabind.llLike.visibility = if (love.isEmpty()) View.GONE else View.VISIBLE
        mDatabind.rvLikeList.visibility = if (love.isEmpty()) View.GONE else View.VISIBLE
        mDatabind.rvLikeLista.visibility = if (others.isEmpty()) View.GONE else View.VISIBLE
        mDatabind.fragmentInfoZwsj.visibility = if (chats.isEmpty()) View.VISIBLE else View.GONE
        showCount(mDatabind.tvLikeNum, love.sumOf { unreadOf(newdbHelper, it) })
        showCount(mDatabind.tvSystemMessageNum, unreadOfType(newdbHelper, "3"))
        showCount(mDatabind.tvGroupNum, unreadOfType(newdbHelper, "2"))
        showCount(mDatabind.tvOnlineCustomerServiceNum, unreadOfType(newdbHelper, "4"))
        mDatabind.llOpenTz.visibility =
            if (NotificationManagerCompat.from(mActivity).areNotificationsEnabled()) View.GONE else View.VISIBLE
    }

    private fun openChat(item: ConversationEntity) {
        val intent = Intent(mActivity, ConversationActivity::class.java)
        intent.putExtra("toUserId", item.targetid)
        intent.putExtra("conversationId", item.conversationId)
        intent.putExtra("nickName", displayName(newdbHelper, item))
        intent.putExtra("type", "0")
        startActivity(intent)
    }

    /** Opens the group chat stored locally; there is none until a group message arrived. */
    private fun openGroup() {
        val group = newdbHelper.newConversationDao?.getConversationType("2")?.firstOrNull()
        if (group == null) {
            ToastUtils.showShort("暫無群消息")
            return
        }
        // A stored group message keeps the groupId as its recipient; the conversation's target is a sender.
        val groupId = newdbHelper.newMessageDao?.getMessageconversationLastId(group.conversationId)?.toUserId
        val intent = Intent(mActivity, ConversationGroupActivity::class.java)
        intent.putExtra("toUserId", if (groupId.isNullOrEmpty()) group.targetid else groupId)
        intent.putExtra("conversationId", group.conversationId)
        intent.putExtra("nickName", "群消息")
        intent.putExtra("type", "1")
        startActivity(intent)
    }

    private fun showFilter(anchor: View) {
        val popup = PopupMenu(mActivity, anchor)
        popup.menu.add(0, 0, 0, "全部消息")
        popup.menu.add(0, 1, 1, "未讀消息")
        popup.setOnMenuItemClickListener { menuItem ->
            onlyUnread = menuItem.itemId == 1
            refresh()
            true
        }
        popup.show()
    }
}

/** Unread messages of one conversation (status "0"). */
internal fun unreadOf(dbHelper: NewDemoDbHelper, conversation: ConversationEntity): Int =
    dbHelper.newMessageDao?.getMessageUnread(conversation.conversationId) ?: 0

/** Unread messages over every conversation of a type. */
internal fun unreadOfType(dbHelper: NewDemoDbHelper, type: String): Int =
    dbHelper.newConversationDao?.getConversationType(type)?.sumOf { unreadOf(dbHelper, it) } ?: 0

/** A count badge: the number, or hidden at zero; above 99 it reads "99+". */
internal fun showCount(view: TextView, count: Int) {
    view.visibility = if (count > 0) View.VISIBLE else View.GONE
    view.text = if (count > 99) "99+" else count.toString()
}

/** The peer's name as this user sees it: the note, else the nickname, else the user name. */
internal fun displayName(dbHelper: NewDemoDbHelper, conversation: ConversationEntity): String {
    val user = dbHelper.newUserDao?.getUserId(conversation.targetid)
    return when {
        !user?.note.isNullOrEmpty() -> user!!.note
        !user?.nickName.isNullOrEmpty() -> user!!.nickName
        !user?.userName.isNullOrEmpty() -> user!!.userName
        else -> conversation.targetid ?: ""
    }
}

/** Removes a conversation and its messages from Room. */
internal fun deleteConversation(dbHelper: NewDemoDbHelper, conversation: ConversationEntity) {
    dbHelper.newMessageDao?.let { dao ->
        val messages = dao.getMessageConversationId(conversation.conversationId)
        if (!messages.isNullOrEmpty()) dao.deleteListMechanism(messages)
    }
    dbHelper.newConversationDao?.deleteConversation(conversation)
}

/** Opens this app's system settings page, where notifications can be switched on. */
internal fun openNotificationSettings(fragment: androidx.fragment.app.Fragment) {
    val context = fragment.requireContext()
    val intent = Intent()
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.fromParts("package", context.packageName, null)
    fragment.startActivity(intent)
}

/**
 * One conversation row (item_huihua): avatar, name, gender, last message, its time and the
 * unread count. The content part and the slide-out delete button report child clicks.
 */
internal class HuiHuaListAdapter(data: ArrayList<ConversationEntity>) :
    BaseQuickAdapter<ConversationEntity, BaseViewHolder>(R.layout.item_huihua, data) {

    private val dbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)
    /** Peers not stored yet are asked of the server once; each answer is stored as the chat screen does and the rows redrawn. */
    private val asked = HashSet<String>()
    private val requestUserViewModel by lazy {
        RequestUserViewModel().also { vm ->
            vm.getUserInfoResult.observe(context as LifecycleOwner) { state ->
                if (state !is ResultState.Success) return@observe
                val info = state.data
                dbHelper.newUserDao?.insertMechanism(UserEntity(0, info.age.toString(), info.avr, info.birthday, info.declarationDating, info.delFlag, info.distance, info.education, info.email, info.height,
                    info.userName, info.userId.toString(), info.introduceMyself, info.nickName, info.personalSignature, info.remark, info.gender, info.tel, info.note))
                notifyDataSetChanged()
            }
        }
    }

    init {
        addChildClickViewIds(R.id.itemhuihualay, R.id.view_item_delete)
    }

    override fun convert(holder: BaseViewHolder, item: ConversationEntity) {
        // A reused row may still be slid open.
        holder.itemView.scrollTo(0, 0)
        val user = dbHelper.newUserDao?.getUserId(item.targetid)
        if (user == null && asked.add(item.targetid)) item.targetid.toLongOrNull()?.let { requestUserViewModel.getUserInfo(it) }
        holder.setText(R.id.itemhuihuanc, displayName(dbHelper, item))
        val isMiss = user?.gender == "1"
        Glide.with(context)
            .load(user?.avr)
            .placeholder(if (isMiss) R.mipmap.icon_default_avatar_miss else R.mipmap.icon_default_avatar_man)
            .error(if (isMiss) R.mipmap.icon_default_avatar_miss else R.mipmap.icon_default_avatar_man)
            .into(holder.getView<ImageView>(R.id.itemhuihuatx))
        holder.setImageResource(R.id.itemhuihuaxb, if (isMiss) R.mipmap.icon_home_miss else R.mipmap.icon_home_man)
        holder.setGone(R.id.itemhuihuaxb, user?.gender.isNullOrEmpty())

        val last = dbHelper.newMessageDao?.getMessageconversationLastId(item.conversationId)
        holder.setText(R.id.itemhuihuaismesg, preview(last?.type, last?.context, last?.recall))
        val time = last?.timestamp ?: item.timestamp
        var date = ""
        try {
            if (!time.isNullOrEmpty()) date = DateTime.getTimeStringAutoShort2(Date(time.toLong()), true)
        } catch (e: Exception) {
        }
        holder.setText(R.id.itemhuihuaistime, date)

        val unread = unreadOf(dbHelper, item)
        showCount(holder.getView<TextView>(R.id.itemhuihuaisnum), unread)
        holder.setGone(R.id.itemhuihuaisred, true)
        holder.setGone(R.id.itemhuihuaprogressbarmy, true)
        holder.setGone(R.id.itemhuihuaprogressbaryou, true)
    }

    private fun preview(type: String?, text: String?, recall: String?): String = when {
        type == null -> ""
        recall != null && recall != "0" && recall != "" && recall != "null" -> "[消息已撤回]"
        type == "0" -> text ?: ""
        type == "1" -> "[圖片]"
        type == "2" -> "[語音]"
        else -> "[消息]"
    }
}
