/*
 * Holds on/off flags for optional app features. Gson reads them from JSON through the
 * SerializedName keys, and they pass between components as a Parcelable, each flag written as an
 * int and read back in the same order.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Server switches for optional parts of the app, sent in the app settings.
 */
data class AppFeature(
    val onboarding: Boolean = false,
    @SerializedName("routes_of_interest") val routesOfInterest: Boolean = false,
    @SerializedName("reset_otp") val resetOtp: Boolean = false,
    val suggestion: Boolean = false,
    /** The menu's chat entry and its two issue-report entries. */
    @SerializedName("ask_jamie") val askJamie: Boolean = false,
    val feedback: Boolean = false,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as 1 or 0. With only onboarding true, the parcel holds 1, 0, 0, 0, 0, 0,
        // and this order must match the positional reads in createFromParcel.
        parcel.writeInt(if (onboarding) 1 else 0)
        parcel.writeInt(if (routesOfInterest) 1 else 0)
        parcel.writeInt(if (resetOtp) 1 else 0)
        parcel.writeInt(if (suggestion) 1 else 0)
        parcel.writeInt(if (askJamie) 1 else 0)
        parcel.writeInt(if (feedback) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppFeature> {
        /**
         * Kotlin evaluates arguments left to right, so the six reads fill the constructor
         * parameters in declaration order; any non-zero int reads as true.
         */
        override fun createFromParcel(parcel: Parcel): AppFeature = AppFeature(
            parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
            parcel.readInt() != 0, parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AppFeature?> = arrayOfNulls(size)
    }
}
