/*
 * Click handler that copies the ID shown in tvId to the clipboard and confirms with a short toast.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import android.widget.TextView
import com.dalnelor.attachment.photoselecter.PictureSelectorStyleWhite
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.ext.util.copyToClipboard

class UserInfoCopyIdClick(private val tvId: TextView) : (View) -> Unit {
    override fun invoke(view: View) {
        //複製id
        val text = tvId.text.toString().trim().replace("ID:", "")
        PictureSelectorStyleWhite.context.copyToClipboard(text)
        ToastUtils.showShort("已複製到剪貼板")
    }

}
