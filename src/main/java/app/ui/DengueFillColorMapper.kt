/*
 * Gives every cluster the same fill color resource, whatever the cluster holds.
 */
package app.ui

import sg.gov.brametro.R
import sg.gov.brametro.entity.MosquitoCluster

object DengueFillColorMapper : (MosquitoCluster) -> Int {
    override fun invoke(cluster: MosquitoCluster) = R.color.dengue_cluster_fill
}
