/*
 * Describes one recommendable feature with an id, a title, an enabled flag and an optional
 * is_general flag mapped from JSON. The fields are parcelled as strings, then ints. The nullable
 * Boolean takes two ints, so null, false and true stay distinct after a round trip.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendFeatureItem(var id: String? = null,
                                var title: String? = null,
                                var enabled: Boolean = false,
                                @SerializedName("is_general") var isGeneral: Boolean? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // Booleans are stored as ints, with 1 for true; reading treats any nonzero int as true.
        dest.writeInt(if (enabled) 1 else 0)
        // Null writes just 0; false writes 1 then 0; true writes 1 then 1.
        if (isGeneral==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if (isGeneral!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendFeatureItem> {
            override fun createFromParcel(source: Parcel): RecommendFeatureItem {
                // Reads follow write order: id, title, the enabled int, then the presence int and,
                // only when it is nonzero, the isGeneral int.
                return RecommendFeatureItem(source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        if(source.readInt()==0){
                            null
                        }else{
                            source.readInt() != 0
                        })
            }

            override fun newArray(size: Int): Array<out RecommendFeatureItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
