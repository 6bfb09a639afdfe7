/*
 * Carries a titled list of RecommendFeatureItem entries through a Parcel. A null list is written
 * as a single 0. A present list is written as 1, its count, and each item in order. The title
 * follows, and the CREATOR rebuilds everything from that same layout.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class RecommendFeatureGroup(val items: MutableList<RecommendFeatureItem>? = null,
                                 val title: String? = null):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null and empty lists differ in the parcel: null gives 0, while empty gives 1 and then a
        // size of 0, which reads back as an empty list.
        if (items==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(items.size)
            for (item:RecommendFeatureItem in items) {
                item.writeToParcel(dest,flags)
            }
        }
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendFeatureGroup>{
            override fun createFromParcel(source: Parcel): RecommendFeatureGroup {
                // The size read sets the ArrayList capacity and bounds the loop. Each item
                // consumes its own fields before the next, so the title is read only after all
                // items.
                return RecommendFeatureGroup(if(source.readInt()==0){
                    null
                }else{
                    val size = source.readInt()
                    val list = ArrayList<RecommendFeatureItem>(size)
                    for (i in 0 until size) {
                        list.add(RecommendFeatureItem.CREATOR.createFromParcel(source))
                    }
                    list
                },source.readString())
            }

            override fun newArray(size: Int): Array<out RecommendFeatureGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
