/*
 * Models one licensed food establishment, with its licence, grade, award, demerit and suspension
 * details, an optional location and a mutable distance. It serves both as IDataPerLocation and as
 * a map-clustering ClusterItem, with getPosition, getTitle and getSnippet feeding the marker
 * cluster. hasIssue treats a missing suspended flag as not suspended. The parcel layout writes
 * strings directly and puts an int presence flag before each nullable number, boolean or Point,
 * and Creator reads all 17 constructor arguments back in that same order. The companion binds the
 * grade and award strings to badge TextViews and hides the badge for any unrecognised value.
 */
package sg.gov.brametro.entity

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import androidx.core.content.ContextCompat
import app.ui.ValueDecoder
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem
import sg.gov.brametro.R

class FoodEstablishment(
        val license: String? = null,

        @SerializedName("license_name")
        val licenseName: String? = null,

        @SerializedName("license_type")
        val licenseType: String? = null,

        @SerializedName("license_issue_date")
        val licenseIssueDate: String? = null,

        @SerializedName("license_expiry_date")
        val licenseExpiryDate: String? = null,

        @SerializedName("biz_trade_des")
        val bizTradeDesc: String? = null,

        @SerializedName("business_name")
        val businessName: String? = null,

        val address: String? = null,

        val grade: String? = null,
        val award: String? = null,

        @SerializedName("demerit_point")
        val demeritPoints: Int? = null,

        val suspension: String? = null,
        val suspended: Boolean? = null,

        @SerializedName("suspended_1_year")
        val suspendedPast1Year: Boolean? = null,

        val coordinate: Point? = null,

        @SerializedName("sale_rfd")
        var saleRfd: String? = null,

        var distance: Double

) : Parcelable, IDataPerLocation, ClusterItem {

    override fun getLocation(): Point? = coordinate

    /**
     * Identity is the licence string, which may be null.
     */
    val identify: String? get() = license

    /**
     * A null suspended flag gives false.
     */
    fun hasIssue(): Boolean = suspended ?: false

    /**
     * Uses the stored coordinate when present. Otherwise both latitude and longitude come from
     * ValueDecoder.decode, with the current time truncated to Int passed as an argument, and each
     * result is cast with as Double, which throws if decode returns any other type.
     */
    override fun getPosition(): LatLng {
        return if (coordinate != null) {
            LatLng(coordinate.lat, coordinate.lng)
        } else {
            LatLng(
                    ValueDecoder.decode(arrayOf<Any>(), 960994875, -960994867,
                            System.currentTimeMillis().toInt()) as Double,
                    ValueDecoder.decode(arrayOf<Any>(), -2023124836, 2023124868,
                            System.currentTimeMillis().toInt()) as Double
            )
        }
    }

    /**
     * The cluster title is the raw businessName. businessOrLicence below applies a fallback, but
     * this does not.
     */
    override fun getTitle(): String? = businessName

    override fun getSnippet(): String? = address

    /**
     * Falls back to licenseName when businessName is null, blank or exactly "-". For example, "-"
     * or "  " yields licenseName, while "Noodle House" is returned as is.
     */
    val businessOrLicence: String?
        get() {
            return if (businessName.isNullOrBlank() || businessName == "-") {
                licenseName
            } else {
                businessName
            }
        }

    /**
     * Always reports data, whatever the field values.
     */
    override fun hasData(): Boolean = true

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(license)
        parcel.writeString(licenseName)
        parcel.writeString(licenseType)
        parcel.writeString(licenseIssueDate)
        parcel.writeString(licenseExpiryDate)
        parcel.writeString(bizTradeDesc)
        parcel.writeString(businessName)
        parcel.writeString(address)
        parcel.writeString(grade)
        parcel.writeString(award)
        // The presence flag keeps zero distinct from missing: 0 points is written as 1,0, while
        // null is written as 0.
        demeritPoints?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(suspension)
        // Both booleans use flag 1 plus 1 or 0, or flag 0 alone for null, matching the two takeIf
        // reads in Creator.
        suspended?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        suspendedPast1Year?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        // The Point is written in its own layout after flag 1, which Point.CREATOR in Creator
        // reads back.
        coordinate?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(saleRfd)
        // distance is non-null and is written last as a double, so Creator reads it last with
        // readDouble.
        parcel.writeDouble(distance)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FoodEstablishment> {
        /**
         * The arguments are positional and follow writeToParcel field for field: ten strings, then
         * demerit, suspension, suspended, suspendedPast1Year, coordinate, saleRfd and distance.
         * Adding or reordering a field means updating both sides identically.
         */
        override fun createFromParcel(parcel: Parcel) = FoodEstablishment(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.run { Point.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readDouble()
        )

        override fun newArray(size: Int): Array<FoodEstablishment?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The when blocks below compare these constants by exact, case-sensitive string equality,
         * so a grade of "a" or an award of "gold" falls to else and is hidden.
         */
        private const val GRADE_A = "A"
        private const val GRADE_B = "B"
        private const val GRADE_C = "C"
        private const val GRADE_N = "N"
        private const val GRADE_P = "P"
        private const val GRADE_D = "D"
        private const val AWARD_BRONZE = "Bronze"
        private const val AWARD_SILVER = "Silver"
        private const val AWARD_GOLD = "Gold"

        @JvmField
        val CREATOR: Parcelable.Creator<FoodEstablishment> = Creator()

        // Shows the grade badge; D, N and P share one background
        fun setGradeView(view: TextView, grade: String?) {
            // Every branch sets visibility, so a view bound earlier to an ungraded establishment
            // becomes visible again. A null grade hides the view.
            when (grade) {
                GRADE_A -> {
                    view.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_grade_a)
                    // The badge text is the food_grade string resource formatted with the grade
                    // letter.
                    view.text = view.context.getString(R.string.food_grade, "A")
                }
                GRADE_B -> {
                    view.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_grade_b)
                    view.text = view.context.getString(R.string.food_grade, "B")
                }
                GRADE_C -> {
                    view.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_grade_c)
                    view.text = view.context.getString(R.string.food_grade, "C")
                }
                GRADE_D -> {
                    view.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_grade_other)
                    view.text = view.context.getString(R.string.food_grade, "D")
                }
                GRADE_N -> {
                    view.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_grade_other)
                    view.text = view.context.getString(R.string.food_grade, "N")
                }
                GRADE_P -> {
                    view.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_grade_other)
                    view.text = view.context.getString(R.string.food_grade, "P")
                }
                else -> {
                    view.visibility = View.GONE
                }
            }
        }

        /**
         * Shows a bronze, silver or gold badge whose text is the constant itself rather than a
         * string resource. Any other value, including null, hides the view.
         */
        fun setAwardView(view: TextView, award: String?) {
            when (award) {
                AWARD_BRONZE -> {
                    view.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_award_bronze)
                    view.text = AWARD_BRONZE
                }
                AWARD_SILVER -> {
                    view.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_award_silver)
                    view.text = AWARD_SILVER
                }
                AWARD_GOLD -> {
                    view.visibility = View.VISIBLE
                    view.background = ContextCompat.getDrawable(view.context, R.drawable.bg_award_gold)
                    view.text = AWARD_GOLD
                }
                else -> {
                    view.visibility = View.GONE
                }
            }
        }
    }
}
