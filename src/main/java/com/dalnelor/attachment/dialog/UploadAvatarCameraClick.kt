/*
 * Acts as a click handler wherever a (View) -> Unit is expected. It opens PictureSelector's camera
 * for an image, with crop and compress engines attached. The result goes to
 * UploadAvatarCameraResult along with the same nullable callback and dialog. Notifying the caller
 * and closing the dialog therefore wait until the camera flow ends.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.dalnelor.attachment.app.weight.photoselecter.ImageCompressEngine
import com.dalnelor.attachment.app.weight.photoselecter.ImageCropEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

/**
 * 拍照点击事件
 * @property context AppCompatActivity
 * @property callback CommonDialogCallback?
 * @property dialog MaterialDialog?
 */
internal class UploadAvatarCameraClick(
    private val context: AppCompatActivity,
    private val callback: CommonDialogCallback?,
    private val dialog: MaterialDialog?
) : (View) -> Unit {
    /**
     * context is the activity that PictureSelector launches from and returns to.
     */
    override fun invoke(view: View) {
        // 进入相机拍照
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageCropEngine())
            .setCompressEngine(ImageCompressEngine())
            .forResult(UploadAvatarCameraResult(callback, dialog))
    }
}
