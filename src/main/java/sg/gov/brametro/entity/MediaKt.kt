@file:JvmName("MediaKt")

package sg.gov.brametro.entity

import app.ui.MediaItem2

fun Media.toLibMedia(): MediaItem2 {
  // A null url is passed on as an empty string, never as null.
  val url = this.url ?: ""

  // Media type code: 1 for images, 2 for anything else
  val type = if (this.isImage()) 1 else 2
  return MediaItem2(url, type)
}
