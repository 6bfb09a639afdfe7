/*
 * Draws mosquito clusters as tappable polygons around one location and shows the chosen cluster's
 * cases, habitats and tips below the map. Setup opens the filter child and loads the location; the
 * location and data source observers are registered only once the map is ready. bindMosquitoSource
 * redraws every polygon from the data source, and onFilterSelected calls it again whenever a pin
 * filter changes. The polygons, the location marker and the view model's selectedId are the shared
 * state: drawing, tapping and location updates all end in showSelectedCluster, so the detail
 * always follows the latest of them.
 */
package app.ui

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.PolygonOptions
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.Mosquito
import sg.gov.brametro.entity.MosquitoCluster
import sg.gov.brametro.entity.UserLocation
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

/**
 * Dengue, Zika and Aedes detail: the clusters near the location on the map, filtered by the pin
 * filters, and the chosen cluster's cases, breeding habitats and prevention tips.
 */
class MosquitoMapFragment : FeatureAwareFragment<FragmentMosquitoMapBinding>(),
    MapFilterFragment3.OnFilterSelectedListener, View.OnClickListener {

    private val args: RegionalHazardsArgs by navArgs()

    /**
     * The navigation arguments go to the view model's Koin definition as parameters, matched in
     * this order.
     */
    private val viewModel: MapFilterViewModel2 by viewModel {
        parametersOf(args.id, args.locationId, args.userLocation, args.feature)
    }

    /**
     * Scoped to the activity, so this fragment reads the same data source result as the other
     * screens.
     */
    private val startupViewModel: StartupViewModel by sharedViewModel()

    /**
     * Every polygon this fragment drew, kept so that each redraw removes the old ones before
     * adding new ones.
     */
    private val clusterAreas = ArrayList<Polygon>()
    private var locationMarker: Marker? = null

    override fun baseView(): FeatureRepositoryBase = viewModel

    override val mapState: MapStateHolder
        get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMosquitoMapBinding.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.appBar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        // Without this, the anchors that tipsOf puts into the tips text could not be tapped.
        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
        binding.btnFilter.setOnClickListener(this)
        // A recreated fragment already has its restored filter child, so adding one again would
        // stack a second; commitNow attaches it at once.
        if (childFragmentManager.findFragmentById(R.id.filterContainer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.filterContainer, MapFilterFragment3()).commitNow()
        }
        viewModel.loadLocation()
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        super.onMapReady(googleMap)
        // The tag is the cluster id set in drawClusters; a polygon without a String tag is
        // ignored.
        googleMap?.setOnPolygonClickListener { polygon ->
            (polygon.tag as? String)?.let { id ->
                viewModel.selectedId = id
                showSelectedCluster()
            }
        }
        observe(viewModel.locations, UserLocationBinding(this))
        observe(startupViewModel.dataSourceResult, MosquitoSourceBinding(this))
    }

    override fun onClick(v: View?) {
        if (v == binding.btnFilter) {
            binding.filterContainer.visibility =
                if (binding.filterContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun openSettings() {
        viewModel.featureData.value?.let { feature ->
            findNavController().navigate(MosquitoDetailNavigation.toLocationFeatureDetail(feature))
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This screen shows no legend, so the menu's legend item is hidden.
        menu.findItem(R.id.menu_legend).isVisible = false
    }

    /** A pin filter was turned on or off: the clusters are drawn again. */
    override fun onFilterSelected(filter: MapFilter) {
        bindMosquitoSource(startupViewModel.dataSourceResult.value)
    }

    fun bindMosquitoSource(state: ResultState<DataSourceResponse>?) {
        // The progress shows only while loading; a failure shows its error, but any data the state
        // still carries is drawn.
        binding.progress.visibility = if (state is ResultState.Loading) View.VISIBLE else View.GONE
        if (state is ResultState.Failure) showError(state.error)
        // With no mosquito source the old polygons stay; with a source but no data they are
        // removed and nothing is drawn.
        val source = state?.data?.mosquito ?: return
        binding.tvUpdated.text = getString(R.string.mosquito_updated, DateTimeUtils.formatDateTime(source.updatedAt))
        clusterAreas.forEach { it.remove() }
        clusterAreas.clear()
        val mosquito = source.data ?: return
        // Each selected filter adds its own layer: with Dengue and Aedes on, both sets are drawn
        // and Zika is skipped.
        if (viewModel.isFilterSelected(MapFilter.DENGUE_ID)) {
            drawClusters(mosquito.dengueClusters, DengueFillColorFunction(this), DengueStrokeColorFunction(this))
        }
        if (viewModel.isFilterSelected(MapFilter.ZIKA_ID)) {
            drawClusters(mosquito.zikaClusters, { color(R.color.zika_high_fill) }, { color(R.color.zika_high_stroke) })
        }
        if (viewModel.isFilterSelected(MapFilter.AEDES_ID)) {
            drawClusters(mosquito.aedesClusters, { color(R.color.aedes_fill) }, { color(R.color.aedes_stroke) })
        }
        showSelectedCluster()
    }

    fun bindUserLocation(location: UserLocation?) {
        // Without the map nothing changes, not even the old marker.
        val map = mapFragment ?: return
        locationMarker?.remove()
        locationMarker = null
        // A null location or coordinate leaves the map with no location marker at all.
        val latLng = location?.coordinate?.toLatLng() ?: return
        locationMarker = map.addLocationMarker(location)
        map.addLocationCircle(latLng)
        map.moveCamera(latLng, ResourcesCompat.getFloat(resources, R.dimen.map_zoom_street), false)
        binding.tvLocation.text = location.name
        showSelectedCluster()
    }

    /** Dengue clusters with fewer cases are filled lighter. */
    fun getDengueFillColor(cluster: MosquitoCluster): Int =
        color(if (cluster.isLowDengueCase) R.color.dengue_low_fill else R.color.dengue_high_fill)

    /**
     * The stroke follows the same low or high case rule as the fill.
     */
    fun getDengueStrokeColor(cluster: MosquitoCluster): Int =
        color(if (cluster.isLowDengueCase) R.color.dengue_low_stroke else R.color.dengue_high_stroke)

    private fun color(id: Int) = ContextCompat.getColor(requireContext(), id)

    private fun drawClusters(clusters: List<MosquitoCluster>?, fill: (MosquitoCluster) -> Int, stroke: (MosquitoCluster) -> Int) {
        val map = mapFragment?.map ?: return
        clusters.orEmpty().forEach { cluster ->
            val points = cluster.getPoints()
            // A cluster with no points would give an empty polygon, so it is skipped.
            if (points.isEmpty()) return@forEach
            map.addPolygon(
                PolygonOptions().addAll(points.map { it.toLatLng() })
                    .fillColor(fill(cluster)).strokeColor(stroke(cluster)).strokeWidth(4f).clickable(true)
            ).also {
                it.tag = cluster.id
                clusterAreas.add(it)
            }
        }
    }

    /** The chosen cluster, else the one at the location, with its cases, habitats and tips. */
    private fun showSelectedCluster() {
        // The tapped cluster wins; otherwise the location's first dengue, then Zika, then Aedes
        // cluster is shown.
        val mosquito = startupViewModel.dataSourceResult.value?.data?.mosquito?.data ?: return
        val all = mosquito.dengueClusters.orEmpty() + mosquito.zikaClusters.orEmpty() + mosquito.aedesClusters.orEmpty()
        val cluster = all.firstOrNull { it.id == viewModel.selectedId }
            ?: viewModel.locations.value?.let { location ->
                location.dengueClusters?.firstOrNull() ?: location.zikaClusters?.firstOrNull()
                ?: location.aedesClusters?.firstOrNull()
            }
        if (cluster == null) {
            binding.tvClusterName.text = getString(R.string.no_clusters_nearby)
            binding.tvCases.text = null
            binding.mosquitoView.visibility = View.GONE
            binding.tvTips.text = null
            return
        }
        binding.tvClusterName.text = cluster.description ?: cluster.name
        val caseSize = cluster.caseSize ?: 0
        // The kind comes from list membership: dengue is checked first, then Zika, and any other
        // cluster counts as Aedes. A null caseSize counts as 0, so the plural reads as zero cases.
        val (cases, tips) = when (cluster) {
            in mosquito.dengueClusters.orEmpty() ->
                resources.getQuantityString(R.plurals.dengue_case_count, caseSize, caseSize) to tipsOf(mosquito.dengueTips, mosquito.dengueLink)
            in mosquito.zikaClusters.orEmpty() ->
                resources.getQuantityString(R.plurals.zika_case_count, caseSize, caseSize) to tipsOf(mosquito.zikaTips, mosquito.zikaLink)
            else -> getString(R.string.high_aedes_population) to tipsOf(mosquito.aedesTips, mosquito.aedesLink)
        }
        binding.tvCases.text = cases
        binding.tvTips.text = tips
        binding.mosquitoView.visibility = View.VISIBLE
        binding.mosquitoView.setData(cluster)
    }

    private fun tipsOf(tips: String?, link: String?): CharSequence? {
        // The tips and the link are joined with a line break, and the link's own URL is its text.
        // With tips "A" and no link the result is just "A"; with neither, the text is cleared.
        val html = listOfNotNull(tips, link?.let { "<a href=\"$it\">$it</a>" }).joinToString("<br>")
        return if (html.isEmpty()) null else Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}
