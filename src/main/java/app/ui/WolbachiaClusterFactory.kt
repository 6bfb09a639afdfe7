/*
 * Builds a WolbachiaCluster parcelable from the stored id each time it is invoked.
 */
package app.ui

import android.os.Parcelable
import sg.gov.brametro.entity.WolbachiaCluster

class WolbachiaClusterFactory(private val id: String): (() -> Parcelable) {
    override fun invoke(): Parcelable {
        return WolbachiaCluster(id)
    }
}
