/*
 * Stand-in for the outside video-compression library that the report form's uploader calls (it is
 * not served by Maven Central or Google's repository). It transcodes nothing: compress copies the
 * source video to the destination unchanged, so a report's video is sent at its recorded size.
 */
package app.ui

import java.io.File

/** How hard the library would compress. */
enum class CompressionQuality { LOW }

/** Receives the library's progress; the uploader listens to none of it. */
interface Listener

object VideoCompressor {
    /** Writes the video at [srcPath] to [destPath]. */
    fun compress(srcPath: String, destPath: String, quality: CompressionQuality, listener: Listener) {
        File(srcPath).copyTo(File(destPath), overwrite = true)
    }
}
