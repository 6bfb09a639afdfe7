package sg.gov.brametro.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ui.vq

/**
 * data may be null and getSource passes it on unchanged, so callers must handle a null list as
 * well as an empty one.
 */
@Parcelize
data class TwoHourSource(val data: List<TwoHourArea>?, 
                         @field:vq(read = "valid_from") val validFrom: String, 
                         @field:vq(read = "valid_to") val validTo: String, 
                         @field:vq(read = "updated_at") val updatedAt: String, 
                         @field:vq(read = "data_time_from") val dataTimeFrom: String? = null, 
                         @field:vq(read = "data_time_to") val dataTimeTo: String? = null) : ExpirableSource<List<TwoHourArea>?>(), Parcelable {
    override fun getSource(): List<TwoHourArea>? {
        return data
    }

    /**
     * Reports validTo, not validFrom, as the source's valid time.
     */
    override fun getValidTime(): String {
        return validTo
    }
}
