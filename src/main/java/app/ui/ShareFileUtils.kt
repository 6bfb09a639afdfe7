/*
 * Collects file helpers for sharing: they create and name files under the app's private files
 * directory, expose them through a FileProvider content URI, write bitmaps and streams into them,
 * and delete them recursively. The remaining helpers resolve document URIs into file paths by
 * reading a document id or the _data column.
 */
package app.ui

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale

object ShareFileUtils {
    private const val TIME_FORMAT = "yyyyMMdd_HHmmss"

    /**
     * Recreates an empty capture_image.jpg in the "share" directory, or returns null when that fails.
     */
    fun captureImageFile(context: Context): File? {
        val sharePath = File(context.filesDir, "share")
        if (!sharePath.exists() && !sharePath.mkdirs()) return null
        return File(sharePath, "capture_image.jpg").let {
            // Deleting first lets createNewFile return true, because it returns false for a file
            // that already exists.
            if (it.exists()) it.delete()

            when {
                it.createNewFile() -> it
                else -> null
            }
        }
    }

    /**
     * Only builds the path; nothing is created on disk.
     */
    fun videoSourceFile(context: Context): File =
        File(context.filesDir, "video_source")

    fun videoDestFile(context: Context): File =
        File(context.filesDir, "video_dest")

    /**
     * FileProvider needs this authority to match a provider declared in the manifest, and it
     * throws IllegalArgumentException when the file is outside that provider's configured paths.
     */
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(
            context,
            "com.example.app.fileprovider",
            file
        )

    fun saveBitmapAsJpeg(bitmap: Bitmap, file: File) {
        val outputStream: OutputStream = FileOutputStream(file)
        outputStream.use {
            // Quality 100 is the highest JPEG setting, and use closes the stream even if compress
            // throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
        }
    }

    /**
     * The input stream is not closed here, so the caller keeps ownership of it.
     */
    fun copyToFile(input: InputStream, file: File) {
        FileOutputStream(file).use { streamOut ->
            input.copyTo(streamOut)
        }
    }

    fun deleteFiles(files: Array<File>) {
        for (file in files) {
            deleteFile(file)
        }
    }

    fun deleteFile(file: File) {
        if (file.isDirectory) {
            // Children are deleted first because File.delete cannot remove a non-empty directory;
            // listFiles gives null for an unreadable directory, which is then skipped.
            file.listFiles()?.forEach { deleteFile(it) }
        }
        // A failed delete does not throw. Its result only goes into the log message.
        file.delete().let { AppLogger.log("Delete file result $it") }
    }

    @JvmStatic
    fun getExternalStoragePath(context: Context, uri: Uri?): String? {
        val docId = DocumentsContract.getDocumentId(uri)
        // A primary-volume id like "primary:DCIM/a.jpg" splits into ["primary", "DCIM/a.jpg"], and
        // the second part is appended to the app's external Pictures directory; other volumes give
        // null.
        var ss: Array<String> = Regex(":").split(docId).toTypedArray()
        return if ("primary".equals(ss[0], ignoreCase = true)) {
            "${context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/${ss[1]}"
        } else {
            null
        }
    }

    @JvmStatic
    fun getDownloadsDocumentPath(context: Context, uri: Uri?): String? {
        // A non-numeric id makes Long.valueOf throw, and runCatching turns that and any query
        // failure into null.
        return runCatching {
            val id = DocumentsContract.getDocumentId(uri)
            val contentUri = ContentUris.withAppendedId(
                "content://downloads/public_downloads".toUri(),
                java.lang.Long.valueOf(id)
            )
            getDataColumn(context, contentUri, null, null)
        }.getOrNull()
    }

    @JvmStatic
    fun getDataColumn(
        context: Context,
        uri: Uri?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(
                uri!!,
                projection,
                selection,
                selectionArgs,
                null
            )
            // Only the first row's _data value is returned. No cursor or no rows gives null, and
            // finally closes the cursor on every path.
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    @JvmStatic
    fun isExternalStorageDocument(uri: Uri): Boolean =
        "com.android.externalstorage.documents" == uri.authority

    @JvmStatic
    fun isDownloadsDocument(uri: Uri): Boolean =
        "com.android.providers.downloads.documents" == uri.authority

    @JvmStatic
    fun isMediaDocument(uri: Uri): Boolean =
        "com.android.providers.media.documents" == uri.authority

    @JvmStatic
    fun isGooglePhotosUri(uri: Uri): Boolean =
        "com.google.android.apps.photos.content" == uri.authority

    /**
     * A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe, and
     * Locale.ENGLISH keeps the digits ASCII.
     */
    fun timestamp() =
        SimpleDateFormat(TIME_FORMAT, Locale.ENGLISH).format(System.currentTimeMillis())
}
