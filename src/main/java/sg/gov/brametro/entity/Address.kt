/*
 * Holds a postal address whose fields Gson fills from snake_case JSON keys, and passes it between
 * Android components as a Parcelable. displayName joins whichever parts are non-empty into one
 * line.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import app.ui.format
import com.google.gson.annotations.SerializedName

data class Address (

    @SerializedName("block_number")
    val blockNumber:String?,
    @SerializedName("building_name")
    val buildingName:String?,
    @SerializedName("postal_code")
    val postalCode:String?,
    @SerializedName("street_name")
    val streetName:String?

) :Parcelable {

    /**
     * Order is block, street, building, then postal code after a comma; ignoring what format()
     * does, block "10", street "Main St", no building and postal "123456" give "10 Main St,
     * 123456", and all-empty parts give "".
     */
    val displayName: String
        get() =
            StringBuilder().apply {
                // Separators are written only once something precedes them, so the result never
                // starts with a space or comma.
                var addedDataAlready = false
                if(!blockNumber.isNullOrEmpty()) {
                    append(blockNumber.format())
                    addedDataAlready = true
                }
                if(!streetName.isNullOrEmpty()) {
                    if(addedDataAlready) {
                        append(" ")
                    }
                    append(streetName.format())
                    addedDataAlready = true
                }
                if(!buildingName.isNullOrEmpty()) {
                    if(addedDataAlready) {
                        append(" ")
                    }
                    append(buildingName.format())
                    addedDataAlready = true
                }
                if(!postalCode.isNullOrEmpty()) {
                    if (addedDataAlready) {
                        append(", ")
                    }
                    append(postalCode.format())
                }
            }.toString()

    /**
     * Reads the four strings in the same order writeToParcel writes them; changing either order
     * alone would swap fields on restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blockNumber)
        parcel.writeString(buildingName)
        parcel.writeString(postalCode)
        parcel.writeString(streetName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android's Parcelable machinery finds it as the creator for
     * Address.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
