/*
 * Shows a notification-permission dialog whose wording depends on flag, then reports the user's
 * choice as "0" or "1" through CommonDialogCallback. The confirm button also opens a system
 * settings screen for this app before the dialog closes, and it picks the intent by API level.
 * DialogX calls onBind when the custom layout is attached, so all view lookups happen there.
 */
package com.dalnelor.attachment.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dalnelor.attachment.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class NotifPermissionsDialogBind(val flag: Int, val callback: CommonDialogCallback, private val context: AppCompatActivity, layoutRes: Int) :
    OnBindView<CustomDialog>(layoutRes) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val dialogView = dialog.customView
        val titletv: TextView = dialogView.findViewById(R.id.tzqx_tv_title)
        val messagetv: TextView = dialogView.findViewById(R.id.tzqx_tv_message)
        val negative_btn: TextView = dialogView.findViewById(R.id.tzqx_btn_negative)
        val positive_btn: TextView = dialogView.findViewById(R.id.tzqx_btn_positive)
        // flag 0 gives the text for turning notifications off, and any other value gives the text
        // for turning them on.
        if (flag==0){
            titletv.setText("關閉通知權限")
            messagetv.setText("第一時間取消私信、喜歡的人互動等\n\n消息通知")
        }else{
            titletv.setText("打開通知權限")
            messagetv.setText("第一時間獲取私信、喜歡的人互動等\n\n消息通知")
        }
        negative_btn.setOnClickListener {
            callback.positive("0")
            dialog.dismiss()
        }
        positive_btn.setOnClickListener {
            // The callback runs before the settings screen starts, so a caller sees "1" even if
            // startActivity throws.
            callback.positive("1")
            val intent = Intent()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //這種方案適用於 API 26, 即8.0（含8.0）以上可以用
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context.packageName, null)
            }else{
                //這種方案適用於 API 26 以下的版本
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            context.startActivity(intent)
            dialog.dismiss()
        }
    }
}
