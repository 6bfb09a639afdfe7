/*
 * Builds a MosquitoCluster parcelable from the stored id each time it is invoked.
 */
package app.ui

import android.os.Parcelable
import sg.gov.brametro.entity.MosquitoCluster

class MosquitoClusterFactory(private val id: String): (() -> Parcelable) {
    override fun invoke(): Parcelable {
        return MosquitoCluster(id)
    }

}
