/*
 * Describes one input field of a category form, built by Gson from snake_case JSON keys via
 * SerializedName, and carried between Android components as a Parcelable. writeToParcel and
 * createFromParcel form a pair that must walk the fields in the same order, with the options list
 * framed by a presence flag and a count before its FieldOption entries. The companion object is
 * both the parcel creator and the holder of id and type constants, one of which isIncludeVideo
 * uses.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CategoryField(
    val description: String? = null,
    val id: String? = null,
    @SerializedName("is_required") val isRequired: Boolean = false,
    val label: String? = null,
    @SerializedName("max_length") val maxLength: Int = Int.MAX_VALUE,
    @SerializedName("max_size") val maxSize: Int = Int.MAX_VALUE,
    val pattern: String? = null,
    @SerializedName("required_with") val requiredWith: String? = null,
    @SerializedName("required_with_value") val requiredWithValue: String? = null,
    @SerializedName("required_without") val requiredWithout: String? = null,
    val type: String? = null,
    val options: List<FieldOption>? = null,
    @SerializedName("default_value") val defaultValue: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CategoryField> {
        const val ID_POSTAL_CODE = "postal_code"
        const val ID_BLOCK_NUMBER = "block_number"
        const val ID_STREET_NAME = "street_name"
        const val ID_BUILDING_NAME = "building_name"

        const val TYPE_TEXT = "text"
        const val TYPE_LONG_TEXT = "longtext"
        const val TYPE_NUMBER = "number"
        const val TYPE_BOOL = "bool"
        const val TYPE_MAP = "map"
        const val TYPE_DROPDOWN = "dropdown"
        const val TYPE_DATE_TIME = "datetime"
        const val TYPE_MEDIA = "media"

        /**
         * Compared with option ids in isIncludeVideo; private, so it cannot be used outside this
         * class.
         */
        private const val TYPE_VIDEO = "video/mp4"

        /**
         * Reads values in exactly the order writeToParcel writes them; reordering or adding a
         * field on only one side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): CategoryField {
            return CategoryField(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // A leading 0 restores options as null rather than an empty list; otherwise a
                    // count follows, then that many FieldOption records read in place from the
                    // same parcel.
                    val count = parcel.readInt()
                    val options = ArrayList<FieldOption>(count)
                    for (i in 0 until count) {
                        options += FieldOption.CREATOR.createFromParcel(parcel)
                    }
                    options
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CategoryField?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(label)
        parcel.writeInt(maxLength)
        parcel.writeInt(maxSize)
        parcel.writeString(pattern)
        parcel.writeString(requiredWith)
        parcel.writeString(requiredWithValue)
        parcel.writeString(requiredWithout)
        parcel.writeString(type)
        val options = this.options
        // Keeps null and empty distinct: null writes only flag 0, while an empty list writes 1 and
        // then a count of 0.
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            for (option in options) {
                option.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(defaultValue)
    }

    /**
     * True only for a media field that has an option whose id equals TYPE_VIDEO; null options
     * count as empty, so the result is false.
     */
    val isIncludeVideo: Boolean
        get() = type == TYPE_MEDIA && options.orEmpty().any { it.id == TYPE_VIDEO }
}
