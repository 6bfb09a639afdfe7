/*
 * Mutable holder for a timestamp and a latitude/longitude pair, each null when unknown.
 */
package sg.gov.brametro.entity

data class MediaInfo(
  var datetime: Long? = null,
  var lat: Double? = null,
  var lng: Double? = null,
)
