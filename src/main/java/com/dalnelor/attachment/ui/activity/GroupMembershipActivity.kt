/*
 * Shows the members of a chat group in a grid and opens a member's profile when one is tapped.
 * initView reads the group id from the "imUserName" extra and calls groupList, which posts
 * {"groupId": id} through RequestChatViewModel. The getGroupUserInfoResult observer replaces uses
 * with the returned list, updates the count text and sets a fresh adapter on the grid. Item clicks
 * index into uses, so the list and the adapter must always be built from the same data.
 */
package com.dalnelor.attachment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.appViewModel
import com.dalnelor.attachment.app.base.BaseActivity
import com.dalnelor.attachment.bean.UserInfo
import com.dalnelor.attachment.databinding.ActivityGroupMembershipBinding
import com.dalnelor.attachment.ui.adapter.GroupMembershipListNewAdapter
import com.dalnelor.attachment.util.StatusBarUtil
import com.dalnelor.attachment.viewmodel.RequestChatViewModel
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.util.LogUtils

class GroupMembershipActivity : BaseActivity<BaseViewModel, ActivityGroupMembershipBinding>() {
    val TAG = GroupMembershipActivity::class.simpleName
    /*使用by viewModels()代理获取viewModel对象*/
    private val requestChatViewModel: RequestChatViewModel by viewModels()
    private var groupMembershipListAdapter: GroupMembershipListNewAdapter? = null
    /**
     * Backs both the grid adapter and the click lookup, and is replaced as a whole on each
     * successful load.
     */
    var uses=ArrayList<UserInfo>()
    /**
     * Becomes null when the starting intent has no "imUserName" extra, and Gson then sends groupId
     * as a JSON null.
     */
    private var groupId:String?=""
    override fun layoutId(): Int = R.layout.activity_group_membership

    override fun initView(savedInstanceState: Bundle?) {
        if (appViewModel!!.appColor.value != null) {
            //状态栏颜色
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            StatusBarUtil.setTranslucentForCoordinatorLayout(this,0)
            StatusBarUtil.setLightMode(this)
        }
        // The position is used directly as an index into uses, which is valid only because the
        // adapter was built from that same list.
        findViewById<GridView>(R.id.mem_grild_view).setOnItemClickListener { parent, view, position, id ->
            val intent = Intent(this, UserInfoActivity::class.java)
            intent.putExtra("userid",uses[position].userId)
            intent.putExtra("isQZ",true)


            startActivity(intent)
        }
        findViewById<ImageView>(R.id.grop_membership_back).clickNoRepeat {
            onBackPressed()
        }
        groupId=intent.getStringExtra("imUserName")
        groupList()
    }

    override fun createObserver() {
        requestChatViewModel.getGroupUserInfoResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The cast throws if the result is not an ArrayList, and a list of 5 members makes
                // the label read "共5人".
                uses= it as ArrayList<UserInfo>
                findViewById<TextView>(R.id.mem_number).text="共"+uses.size+"人"
                findViewById<GridView>(R.id.mem_grild_view).adapter= GroupMembershipListNewAdapter(this,uses)
            }, {
                LogUtils.debugInfo(TAG, it.errorMsg)
                ToastUtils.showShort(it.errorMsg)
            })
        })

    }
    /**查询群成员接口**/
    fun groupList(){
        var `object`= JsonObject()
        `object`.addProperty("groupId",groupId)
        requestChatViewModel.groupList(`object`)

    }
}
