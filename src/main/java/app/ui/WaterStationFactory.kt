/*
 * Builds a WaterStation parcelable from the stored id each time it is invoked.
 */
package app.ui

import android.os.Parcelable
import sg.gov.brametro.entity.WaterStation

class WaterStationFactory(private val id: String): (() -> Parcelable) {
    override fun invoke(): Parcelable {
        return WaterStation(id)
    }

}
