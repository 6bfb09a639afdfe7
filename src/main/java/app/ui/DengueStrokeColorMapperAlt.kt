/*
 * Gives every cluster the same cluster_alt_stroke color resource, ignoring its input.
 */
package app.ui

import sg.gov.brametro.R
import sg.gov.brametro.entity.MosquitoCluster

object DengueStrokeColorMapperAlt : (MosquitoCluster) -> Int {
    override fun invoke(feature: MosquitoCluster) = R.color.cluster_alt_stroke
}
