/*
 * Models a feedback case record and makes it Parcelable. Gson SerializedName annotations map its
 * snake_case JSON keys to the properties. writeToParcel and the CREATOR's createFromParcel walk
 * the fields in the same order. Each nullable nested value (coordinate, media) is preceded by a
 * 1/0 presence int, and media is also preceded by its element count.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedBack(
    var address: String? = null,
    @field:SerializedName("case_id")
    val caseId: String? = null,
    @field:SerializedName("category_id")
    val categoryId: String? = null,
    @field:SerializedName("category_title")
    val categoryTitle: String? = null,
    @field:SerializedName("parent_category_title")
    val parentCategoryTitle: String? = null,
    var coordinate: Point? = null,
    @field:SerializedName("created_at")
    var createdAt: String? = null,
    var description: String? = null,
    val email: String? = null,
    @field:SerializedName("full_name")
    val fullName: String? = null,
    val id: String? = null,
    @field:SerializedName("issued_at")
    var issuedAt: String? = null,
    var media: List<Media>? = null,
    @field:SerializedName("phone_number")
    val phoneNumber: String? = null,
    @field:SerializedName("profile_id")
    val profileId: String? = null,
    val status: String? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,
) : Parcelable {

    companion object {
        const val STATUS_PENDING = "Pending"
        const val STATUS_SUBMITTED = "Submitted"
        const val STATUS_CLOSED = "Closed"

        @JvmField
        val CREATOR: Parcelable.Creator<FeedBack> = object : Parcelable.Creator<FeedBack> {
            override fun createFromParcel(parcel: Parcel): FeedBack {
                // The arguments are named, but they are still evaluated in source order. So the
                // parcel is read in the same sequence that writeToParcel writes it.
                return FeedBack(
                    address = parcel.readString(),
                    caseId = parcel.readString(),
                    categoryId = parcel.readString(),
                    categoryTitle = parcel.readString(),
                    parentCategoryTitle = parcel.readString(),
                    coordinate = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // This is only reached when the presence int was nonzero. Point then reads
                        // its own fields from the same parcel position.
                        Point.CREATOR.createFromParcel(parcel)
                    },
                    createdAt = parcel.readString(),
                    description = parcel.readString(),
                    email = parcel.readString(),
                    fullName = parcel.readString(),
                    id = parcel.readString(),
                    issuedAt = parcel.readString(),
                    media = if (parcel.readInt() == 0) {
                        null
                    } else {
                        mutableListOf<Media>().apply {
                            // read holds the element count written after the flag. For example, a
                            // count of 2 runs the loop twice, then read drops to -1 and the loop
                            // ends. A count of 0 gives an empty list, not null.
                            var read = parcel.readInt()
                            while (read-- != 0) {
                                add(
                                    Media.CREATOR.createFromParcel(
                                        parcel
                                    )
                                )
                            }
                        }
                    },
                    phoneNumber = parcel.readString(),
                    profileId = parcel.readString(),
                    status = parcel.readString(),
                    updatedAt = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<FeedBack?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(address)
            writeString(caseId)
            writeString(categoryId)
            writeString(categoryTitle)
            writeString(parentCategoryTitle)
            // This writes 1 followed by the Point's fields, or only 0 when coordinate is null. The
            // run branch is never taken for a non-null coordinate, because the let block returns
            // Unit rather than null.
            coordinate?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            writeString(createdAt)
            writeString(description)
            writeString(email)
            writeString(fullName)
            writeString(id)
            writeString(issuedAt)
            // The layout is flag 1, then size, then each Media in list order. A null list writes
            // only 0, so null and empty lists stay distinct after reading back.
            media?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { media ->
                    media.writeToParcel(this, flags)
                }
            } ?: run {
                writeInt(0)
            }
            writeString(phoneNumber)
            writeString(profileId)
            writeString(status)
            writeString(updatedAt)
        }
    }

}
