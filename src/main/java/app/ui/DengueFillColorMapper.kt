package app.ui

import sg.gov.brametro.entity.MosquitoCluster

object DengueFillColorMapper : (MosquitoCluster) -> Int {
    /**
     * Returns the same resource id for every cluster. The argument is ignored.
     */
    override fun invoke(cluster: MosquitoCluster) = 2131099677
}
