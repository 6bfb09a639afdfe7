/*
 * Wraps a list of food establishments with its validity and update time strings. The
 * ExpirableSource base reads the list through getSource and the expiry through getValidTime.
 * Parceling writes a presence flag, the list size, each element, and then the three strings.
 * createFromParcel reads them back in exactly that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 食品店源
 */
data class FoodEstablishmentSource(
    var data: List<FoodEstablishment>? = null,
    // 生效时间
    @SerializedName("valid_from")
    val validFrom: String? = null,
    // 有效期限
    @SerializedName("valid_to")
    val validTo: String? = null,
    // 更新时间
    @SerializedName("updated_at")
    val updatedAt: String? = null
) : ExpirableSource<List<FoodEstablishment>>(), Parcelable {

    override fun getSource(): List<FoodEstablishment>? {
        return data
    }

    /**
     * For example, a two-item list writes 1, 2, item one, item two, while a null list writes only
     * 0. The reader then knows not to read a size, and an empty list stays distinct from null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 先写入是否为 null 的标记，再写入数量和各元素
        data?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            this.forEach {
                it.writeToParcel(parcel,flags)
            }
        }?:parcel.writeInt(0)
        parcel.writeString(validFrom)
        parcel.writeString(validTo)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Expiry comes from validTo alone; validFrom is not consulted here.
     */
    override fun getValidTime(): String? {
        return validTo
    }

    companion object CREATOR : Parcelable.Creator<FoodEstablishmentSource> {
        override fun createFromParcel(parcel: Parcel): FoodEstablishmentSource {
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the written count. Each element is read by
                // FoodEstablishment's own creator, which must consume exactly what its
                // writeToParcel wrote or the strings that follow would be misread.
                ArrayList<FoodEstablishment>(size).apply {
                    repeat(size) {
                        add(FoodEstablishment.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // The three strings are read after the list, matching the write order.
            return FoodEstablishmentSource(
                list,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FoodEstablishmentSource?> {
            return arrayOfNulls(size)
        }
    }
}
