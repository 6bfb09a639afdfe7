package sg.gov.brametro.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ui.vq

@Parcelize
data class UVSource(var data:List<UVIndex>? = null, @field:vq(read = "valid_from") val validFrom:String, @field:vq(read = "valid_to") val validTo:String) : ExpirableSource<List<UVIndex>?>(), Parcelable {
    /**
     * Returns the mutable data list itself, which may be null.
     */
    override fun getSource(): List<UVIndex>? {
        return data
    }

    /**
     * Reports validTo rather than validFrom.
     */
    override fun getValidTime(): String {
        return validTo
    }
}
