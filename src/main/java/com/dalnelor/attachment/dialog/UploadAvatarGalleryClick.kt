/*
 * Opens PictureSelector's gallery restricted to images and to a single pick, with crop and
 * compress engines. Unlike the camera handlers, it sets GlideEngine to render the gallery's
 * images. The outcome goes to UploadAvatarGalleryResult with the same callback and dialog.
 */
package com.dalnelor.attachment.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.dalnelor.attachment.app.weight.photoselecter.ImageCompressEngine
import com.dalnelor.attachment.app.weight.photoselecter.ImageCropEngine
import com.dalnelor.attachment.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType

// 相册点击事件
internal class UploadAvatarGalleryClick(
    private val context: AppCompatActivity,
    private val callback: CommonDialogCallback?,
    private val dialog: MaterialDialog?
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 进入相册
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setCropEngine(ImageCropEngine())
            .setCompressEngine(ImageCompressEngine())
            .forResult(UploadAvatarGalleryResult(callback, dialog))
    }
}
