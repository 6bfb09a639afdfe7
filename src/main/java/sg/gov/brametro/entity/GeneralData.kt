/*
 * Bundles a user profile with two feature lists so they can travel together as one Parcelable. The
 * profile is written first, then each list as a count followed by its items. createFromParcel
 * reads everything back in that same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class GeneralData(
    var userProfile: UserProfile,
    var generalFeatures : List<Feature>,
    var locationFeatures: List<Feature>
) :
    Parcelable {

    /**
     * The lists carry no null flag because their types are non-null. An empty list writes just a
     * count of 0 and reads back as an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userProfile.writeToParcel(parcel, flags)
        parcel.writeInt(generalFeatures.size)
        for (feature in generalFeatures)
            feature.writeToParcel(parcel, flags)
        parcel.writeInt(locationFeatures.size)
        for (feature in locationFeatures)
            feature.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeneralData> {
        override fun createFromParcel(parcel: Parcel): GeneralData {
            val profile = UserProfile.CREATOR.createFromParcel(parcel)
            val generalCount = parcel.readInt()
            // Presizing to the written count avoids regrowth. The loop reads exactly that many
            // features, so the following count for the location list lines up.
            val general = ArrayList<Feature>(generalCount)
            for (i in 0 until generalCount)
                general.add(Feature.CREATOR.createFromParcel(parcel))
            val locationCount = parcel.readInt()
            val location = ArrayList<Feature>(locationCount)
            for (i in 0 until locationCount)
                location.add(Feature.CREATOR.createFromParcel(parcel))
            return GeneralData(profile, general, location)
        }

        override fun newArray(size: Int): Array<GeneralData?> {
            return arrayOfNulls(size)
        }
    }
}
