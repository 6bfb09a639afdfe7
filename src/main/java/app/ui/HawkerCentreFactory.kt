/*
 * Builds a HawkerCentre parcelable from the stored id each time it is invoked.
 */
package app.ui

import android.os.Parcelable
import sg.gov.brametro.entity.HawkerCentre

class HawkerCentreFactory(private val id: String): (() -> Parcelable){
    override fun invoke(): Parcelable {
        return HawkerCentre(id)
    }

}
