/*
 * Describes a feature with its alerts, settings and flags, writes it to a Parcel field by field,
 * and classifies it as location-based or island-wide from its id and isGeneral. createFromParcel
 * reads in exactly the order that writeToParcel writes. A list is a presence int, then a count,
 * then its items. A nullable Boolean or Int is a presence int, then the value. Strings are written
 * directly. Changing one side without the other shifts every later read.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.AlertType
import com.google.gson.annotations.SerializedName

data class Feature(
    var enable: Boolean = true,
    val alerts: List<Alert>? = null,
    val description: String,
    val id: String,
    @SerializedName("is_general") val isGeneral: Boolean,
    val title: String,
    val settings: List<FeatureSettings>? = null,
    @SerializedName("sample_description") val sampleDescription: String? = null,
    @SerializedName("is_default") val isDefault: Boolean? = null,
    val group: String? = null,
    val type: String? = null,
    val sortable: Boolean? = null,
    val order: Int? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Feature> {
        const val TYPE_ISLAND = "island"
        const val TYPE_LOCATION = "location"
        const val TYPE_REGION = "region"

        /**
         * The !! on description, id and title throws if null was written in any of those string
         * positions.
         */
        override fun createFromParcel(parcel: Parcel): Feature {
            return Feature(
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) MutableList(parcel.readInt()) {
                    Alert.CREATOR.createFromParcel(parcel)
                } else null,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() != 0) MutableList(parcel.readInt()) {
                    FeatureSettings.CREATOR.createFromParcel(parcel)
                } else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<Feature?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enable) 1 else 0)
        if (alerts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alerts.size)
            alerts.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeInt(if (isGeneral) 1 else 0)
        parcel.writeString(title)
        if (settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(settings.size)
            settings.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(sampleDescription)
        // For example, isDefault = false writes 1 then 0, while null writes only 0, so the reader
        // reads a second int only after a nonzero first one.
        if (isDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDefault) 1 else 0)
        }
        parcel.writeString(group)
        parcel.writeString(type)
        if (sortable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sortable) 1 else 0)
        }

        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
    }

    /**
     * Builds new alert and settings lists from per-item copies, so the result shares neither list
     * with this instance. The remaining fields come from the data class copy.
     */
    fun deepCopy(): Feature {
        return copy(
            alerts = alerts?.map { it.deepCopy() }?.toMutableList(),
            settings = settings?.map { it.copy() }?.toMutableList()
        )
    }

    /**
     * For example, a non-general feature is local whatever its id, while a general feature is
     * local only for these three ids.
     */
    val isLocationBasedLocal: Boolean
        get() = id == AlertType.FOOD_ESTABLISHMENT.id
                || id == AlertType.HAWKER.id
                || id == AlertType.AIR_QUALITY.id
                || !isGeneral

    /**
     * Island-wide means neither location-based nor the regional hazard type, so a general feature
     * with any other id qualifies.
     */
    val isIslandLocal: Boolean
        get() = id != AlertType.REGIONAL_HAZARD.id && !isLocationBasedLocal
}
