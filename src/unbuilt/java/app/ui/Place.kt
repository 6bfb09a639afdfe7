package app.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sg.gov.brametro.entity.Point

/**
 * Parcelize writes all four properties, so Point must be parcelable; mutating a var changes
 * equals/hashCode.
 */
@Parcelize
data class Place(var name: String, var address: String,var label:String, var coordinate: Point):
    Parcelable {}
