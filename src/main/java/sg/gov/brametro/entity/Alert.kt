/*
 * Describes an alert setting that can nest child alerts and has an optional enabled state. It
 * parcels the whole tree recursively. Writing and reading follow the same field order, and
 * children are read back through the same CREATOR, so each nested alert is a full record inside
 * its parent's list.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.FieldName

data class Alert(
    var enable: Boolean? = null,
    val id: String,
    val title: String? = "",
    val type: String? = "",
    val alerts: List<Alert>? = null,
    val description: String? = "",
    @FieldName(read = "is_default")
    val isDefault: Boolean = false
) : Parcelable {

    /**
     * The first int is a presence flag for enable and the second is its value, so 1,1 gives true,
     * 1,0 gives false and a lone 0 gives null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Alert>(size).apply {
                repeat(size) { add(CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable == true) 1 else 0)
        }
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(type)
        // Children are written depth-first, between type and description; a null list writes only
        // 0, and an empty one writes 1 then 0.
        if (alerts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(alerts.size)
            for (alert in alerts) {
                alert.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(description)
        parcel.writeInt(if (isDefault) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * copy alone would share the alerts list, so each child is deep-copied recursively and
     * collected into a new ArrayList; a null list stays null.
     */
    fun deepCopy(): Alert {
        return copy(alerts = alerts?.map(Alert::deepCopy)?.let(::ArrayList))
    }

    companion object {
        const val ID_REGIONAL_HAZARDS_ALERT = "regional_hazard_alert"
        const val ID_REGIONAL_HAZARDS_ALERT_TRIPS = "regional_hazard_alert_trips"
        const val ID_LIGHTNING_THUNDER_STORM = "lightning_thunderstorm"

        @JvmField val CREATOR: Parcelable.Creator<Alert> = Creator()
    }

    class Creator : Parcelable.Creator<Alert> {
        override fun createFromParcel(parcel: Parcel) = Alert(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Alert>(size)
    }
}
