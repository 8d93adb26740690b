/*
 * Binds a DialogX sheet of post actions whose like row changes its look with title, and reports
 * which action was tapped as a code string through CommonDialogCallback. Every handler passes its
 * code first and then dismisses the dialog.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalnelor.attachment.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class PostsMoreDialogBind(val title: String,private val context: AppCompatActivity, val callback: CommonDialogCallback, layoutRes: Int) :
    OnBindView<CustomDialog>(layoutRes) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val dialogView = dialog.customView
        val lay_jb: LinearLayout = dialogView.findViewById(R.id.lay_jb)
        val lay_gzsts: LinearLayout = dialogView.findViewById(R.id.lay_gzsts)
        val iv_gzstsa: ImageView = dialogView.findViewById(R.id.iv_gzstsa)
        val tv_gzsts: TextView = dialogView.findViewById(R.id.tv_gzsts)
        val iv_gzsts: ImageView = dialogView.findViewById(R.id.iv_gzsts)
        val tv_qx: TextView = dialogView.findViewById(R.id.tv_qx)

        // title "1" shows the 取消喜歡 text with its icons, and any other value shows the 喜歡她 text
        // with its icons.
        if (title=="1"){
            // Each image fades in over 500 ms, and Glide is tied to the activity, so the loads
            // stop with it.
            Glide.with(context).load(R.mipmap.icon_dialog_posts_more_qxgx).transition(DrawableTransitionOptions.withCrossFade(500))
                .into(iv_gzstsa)
            Glide.with(context).load(R.mipmap.img_dialog_posts_more_qxxh).transition(DrawableTransitionOptions.withCrossFade(500))
                .into(iv_gzsts)
            tv_gzsts.setText("取消喜歡")
        }else{
            tv_gzsts.setText("喜歡她")
            Glide.with(context).load(R.mipmap.icon_dialog_posts_more_gx).transition(DrawableTransitionOptions.withCrossFade(500))
                .into(iv_gzstsa)
            Glide.with(context).load(R.mipmap.img_dialog_posts_more_gz).transition(DrawableTransitionOptions.withCrossFade(500))
                .into(iv_gzsts)
        }

        // Codes: tv_qx sends "1", lay_gzsts sends "0" and lay_jb sends "2"; the caller must map
        // them the same way.
        tv_qx.setOnClickListener {
            callback.positive("1")
            dialog.dismiss()
        }
        lay_gzsts.setOnClickListener {
            callback.positive("0")
            dialog.dismiss()
        }
        lay_jb.setOnClickListener {
            callback.positive("2")
            dialog.dismiss()
        }
    }
}
