/*
 * compressImage and genThumbImgFile check the source path and share scaleToFile. It decodes at a
 * power-of-two sample size, scales down to the target long side and writes a new JPEG into the
 * chat_images cache folder. saveMedia2Album inserts a MediaStore entry and streams the file's
 * bytes into it. Failures are logged and turn into null or an early return.
 */
package com.dalnelor.attachment.chat.utils.third

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.dalnelor.attachment.app.App
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Image helpers of the chat: a compressed copy to upload, a thumbnail, and saving a photo or video
 * into the device gallery.
 */
object ImageUtils {
    private const val TAG = "ImageUtils"
    private const val COMPRESS_MAX_SIDE = 1280
    private const val THUMB_MAX_SIDE = 200

    /** A JPEG copy no larger than 1280 px on its long side, in the cache folder; null on failure. */
    @JvmStatic
    fun compressImage(path: String?): File? {
        // A null, empty or missing path returns null before any decoding.
        if (path.isNullOrEmpty() || !File(path).exists()) return null
        return scaleToFile(path, COMPRESS_MAX_SIDE, 80, "compress_")
    }

    /** A JPEG thumbnail no larger than 200 px on its long side; null on failure. */
    @JvmStatic
    fun genThumbImgFile(path: String?): File? {
        if (path.isNullOrEmpty() || !File(path).exists()) return null
        return scaleToFile(path, THUMB_MAX_SIDE, 60, "thumb_")
    }

    private fun scaleToFile(path: String, maxSide: Int, quality: Int, prefix: String): File? {
        return try {
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, bounds)
            // A file the decoder cannot read reports no size and gives null.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            var sample = 1
            // Doubles the sample while half the long side still reaches maxSide. A 4000x3000 photo
            // at 1280 stops at sample 2 (2000 >= 1280, 1000 < 1280) and decodes to about
            // 2000x1500.
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) {
                sample *= 2
            }
            val options = BitmapFactory.Options()
            options.inSampleSize = sample
            var bitmap = BitmapFactory.decodeFile(path, options) ?: return null
            val longSide = maxOf(bitmap.width, bitmap.height)
            // Scale 1280/2000 = 0.64 turns 2000x1500 into 1280x960; smaller images skip this.
            if (longSide > maxSide) {
                val scale = maxSide.toFloat() / longSide
                val scaled = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scale).toInt().coerceAtLeast(1),
                    (bitmap.height * scale).toInt().coerceAtLeast(1),
                    true
                )
                // createScaledBitmap can hand back the same bitmap, which must not be recycled
                // while still in use.
                if (scaled != bitmap) bitmap.recycle()
                bitmap = scaled
            }
            val dir = File(App.instance.cacheDir, "chat_images")
            if (!dir.exists()) dir.mkdirs()
            // Output is JPEG whatever the input; "photo.png" becomes
            // "compress_<millis>_photo.jpg".
            val out = File(dir, prefix + System.currentTimeMillis() + "_" + File(path).name.substringBeforeLast('.') + ".jpg")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            bitmap.recycle()
            out
        } catch (e: Exception) {
            Log.e(TAG, "scale image fail: " + e.message)
            null
        }
    }

    /** Copies file into the gallery (Pictures or Movies) through MediaStore. */
    @JvmStatic
    fun saveMedia2Album(context: Context, file: File, isImage: Boolean) {
        // A missing file is skipped silently.
        if (!file.exists()) return
        try {
            val values = ContentValues()
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            values.put(MediaStore.MediaColumns.MIME_TYPE, if (isImage) "image/jpeg" else "video/mp4")
            // The MIME type follows isImage only, not the file's real format.
            val collection: Uri = if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // RELATIVE_PATH exists from Android 10 on; older versions get no folder hint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_MOVIES
                )
            }
            // A failed insert returns without writing.
            val uri = context.contentResolver.insert(collection, values) ?: return
            // The bytes are copied as they are, with no re-encoding.
            context.contentResolver.openOutputStream(uri)?.use { out ->
                FileInputStream(file).use { input -> input.copyTo(out) }
            }
        } catch (e: Exception) {
            Log.e(TAG, "save to album fail: " + e.message)
        }
    }
}
