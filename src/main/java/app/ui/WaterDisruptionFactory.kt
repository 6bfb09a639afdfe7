/*
 * Builds a WaterDisruption parcelable from the stored id each time it is invoked.
 */
package app.ui

import android.os.Parcelable
import sg.gov.brametro.entity.WaterDisruption

class WaterDisruptionFactory(private val id: String): (() -> Parcelable) {
    override fun invoke(): Parcelable {
        return WaterDisruption(id)
    }

}
