/*
 * Holds a list of RecommendFeatureGroup entries under data and passes it through a Parcel. The
 * layout is a presence flag, then, when present, a count followed by each group written by its own
 * writeToParcel. The CREATOR reads everything back in that order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class RecommendFeaturesResponse(val data: MutableList<RecommendFeatureGroup>? = null)
    :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, so nothing further is read back; an empty list writes 1 and 0
        // and reads back as an empty list.
        if (data==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(data.size)
            for (group in data) {
                group.writeToParcel(dest,flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendFeaturesResponse> {
            override fun createFromParcel(source: Parcel): RecommendFeaturesResponse {
                // Each group consumes its items and title before the next begins. For two groups
                // the reads are flag 1, count 2, then all of group one, then all of group two.
                return RecommendFeaturesResponse(if(source.readInt()==0){
                    null
                }else{
                    val size = source.readInt()
                    val list = ArrayList<RecommendFeatureGroup>(size)
                    for (i in 0 until size) {
                        list.add(RecommendFeatureGroup.CREATOR.createFromParcel(source))
                    }
                    list
                })
            }

            override fun newArray(size: Int): Array<out RecommendFeaturesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
