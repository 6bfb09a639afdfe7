/*
 * Pairs the current category's id and titles with a recommended FeedbackCategory, read from JSON
 * through Gson key names, and parcels them. The three strings come first in fixed order, then the
 * category behind a presence flag, and the Parcel constructor reads them back in that same
 * sequence.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeedbackRecommend(
    @SerializedName("current_category_id")
    val currentCatId: String? = null,
    @SerializedName("current_parent_title")
    val currentParentTitle: String? = null,
    @SerializedName("current_title")
    val currentTitle: String? = null,
    @SerializedName("recommend_category")
    val recommendCategory: FeedbackCategory? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            FeedbackCategory.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.currentCatId)
        dest.writeString(this.currentParentTitle)
        dest.writeString(this.currentTitle)
        // This must stay last so the reader's flag check lines up after the three strings.
        if (this.recommendCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.recommendCategory.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedbackRecommend> {
        override fun createFromParcel(parcel: Parcel): FeedbackRecommend {
            return FeedbackRecommend(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackRecommend?> {
            return arrayOfNulls(size)
        }
    }
}
