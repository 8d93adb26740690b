/*
 * Each call to refresh reads the type "4" conversations from the conversation DAO of
 * NewDemoDbHelper, puts them in HuiHuaListAdapter and switches between the list and the empty
 * view. refresh runs in onResume, after each delete and whenever one of six LiveDataBus keys fires
 * while the view exists. Row and row-child clicks go through openChat, which starts
 * ConversationKFActivity with the row's ids and display name. chatAdapter is lateinit and is set
 * only in initView, so refresh would throw if it ran before initView.
 */
package com.dalnelor.attachment.kf.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.App
import com.dalnelor.attachment.app.base.BaseFragment
import com.dalnelor.attachment.chat.conversation.ConversationKFActivity
import com.dalnelor.attachment.databinding.FragmentInfoKfBinding
import com.dalnelor.attachment.db.NewDemoDbHelper
import com.dalnelor.attachment.db.entity.ConversationEntity
import com.dalnelor.attachment.livedatas.LiveDataBus
import com.dalnelor.attachment.ui.activity.SearchConversationActivity
import com.dalnelor.attachment.ui.fragment.HuiHuaListAdapter
import com.dalnelor.attachment.ui.fragment.deleteConversation
import com.dalnelor.attachment.ui.fragment.displayName
import com.dalnelor.attachment.ui.fragment.openNotificationSettings
import com.dalnelor.attachment.viewmodel.ConversationListViewModel
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * The agent's Messages tab: the customer-service conversations with users stored in Room
 * (type "4"), newest first. A row opens the customer-service chat with that user; sliding it
 * left deletes it. The user-side entries (likes, system messages, group, customer service,
 * blacklist, filter) do not apply to an agent and stay hidden.
 */
class KFInfoFragment : BaseFragment<ConversationListViewModel, FragmentInfoKfBinding>() {
    /**
     * The helper comes from App.instance rather than from the fragment's context, and the same
     * helper serves reading, deleting and display names.
     */
    private val newdbHelper: NewDemoDbHelper = NewDemoDbHelper.getInstance(App.instance)
    private lateinit var chatAdapter: HuiHuaListAdapter

    override fun layoutId(): Int = R.layout.fragment_info_kf

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.llLike.visibility = View.GONE
        mDatabind.rvLikeList.visibility = View.GONE
        mDatabind.llSystemMessage.visibility = View.GONE
        mDatabind.vSystemMessage.visibility = View.GONE
        mDatabind.llGroup.visibility = View.GONE
        mDatabind.vGroup.visibility = View.GONE
        mDatabind.llOnlineCustomerService.visibility = View.GONE
        mDatabind.vOnlineCustomerService.visibility = View.GONE
        mDatabind.ivToolbarShield.visibility = View.GONE
        mDatabind.ivToolbarFilter.visibility = View.GONE

        // The adapter starts empty; refresh gives it its rows.
        chatAdapter = HuiHuaListAdapter(ArrayList())
        mDatabind.rvLikeLista.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rvLikeLista.adapter = chatAdapter
        // The data at position is cast to ConversationEntity, which holds because refresh only
        // ever sets lists of ConversationEntity.
        chatAdapter.setOnItemClickListener { a, _, position -> openChat(a.data[position] as ConversationEntity) }
        chatAdapter.setOnItemChildClickListener { a, view, position ->
            val item = a.data[position] as ConversationEntity
            when (view.id) {
                R.id.itemhuihualay -> openChat(item)
                R.id.view_item_delete -> {
                    // The slide menu is closed before the row is deleted and the list is re-read
                    // by refresh from the DAO, so the screen shows what is stored rather than
                    // editing the adapter by hand.
                    mDatabind.rvLikeLista.closeMenu()
                    deleteConversation(newdbHelper, item)
                    refresh()
                }
            }
        }
        mDatabind.ivToolbarSearch.clickNoRepeat {
            startActivity(Intent(mActivity, SearchConversationActivity::class.java))
        }
        // Because the field cannot take focus, the first tap reaches the click listener and opens
        // the search screen instead of a keyboard.
        mDatabind.edtSearch.isFocusable = false
        mDatabind.edtSearch.clickNoRepeat {
            startActivity(Intent(mActivity, SearchConversationActivity::class.java))
        }
        // The banner that leads to the notification settings is visible only while notifications
        // are off; refresh decides this.
        mDatabind.llOpenTz.clickNoRepeat { openNotificationSettings(this) }

        // Any change to the stored customer-service messages re-reads the list.
        for (key in listOf(
            "message_shou_dao_kf", "message_shou_recall", "message_yes_read", "conversation_yes_read",
            "conversation_insertandupdata_recall", "message_add"
        )) {
            // The value sent on the key is ignored, and so is a value set before this observer was
            // added. Binding to viewLifecycleOwner stops the callbacks once the view is destroyed.
            LiveDataBus.get().with(key).observe(viewLifecycleOwner) { refresh() }
        }
    }

    private fun openChat(item: ConversationEntity) {
        val intent = Intent(mActivity, ConversationKFActivity::class.java)
        intent.putExtra("toUserId", item.targetid)
        intent.putExtra("conversationId", item.conversationId)
        // The nickname comes from displayName with the same helper, not from a field of the
        // entity.
        intent.putExtra("nickName", displayName(newdbHelper, item))
        // The fixed "0" is passed on as it stands for every row opened here.
        intent.putExtra("type", "0")
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        // Without a view, mDatabind's views are not there to update, so a late bus event or resume
        // does nothing.
        if (view == null) return
        // Without a DAO the adapter keeps whatever it showed last.
        val conversationDao = newdbHelper.newConversationDao ?: return
        // A null result counts as empty, so the empty view shows.
        val chats: List<ConversationEntity> = conversationDao.getConversationType("4") ?: emptyList()
        chatAdapter.setList(chats)
        // Example: 0 rows hides the list and shows fragmentInfoZwsj; 3 rows does the reverse.
        mDatabind.rvLikeLista.visibility = if (chats.isEmpty()) View.GONE else View.VISIBLE
        mDatabind.fragmentInfoZwsj.visibility = if (chats.isEmpty()) View.VISIBLE else View.GONE
        // This is checked on every refresh, so after the user turns notifications on in the
        // settings screen and comes back, onResume hides the banner.
        mDatabind.llOpenTz.visibility =
            if (NotificationManagerCompat.from(mActivity).areNotificationsEnabled()) View.GONE else View.VISIBLE
    }
}
