/*
 * Builds a BeachArea parcelable from the stored id each time it is invoked.
 */
package app.ui

import android.os.Parcelable
import sg.gov.brametro.entity.BeachArea

class BeachAreaFactory(private val id: String): (() -> Parcelable) {
    override fun invoke(): Parcelable {
        return BeachArea(id)
    }

}
