/*
 * Turns PictureSelector's camera result into one file path, passes it to the callback and then
 * dismisses the dialog that started the flow. A cancel reports negative instead. A null callback
 * or dialog is simply skipped.
 */
package com.dalnelor.attachment.dialog

import com.afollestad.materialdialogs.MaterialDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.util.ArrayList

/**
 * PictureSelector 选择照片返回结果回调
 * @property callback CommonDialogCallback?
 * @property dialog MaterialDialog?
 */
class UploadAvatarCameraResult(
    private val callback: CommonDialogCallback?,
    private val dialog: MaterialDialog?
) : OnResultCallbackListener<LocalMedia> {

    /**
     * 压缩、裁剪后
     * @param result ArrayList<LocalMedia>?
     */
    override fun onResult(result: ArrayList<LocalMedia>?) {
        // Every item overwrites path, so for [a, b] the path of b is sent. An empty or null list
        // leaves path as "", and positive is still called with it.
        var path = ""
        result?.forEach {
            it?.let {
                // 是否压缩
                path = if (it.compressPath == null) {
                    // cutPath is used only when compressPath is null; otherwise the compressed
                    // file is preferred.
                    it.cutPath
                } else {
                    it.compressPath
                }
            }
        }
        // 回调给用户
        callback?.positive(path)
        // 关闭对话框
        dialog?.dismiss()
    }

    /**
     * 取消
     */
    override fun onCancel() {
        // Cancelling also closes the dialog, so the caller never has to dismiss it itself.
        callback?.negative()
        dialog?.dismiss()
    }
}
