/*
 * Inflates a panel with three lists: homes, public places and construction sites. setData fills it
 * from a cluster. When all three lists are null or empty, only tvNoBreading is shown. Otherwise
 * breadingContent is shown and each RecyclerView gets a StringListAdapter. The binding is built
 * once in init from required views, so a layout that lacks any of them makes construction fail.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import sg.gov.brametro.R
import sg.gov.brametro.entity.MosquitoCluster

class MosquitoClusterView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding: RecyclerPanelBinding3

    init {
        LayoutInflater.from(context).inflate(R.layout.recycler_panel_3, /* root = */ this)
        binding = RecyclerPanelBinding3(
            this,
            findRequiredView(R.id.bgConstruction),
            findRequiredView(R.id.bgHomes),
            findRequiredView(R.id.bgPublicPlaces),
            findRequiredView(R.id.breadingContent),
            findRequiredView(R.id.imgConstruction),
            findRequiredView(R.id.imgHome),
            findRequiredView(R.id.imgPublicPlaces),
            findRequiredView(R.id.rvConstruction),
            findRequiredView(R.id.rvHomes),
            findRequiredView(R.id.rvPublicPlaces),
            findRequiredView(R.id.tvConstruction),
            findRequiredView(R.id.tvHomes),
            findRequiredView(R.id.tvNoBreading),
            findRequiredView(R.id.tvPublicPlaces),
        )
    }

    fun setData(cluster: MosquitoCluster) {
        // Example: homes is empty, publicPlaces is null and constructionSites holds one entry, so
        // the content branch runs and the first two sections each show "NIL".
        if (cluster.homes.isNullOrEmpty() && cluster.publicPlaces.isNullOrEmpty() && cluster.constructionSites.isNullOrEmpty()) {
            binding.tvNoBreading.visibility = View.VISIBLE
            binding.breadingContent.visibility = View.GONE
            return
        }
        binding.tvNoBreading.visibility = View.GONE
        binding.breadingContent.visibility = View.VISIBLE
        setItems(binding.rvHomes, cluster.homes)
        setItems(binding.rvPublicPlaces, cluster.publicPlaces)
        setItems(binding.rvConstruction, cluster.constructionSites)
    }

    private fun setItems(recyclerView: RecyclerView, items: List<String>?) {
        var items1: List<String?>? = items
        // A null or empty list becomes a single "NIL" row, so a section never shows blank while
        // the others have data.
        if (items == null || items.isEmpty()) {
            items1 = Collections.singletonList<String?>("NIL")
        }
        // A new adapter is set on each call and replaces the one from any earlier setData.
        recyclerView.adapter = StringListAdapter(items1)
    }

    // Fails with the missing view's resource name when the inflated layout lacks a required view.
    private fun <T : View> findRequiredView(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
