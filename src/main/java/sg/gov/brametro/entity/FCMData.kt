/*
 * Copies eight string entries of a map into nullable fields at construction, looked up by the key
 * constants below. A missing key leaves its field null, and later changes to the map are not seen.
 */
package sg.gov.brametro.entity

class FCMData(map: Map<String, String>) {
    companion object {
        const val ID = "id"
        const val CREATED_AT = "created_at"
        const val TITLE = "title"
        const val BODY = "body"
        const val DEEPLINK = "deeplink"
        const val URL = "url"
        const val IMAGE_URL = "image_url"
        const val FID = "fid"
    }

    val id = map[ID]
    val createdAt = map[CREATED_AT]
    val title = map[TITLE]
    val body = map[BODY]
    val deeplink = map[DEEPLINK]
    val url = map[URL]
    val imageUrl = map[IMAGE_URL]
    val fid = map[FID]
}
