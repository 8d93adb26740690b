/*
 * Click handler that opens the PictureSelector gallery for images only. It uses Glide to load
 * pictures and attaches crop and compress engines. The outcome goes to an UploadPhotoGalleryResult
 * built from the callback and the dialog.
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

/*相冊*/
class UploadPhotoGalleryClick(private val context: AppCompatActivity, private val callback: CommonDialogCallback, private val dialog: MaterialDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        // Only one picture can be chosen. The dialog is not closed here; it is passed on to the
        // result listener.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setCropEngine(ImageCropEngine())
            .setCompressEngine(ImageCompressEngine())
            .forResult(UploadPhotoGalleryResult(callback,dialog))
    }

}
