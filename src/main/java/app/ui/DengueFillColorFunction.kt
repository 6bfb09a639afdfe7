/*
 * Lets a map fragment act as a plain function: each cluster's fill color comes from
 * getDengueFillColor.
 */
package app.ui

import sg.gov.brametro.entity.MosquitoCluster

class DengueFillColorFunction(private val fragment: MosquitoMapFragment) :
    (MosquitoCluster) -> Int {
        override fun invoke(cluster: MosquitoCluster): Int {
            return fragment.getDengueFillColor(cluster)
        }
}
