/*
 * Uploads a media file chosen by the user and referenced by a content URI. Images are decoded with
 * the size limit, turned upright from their EXIF orientation and re-encoded as JPEG. Videos larger
 * than the limit are copied to a temporary file, compressed at low quality and read back. The
 * resulting bytes are sent as a multipart part named "media", with an optional category id, to
 * feedbackRepository.getMedia under the stored profile id. When no bytes can be produced, the
 * result is a generic failure.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import sg.gov.brametro.entity.Media
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class MediaUploader(private val context: Context, private val feedbackRepository: FeedbackRepository, private val profilePreferences: ProfilePreferences) : UseCase<MediaUploader.Params, ResultState<Media?>>() {
    override suspend fun execute(params: Params): ResultState<Media?> {
        return upload(params)
    }

    suspend fun upload(params: Params): ResultState<Media?> {
        val uri = Uri.parse(params.media.url)
        AppLogger.d("Upload file $uri")
        val contentResolver = context.contentResolver
        // Both helpers return null when the URI cannot be opened or read, which makes the upload
        // fail without contacting the repository.
        var buff: ByteArray? = if (params.media.isImage()) {
            compressImage(contentResolver, uri, params.maxSize)
        } else {
            compressVideo(contentResolver, uri, params.maxSize)
        }
        buff?.also {
            val media = MultipartBody.Part.createFormData(
                    "media",
                    "media_report",
                    it.toRequestBody(
                            (if (params.media.isImage()) "image/jpeg"
                                    else contentResolver.getType(uri) ?: "video/*").toMediaTypeOrNull()
                    )
            )
            // The category part is only included when an id was given.
            val categoryId = params.categoryId?.let { MultipartBody.Part.createFormData("category_id", it) }
            return feedbackRepository.getMedia(profilePreferences.profileId, categoryId, media)
        }
        return ResultState.Failure(Failure.GenericFailure)
    }

    private fun compressImage(contentResolver: ContentResolver, uri: Uri, size: Int): ByteArray? {
        return try {
            contentResolver.openInputStream(uri)?.use {
                // Since use is inline, this return leaves compressImage with null when decoding
                // fails.
                var bitmap: Bitmap? = BitmapUtils.decodeCompressed(it, size) ?: return null
                // The URI is opened a second time through a file descriptor just to read the EXIF
                // orientation. For example, ROTATE_90 rotates by 90 degrees, while flipped or
                // undefined orientations leave the bitmap as it is.
                contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                    val rotate = when (ExifInterface(pfd.fileDescriptor).getAttributeInt("Orientation", ExifInterface.ORIENTATION_UNDEFINED)) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                    bitmap = bitmap?.let { b -> BitmapUtils.rotateBitmap(b, rotate) }
                }
                val stream = ByteArrayOutputStream()
                // Quality 70 trades image detail for a smaller upload.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 70, stream)
                stream.toByteArray()
            }
        } catch (ex: FileNotFoundException) {
            AppLogger.logException(ex)
            null
        }
    }

    private fun compressVideo(contentResolver: ContentResolver, uri: Uri, size: Int): ByteArray? {
        return try {
            contentResolver.openInputStream(uri)?.use {
                // available() serves as the size estimate and is compared with maxSize in bytes;
                // this return leaves compressVideo directly.
                return if (it.available() > size) {
                    // 1048576 bytes per megabyte with integer division, so 5767168 bytes logs as
                    // 5MB.
                    AppLogger.d("Compress video size from ${it.available() / 1048576}MB")
                    val inFile = ShareFileUtils.videoSourceFile(context)
                    val outFile = ShareFileUtils.videoDestFile(context)
                    ShareFileUtils.copyToFile(it, inFile)
                    var buff: ByteArray? = null
                    // Any compression error is only logged, leaving buff null and so failing the
                    // upload.
                    try {
                        VideoCompressor.compress(inFile.path, outFile.path, CompressionQuality.LOW, VideoCompressionListener())
                        val ins = FileInputStream(outFile)
                        buff = ByteArray(ins.available())
                        ins.read(buff)
                        ins.close()
                        AppLogger.d("Compress video file to ${outFile.length() / 1048576L}MB")
                    } catch (ex: Throwable) {
                        AppLogger.d("Error when compress video ${ex.message} $uri")
                    }
                    // The temporary files are deleted on both the success and the error path,
                    // since the try above catches every Throwable.
                    ShareFileUtils.deleteFile(inFile)
                    ShareFileUtils.deleteFile(outFile)
                    buff
                } else {
                    // Videos within the limit are sent unchanged from the original stream.
                    val buff = ByteArray(it.available())
                    it.read(buff)
                    buff
                }
            }
        } catch (ex: FileNotFoundException) {
            AppLogger.logException(ex)
            null
        }
    }

    data class Params(val media: Media, val maxSize: Int, val categoryId: String?)

    private class VideoCompressionListener : Listener {

    }
}
