/*
 * Holds a user's profile settings parsed by Gson, with snake_case JSON keys mapped through
 * SerializedName, and passes them between Android components through hand-written Parcelable code.
 * writeToParcel and CREATOR.createFromParcel form one fixed sequence of fields. Any field that is
 * added, removed or reordered must change in both at the same position, or every later read is
 * shifted.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, which lets empty() build an instance with no
 * arguments. Nullable strings such as dndFrom can come back null after a parcel round trip even
 * though their default is an empty string.
 */
data class UserProfile(
    val id:String? = null,
    @SerializedName("dnd_enabled")
    val dndEnabled:Boolean = false,
    @SerializedName("dnd_from")
    val dndFrom:String? = "",
    @SerializedName("dnd_to")
    val dndTo:String? = "",
    @SerializedName("suggestion_enabled")
    val suggestionEnabled:Boolean = false,
    @SerializedName("enabled_features")
    val enabledFeatures:MutableList<ProfileFeature>? = null,
    var locations:MutableList<UserLocation>? = null,
    @SerializedName("viewed_onboarding")
    val viewedOnBoarding:String? = null,
    @SerializedName("event_enabled")
    val eventEnabled:Boolean = false,
    @SerializedName("feedback_updates_enabled")
    val feedbackUpdatesEnabled:Boolean = false,
    @SerializedName("viewed_intro")
    val viewedIntro:MutableList<String>? = null
) :Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserProfile> {
            override fun createFromParcel(parcel: Parcel): UserProfile {
                val id = parcel.readString()
                // Booleans travel as ints, 1 for true and 0 for false, and any non-zero value
                // reads back as true.
                val dndEnabled = parcel.readInt() != 0
                val dndFrom = parcel.readString()
                val dndTo = parcel.readString()
                val suggestionEnabled = parcel.readInt() != 0

                // A non-zero marker precedes the list size when the list is present
                val features = if (parcel.readInt() == 0) null
                else {
                    // Each element is read by ProfileFeature's own CREATOR, so its layout must
                    // match ProfileFeature.writeToParcel. For example, marker 1 and size 2 read
                    // two feature records in turn.
                    val featuresSize = parcel.readInt()
                    ArrayList<ProfileFeature>(featuresSize).also { list ->
                        repeat(featuresSize) {
                            list.add(ProfileFeature.CREATOR.createFromParcel(parcel))
                        }
                    }
                }

                // Locations use the same marker-then-size layout as features: a null list is a
                // single 0, and an empty list is 1 followed by 0.
                val locs = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<UserLocation>(size).also { list ->
                        repeat(size) {
                            list.add(UserLocation.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null

                val viewedOnBoarding = parcel.readString()
                val eventEnabled = parcel.readInt() != 0
                val fbUpdates = parcel.readInt() != 0
                // Pairs with writeStringList, which records a null list so that this call returns
                // null rather than an empty list.
                val viewedIntro = parcel.createStringArrayList()

                return UserProfile(
                    id = id,
                    dndEnabled = dndEnabled,
                    dndFrom = dndFrom,
                    dndTo = dndTo,
                    suggestionEnabled = suggestionEnabled,
                    enabledFeatures = features,
                    locations = locs,
                    viewedOnBoarding = viewedOnBoarding,
                    eventEnabled = eventEnabled,
                    feedbackUpdatesEnabled = fbUpdates,
                    viewedIntro = viewedIntro
                )
            }
            override fun newArray(size: Int) = arrayOfNulls<UserProfile>(size)
        }

        /**
         * Returns a profile with every constructor default: no id, all flags false and null lists.
         */
        fun empty() = UserProfile()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (dndEnabled) 1 else 0)
        dest.writeString(dndFrom)
        dest.writeString(dndTo)
        dest.writeInt(if (suggestionEnabled) 1 else 0)
        // Writes 0 for a null list. Otherwise it writes 1, then the size, then each feature in
        // order, mirroring the reader's marker check.
        if (enabledFeatures == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(enabledFeatures.size)
            enabledFeatures.forEach { it.writeToParcel(dest, flags) }
        }
        if (locations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // locations is a var, so Kotlin cannot smart-cast it after the null check, and !! is
            // needed to read it.
            dest.writeInt(locations!!.size)
            locations!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(viewedOnBoarding)
        dest.writeInt(if (eventEnabled) 1 else 0)
        dest.writeInt(if (feedbackUpdatesEnabled) 1 else 0)
        dest.writeStringList(viewedIntro)
    }
}
