/*
 * Describes one feedback category read from JSON, with Gson mapping snake_case keys onto nullable
 * properties, and parcels it field by field. The type is recursive: subCategories holds child
 * categories and parentCategory holds one parent, and both are parcelled by calling the same
 * writeToParcel and CREATOR on the nested instances, so a category travels with its whole nested
 * tree. The Parcel constructor consumes values in the exact order writeToParcel emits them, so
 * adding, removing or reordering a property means changing both sides together.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedbackCategory(
    @SerializedName("agency_id")
    val agencyId: String? = null,
    @SerializedName("guiding_message")
    val guidingMessage: String? = null,
    val id: String? = null,
    @SerializedName("is_submittable")
    val isSubmittable: Boolean? = null,
    @SerializedName("reminder_text")
    val reminderText: String? = null,
    @SerializedName("sub_categories")
    val subCategories: List<FeedbackCategory>? = null,
    val title: String? = null,
    val fields: List<CategoryField>? = null,
    @SerializedName("parent_category")
    val parentCategory: FeedbackCategory? = null
) : Parcelable{

    /**
     * Strings are read directly because readString can yield null. Every other nullable property
     * is preceded by a 0/1 presence int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt() != 0
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val list = ArrayList<FeedbackCategory>()
            var count = parcel.readInt()
            while(count != 0){
                list.add(FeedbackCategory.CREATOR.createFromParcel(parcel))
                count --
            }
            list
        },
        parcel.readString(),
        if(parcel.readInt() == 0) {
            null
        }
        else {
            val arrayList = ArrayList<CategoryField>()
            var count = parcel.readInt()
            while(count != 0) {
                arrayList.add(CategoryField.CREATOR.createFromParcel(parcel))
                count --
            }
            arrayList
        },
        if(parcel.readInt() == 0) {
            null
        }
        else {
            FeedbackCategory.CREATOR.createFromParcel(parcel)
        }

    ) {
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.agencyId)
        dest.writeString(this.guidingMessage)
        dest.writeString(this.id)
        if (this.isSubmittable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.isSubmittable) 1 else 0)
        }
        dest.writeString(this.reminderText)
        if (this.subCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.subCategories.size)
            for (data in this.subCategories) {
                data.writeToParcel(dest, flags);
            }
        }
        dest.writeString(this.title)
        if (this.fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.fields.size)
            for (data in this.fields) {
                data.writeToParcel(dest, flags);
            }
        }
        // Writing the parent recurses into its writeToParcel, so the parcel grows with the depth
        // of the parent chain.
        if (this.parentCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.parentCategory.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedbackCategory> {
        override fun createFromParcel(parcel: Parcel): FeedbackCategory {
            return FeedbackCategory(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackCategory?> {
            return arrayOfNulls(size)
        }
    }
}
