/*
 * Holds the lightning points for one time stamp, with optional separate lists for cloud-to-cloud
 * and cloud-to-ground strikes. It can also stand in as an empty frame for a missing time. Each of
 * the three lists is parcelled either as a 0 flag for null, or as a 1 flag followed by a count and
 * the points themselves. createFromParcel reads the fields back in the same order: at, points,
 * cloud-to-cloud, cloud-to-ground.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable

data class LightningFrame(
    val at: String = "",
    val points: List<LightningPoint>? = null,
    var cloudToCloudPoints: List<LightningPoint>? = null,
    var cloudToGroundPoints: List<LightningPoint>? = null
) : Parcelable, IMissableData {
    override val dataTime: String
        get() = at

    /**
     * The placeholder keeps only the time and leaves all three point lists null, so it parcels as
     * the time string followed by three 0 flags.
     */
    override fun createMissedData(time: String): IMissableData = LightningFrame(time)

    override fun describeContents(): Int =  0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(at)

        if(points == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(points.size)
            for(p in points) p.writeToParcel(dest, flags)
        }

        // These lists are var properties, so Kotlin cannot smart-cast them after the null check;
        // each access therefore uses !!.
        if(cloudToCloudPoints == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(cloudToCloudPoints!!.size)
            for(p in cloudToCloudPoints!!) p.writeToParcel(dest, flags)
        }

        if(cloudToGroundPoints == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(cloudToGroundPoints!!.size)
            for(p in cloudToGroundPoints!!) p.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LightningFrame> {
        override fun createFromParcel(parcel: Parcel): LightningFrame {
            // The three list blocks read the same way and must follow the order written by
            // writeToParcel; a null list reads only its flag, and no count follows it.
            return LightningFrame(
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val temp = ArrayList<LightningPoint>(size)
                    for(i in 0 until size) temp.add(LightningPoint.CREATOR.createFromParcel(parcel))
                    temp
                },
                if(parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val temp = ArrayList<LightningPoint>(size)
                    for(i in 0 until size) temp.add(LightningPoint.CREATOR.createFromParcel(parcel))
                    temp
                },
                if(parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val temp = ArrayList<LightningPoint>(size)
                    for(i in 0 until size) temp.add(LightningPoint.CREATOR.createFromParcel(parcel))
                    temp
                }
            )
        }

        override fun newArray(size: Int): Array<out LightningFrame?> = arrayOfNulls(size)
    }
}
