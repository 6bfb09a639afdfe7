package sg.gov.brametro.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UVIndex(val at:String?, private val value:Int?):Parcelable, IMissableData {
    fun getValue() = value ?: UVI_INVALID

    override fun getDataTime(): String? {
        return at
    }

    /**
     * Fills a gap with an entry holding only the time; its getValue() returns UVI_INVALID.
     */
    override fun createMissedData(dataTime: String): IMissableData {
        return UVIndex(dataTime, null)
    }

    /**
     * True only above UVI_HIGH, so 8 or more; UVI_INVALID (-1) never counts.
     */
    fun hasIssue(): Boolean {
        return getValue() > UVI_HIGH
    }

    companion object {
        const val UVI_INVALID:Int = -1
        const val UVI_LOW:Int = 2
        const val UVI_MODERATE:Int = 5
        const val UVI_HIGH:Int = 7
        const val UVI_VERY_HIGH:Int = 10
        const val UVI_EXTREME:Int = 11
    }
}
