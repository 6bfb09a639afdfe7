package sg.gov.brametro.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ui.vq

@Parcelize
data class URLItem (
        val icon: String? = null,
        val text: String? = null,
        val type: String? = null, // header, link
        val url: String? = null,
        val event: String? = null,
        @field:vq(read = "subtext") val subText: String? = null,
        val desc: String? = null
        ) : Parcelable {

    /**
     * Expected values of type; all fields are nullable, so type may match neither.
     */
    companion object {
        const val TYPE_HEADER = "header"
        const val TYPE_LINK = "link"
    }
}
