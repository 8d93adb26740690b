/*
 * Shows a list of post likes in a SwipeRecyclerView inside a DialogX dialog, using an adapter that
 * the caller owns and fills. Tapping an avatar in a row opens UserInfoActivity for that row's
 * user, and tapping lay_qx closes the dialog.
 */
package com.dalnelor.attachment.dialog

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalnelor.attachment.R
import com.dalnelor.attachment.app.ext.init
import com.dalnelor.attachment.bean.PostsNotificationBean
import com.dalnelor.attachment.ui.activity.UserInfoActivity
import com.dalnelor.attachment.ui.adapter.MyDynamicLikeAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PostsLikeDialogBind(private val context: AppCompatActivity, private val mAdapter: MyDynamicLikeAdapter, layoutRes: Int) :
    OnBindView<CustomDialog>(layoutRes) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val dialogView = dialog.customView
        val lay_qx: LinearLayout = dialogView.findViewById(R.id.lay_qx)
        val recyclerView: SwipeRecyclerView = dialogView.findViewById(R.id.srv)
        var mManager = LinearLayoutManager(context)
        recyclerView.init(mManager, mAdapter, false)
        // The listener is set on the caller's adapter, so each bind replaces any earlier one, and
        // it stays attached after the dialog closes.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemBean = adapter.data[position] as PostsNotificationBean
            if (view.id == R.id.iv_avatar){
                val intent = Intent(context, UserInfoActivity::class.java)
                intent.putExtra("userid", itemBean.userId)
                context.startActivity(intent)
            }
        }
        lay_qx.setOnClickListener {
           dialog.dismiss()
        }

    }
}
