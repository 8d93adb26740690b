package com.dalnelor.attachment.app.weight.photoselecter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * PictureSelector crop step. The crop screen (uCrop) is not part of this build, so the picked
 * images go on uncropped: each source is copied into PictureSelector's crop output place and
 * handed back through the picker fragment's onActivityResult with the crop request code, the way a
 * finished crop screen returns. A source that cannot be copied is handed on as it is.
 */
open class ImageCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val context = fragment.requireContext()
        val data = Intent()
        if (dataSource.size <= 1) {
            // One image: the output Uri is read with Crop.getOutput.
            val output = copyTo(context, srcUri, destinationUri.path?.let { File(it) })
            data.putExtra(EXTRA_OUTPUT, output)
        } else {
            // Several images: an "output" JSON array, one object per source in order.
            val outDir = destinationUri.path?.let { File(it).parentFile }
            val array = JSONArray()
            dataSource.forEachIndexed { index, source ->
                val uri = if (source.startsWith("content://") || source.startsWith("file://")) {
                    Uri.parse(source)
                } else {
                    Uri.fromFile(File(source))
                }
                val target = outDir?.let { File(it, "CROP_${System.currentTimeMillis()}_$index.jpg") }
                val output = copyTo(context, uri, target)
                val item = JSONObject()
                item.put("outPutPath", if (output.scheme == "content") output.toString() else output.path)
                array.put(item)
            }
            data.putExtra(EXTRA_OUTPUT, array.toString())
        }
        @Suppress("DEPRECATION")
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
    }

    /** Copies source into target and returns target's Uri, or source itself when that fails. */
    private fun copyTo(context: Context, source: Uri, target: File?): Uri {
        if (target == null) return source
        return try {
            target.parentFile?.mkdirs()
            val input = if (source.scheme == null || source.scheme == "file") {
                File(source.path ?: "").inputStream()
            } else {
                context.contentResolver.openInputStream(source)
            }
            if (input == null) return source
            input.use { inp -> target.outputStream().use { out -> inp.copyTo(out) } }
            Uri.fromFile(target)
        } catch (e: Exception) {
            Log.e("ImageCropEngine", "copy failed: $e")
            source
        }
    }

    private companion object {
        /** The result key PictureSelector reads after a crop (Crop.getOutput and its list form). */
        const val EXTRA_OUTPUT = "output"
    }
}
