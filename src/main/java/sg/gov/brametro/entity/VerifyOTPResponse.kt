/*
 * Carries the verified_type value parsed from JSON by Gson and passes it between Android
 * components as a Parcelable. The parcel holds a single string, so writeToParcel and
 * createFromParcel need only agree on that one field. A null type round-trips as null.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyOTPResponse(
    @SerializedName("verified_type")
    val verifiedType:String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
       with(dest) {
           writeString(verifiedType)
       }
    }

    companion object{
        @JvmField
        val CREATOR = object: Parcelable.Creator<VerifyOTPResponse>{
            override fun createFromParcel(source: Parcel): VerifyOTPResponse {
                return VerifyOTPResponse(source.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<VerifyOTPResponse>(size)
        }
    }
}
