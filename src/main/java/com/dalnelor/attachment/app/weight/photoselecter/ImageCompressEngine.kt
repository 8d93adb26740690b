package com.dalnelor.attachment.app.weight.photoselecter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.InputStream

/**
 * PictureSelector compress step: each image is decoded (scaled down by powers of two until its
 * longer side is at most MAX_SIDE) and saved again as a JPEG at QUALITY into the app's cache.
 * The listener is told, per source key, the
 * compressed path, or null when the image could not be compressed (the original is then used).
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        val outDir = File(context.cacheDir, "compress").apply { mkdirs() }
        source.forEachIndexed { index, uri ->
            // PictureSelector keys its queue by the media's path: the content Uri as text, or
            // the file path.
            val key = if (uri.scheme == "content") uri.toString() else uri.path ?: uri.toString()
            val result = try {
                compress(context, uri, File(outDir, "CMP_${System.currentTimeMillis()}_$index.jpg"))
            } catch (e: Exception) {
                Log.e("ImageCompressEngine", "compress failed: $e")
                null
            }
            call?.onCallback(key, result)
        }
    }

    private fun compress(context: Context, uri: Uri, target: File): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(context, uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = open(context, uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()
        return target.absolutePath
    }

    private fun open(context: Context, uri: Uri): InputStream? {
        if (uri.scheme == null || uri.scheme == "file") {
            val file = File(uri.path ?: return null)
            return if (file.exists()) file.inputStream() else null
        }
        return context.contentResolver.openInputStream(uri)
    }

    private companion object {
        const val MAX_SIDE = 1920
        const val QUALITY = 80
    }
}
