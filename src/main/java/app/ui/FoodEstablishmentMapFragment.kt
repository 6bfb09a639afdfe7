package app.ui

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.buuuk.android.core.domain.base.entity.ResultState
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.FoodEstablishment
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

/**
 * Shows food establishments on a clustered map, with a list of nearby ones below it, and receives
 * the cluster taps and search box clicks itself. Most map set-up waits until the child map reports
 * a profile. Only then does it bind the user location and start observing the data source.
 */
class FoodEstablishmentMapFragment :
    ClusterMapFragment<FragmentLegendFoodEstablishmentBinding>(),
    SelectionListener.Listener<FoodEstablishment>,
    View.OnClickListener {

    /**
     * The navigation arguments supply the feature handed to mediaItems and the user location that
     * drives the camera, the nearby list and the nearby search.
     */
    private val args: FeatureArgs by navArgs()

    /**
     * A single view model instance backs both viewModel and presenter below, so the cameraPosition
     * read through presenter lives on the same object as mediaItems and loadingState.
     */
    private val mapViewModel: LifecycleHolder by viewModel()

    override val viewModel: MapStateHolder
        get() = mapViewModel

    override val presenter: MapStateHolder
        get() = mapViewModel

    /**
     * Taken from the hosting activity rather than this fragment, so its selectedDataSource is
     * shared with anything else using the same activity.
     */
    private val startup: StartupViewModel by lazy { requireActivity().getViewModel<StartupViewModel>() }

    /**
     * Stays null until the map profile arrives, so the ?. calls on it before then, such as in
     * bindFoodEstablishmentSource, do nothing.
     */
    private var selectionListener: SelectionListener<FoodEstablishment>? = null

    private var adapter: FoodEstablishmentAdapter? = null

    override fun toolbarView(): View =
        binding.searchBar.toolbar

    /**
     * Builds the binding by hand. Each required child is looked up in turn, and missingId always
     * holds the id being searched for. The first lookup that returns null leaves the run block,
     * and the lines after it throw. The method returns from inside run only when every view was
     * found.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentLegendFoodEstablishmentBinding {
        val view = inflater.inflate(R.layout.fragment_food_establishment_map, container, false)
        var missingId = R.id.align
        run {
            val align = ViewBindings.findChildViewById(view, R.id.align) as View? ?: return@run
            missingId = R.id.barrierBottom
            val barrierBottom = ViewBindings.findChildViewById(view, R.id.barrierBottom) as Barrier? ?: return@run
            missingId = R.id.bottomSpace
            val bottomSpace = ViewBindings.findChildViewById<View>(view, R.id.bottomSpace) ?: return@run
            missingId = R.id.cardSuspendNearby
            val cardSuspendNearby =
                ViewBindings.findChildViewById(view, R.id.cardSuspendNearby) as NearbyCardView? ?: return@run
            missingId = R.id.content
            val content = ViewBindings.findChildViewById(view, R.id.content) as ConstraintLayout? ?: return@run
            missingId = R.id.groupSuspendedNearby
            val groupSuspendedNearby =
                ViewBindings.findChildViewById(view, R.id.groupSuspendedNearby) as Group? ?: return@run
            missingId = R.id.leftGuideline
            val leftGuideline = ViewBindings.findChildViewById(view, R.id.leftGuideline) as Guideline? ?: return@run
            missingId = R.id.listSpace
            val listSpace = ViewBindings.findChildViewById(view, R.id.listSpace) as ListSpaceView? ?: return@run
            missingId = R.id.mapContainer
            val mapContainer = ViewBindings.findChildViewById(view, R.id.mapContainer) as FrameLayout? ?: return@run
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById(view, R.id.progress) as ProgressBar? ?: return@run
            missingId = R.id.rightGuideline
            val rightGuideline =
                ViewBindings.findChildViewById(view, R.id.rightGuideline) as Guideline? ?: return@run
            missingId = R.id.rvSuspendedNearBy
            val rvSuspendedNearBy =
                ViewBindings.findChildViewById(view, R.id.rvSuspendedNearBy) as RecyclerView? ?: return@run
            missingId = R.id.searchBar
            val searchBarView = ViewBindings.findChildViewById<View>(view, R.id.searchBar) ?: return@run
            // The search bar is an included layout, so it is wrapped in its own binding instead of
            // being cast to a view type.
            val searchBar = SearchBarBinding.bind(searchBarView)
            missingId = R.id.tvNoItem
            val tvNoItem = ViewBindings.findChildViewById(view, R.id.tvNoItem) as TextView? ?: return@run
            missingId = R.id.tvSuspendedNearby
            val tvSuspendedNearby =
                ViewBindings.findChildViewById(view, R.id.tvSuspendedNearby) as TextView? ?: return@run
            // The root is cast to ConstraintLayout, so the cast fails if the layout's root is any
            // other type.
            return FragmentLegendFoodEstablishmentBinding(
                view as ConstraintLayout,
                align,
                barrierBottom,
                bottomSpace,
                cardSuspendNearby,
                content,
                groupSuspendedNearby,
                leftGuideline,
                listSpace,
                mapContainer,
                progress,
                rightGuideline,
                rvSuspendedNearBy,
                searchBar,
                tvNoItem,
                tvSuspendedNearby,
            )
        }
        // Reached only after a failed lookup. For example, if progress is absent, the message
        // names R.id.progress.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.searchBar.toolbar)
        // Making the box non-focusable means a tap goes to onClick and navigates, instead of
        // focusing the box for typing.
        binding.searchBar.searchBox.isFocusable = false
        binding.searchBar.searchBox.setOnClickListener(this)
        mapViewModel.mediaItems.setArguments(args.feature)
        adapter = FoodEstablishmentAdapter(true)
        binding.rvSuspendedNearBy.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FoodEstablishmentMapFragment.adapter
            ContextDrawables.getDrawable(requireContext(), R.drawable.divider_food_list)?.let { drawable ->
                val decoration = DividerDecoration(drawable)
                // Drop any decoration of the same type before adding the new divider
                for (index in itemDecorationCount - 1 downTo 0) {
                    if (getItemDecorationAt(index).javaClass == decoration.javaClass) {
                        removeItemDecorationAt(index)
                    }
                }
                addItemDecoration(decoration)
            }
        }
        adapter?.onItemClick = { foodItem ->
            val action = FoodEstablishmentFragmentDirections.toDetails(foodItem)
            findNavController().navigateSafely(action)
        }
        // A new map fragment replaces whatever is in mapContainer each time the view is created.
        // initMap is called right after the commit is requested.
        map = MapViewFragment()
        childFragmentManager.beginTransaction().replace(R.id.mapContainer, map!!)?.commit()
        map?.initMap()
        // Everything that needs the map profile waits for this callback. A null profile, or a
        // fragment with no context, skips the whole set-up.
        map?.onProfileReady = { profile ->
            if (profile != null && context != null) {
                map?.setMapPadding(bottom = resources.getDimensionPixelSize(R.dimen.map_bottom_padding))
                // The system display width is used for both dimensions of the view-based
                // clustering algorithm.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                selectionListener = SelectionListener(context, profile)
                val selectionView = FoodEstablishmentSelectionView(
                    requireContext(),
                    profile,
                    selectionListener!!,
                )
                selectionListener?.setAdapter(selectionView)
                selectionListener?.let { listener ->
                    // Switch to a screen-sized clustering algorithm, carrying over the current items
                    val algorithm = NonHierarchicalViewBasedAlgorithm<FoodEstablishment>(screenWidth, screenWidth)
                    // Both algorithms are held locked while items move across. This keeps markers
                    // already given to the old algorithm and stops either one changing mid-copy.
                    algorithm.lock()
                    try {
                        val previous = listener.algorithm
                        listener.algorithm = algorithm
                        if (previous != null) {
                            previous.lock()
                            try {
                                algorithm.addItems(previous.getItems())
                            } finally {
                                previous.unlock()
                            }
                        }
                    } finally {
                        algorithm.unlock()
                    }
                    // An algorithm that reclusters on map movement gets the current camera
                    // position first, so the refresh clusters for the visible area.
                    if (listener.algorithm.shouldReclusterOnMapMovement()) {
                        listener.algorithm.onCameraChange(listener.profile.cameraPosition)
                    }
                    listener.refresh()
                }
                // The profile sends selection events and selection clearing to the listener. The
                // next block makes this fragment the receiver of item taps and adapter callbacks.
                profile.setSelectionListener(selectionListener)
                profile.onItemSelected(selectionListener)
                profile.onSelectionCleared(selectionListener)
                selectionListener?.let { listener ->
                    listener.listener = this@FoodEstablishmentMapFragment
                    listener.selectionAdapter.setListener(this@FoodEstablishmentMapFragment)
                }
                // The location is bound before the data source is observed, so the camera and
                // nearby list are set before establishment items arrive.
                bindUserLocation(args.location)
                observe(startup.selectedDataSource, ::bindFoodEstablishmentSource)
            }
        }
    }

    override fun onDestroyView() {
        // bottomSpace is released together with the activity before the base class tears the view
        // down.
        releaseView(binding.bottomSpace, activity)
        super.onDestroyView()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.menu_legend).isVisible = false
    }

    /**
     * At zoom 17 or above, a tap navigates: a cluster of several opens the establishments list,
     * and a single item opens its details. Below 17, the camera moves to the cluster's first item
     * at zoom 17. For example, tapping a cluster of 4 at zoom 15 zooms in, and tapping it again at
     * 17 opens the list. A missing camera zoom counts as 0. The method always returns true.
     */
    override fun onItemsSelected(items: Cluster<FoodEstablishment>?): Boolean {
        if (items != null) {
            val zoom = map?.profile?.cameraPosition?.zoom ?: 0f
            if (zoom >= 17f) {
                val action = if (items.size > 1) {
                    FoodEstablishmentFragmentDirections.toEstablishments(items.items?.toTypedArray())
                } else if (items.size == 1) {
                    val item = items.items.first()
                    FoodEstablishmentFragmentDirections.toDetails(item)
                } else {
                    null
                }
                action?.let {
                    findNavController().navigateSafely(it)
                }
            } else {
                items.items?.iterator()?.next()?.let { item ->
                    map?.let { mapFragment ->
                        // Coordinates missing on the item fall back to runtime-resolved values
                        val latitude = item.coordinate?.lat
                            ?: (ValueDecoder.decode(arrayOf<Any>(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double)
                        val longitude = item.coordinate?.lng
                            ?: (ValueDecoder.decode(arrayOf<Any>(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double)
                        mapFragment.animateTo(LatLng(latitude, longitude), 17f, false)
                    }
                }
            }
            // Tracked for every non-null cluster, whether the tap navigated or zoomed.
            EventTracker.track(EventTracker.Event.L3_FOOD_HYGINE_TAP_PIN)
        }
        return true
    }

    override fun onSearchBarChanged() {
        // Without stored arguments there is nothing to search against, so the method returns
        // without navigating.
        val navigationFeature = mapViewModel.mediaItems.getArguments() ?: return
        val action = FoodEstablishmentFragmentDirections.toFeature(navigationFeature)
        findNavController().navigateSafely(action)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.searchBar.searchBox -> {
                // The app bar is paired with the name foodEstablishmentSearchBar as a shared
                // element. The nearby screen gets the location's coordinate.
                val extras = NavigatorExtras.of(binding.searchBar.appBar to "foodEstablishmentSearchBar")
                findNavController().navigateWithExtras(
                    FoodEstablishmentFragmentDirections.toNearby(args.location.coordinate),
                    extras,
                )
            }
        }
    }

    /**
     * The shared image stacks the captured app bar above the map snapshot, with the captured
     * content drawn over the snapshot. If either capture returns null, nothing is saved. The share
     * event is tracked straight away, before the snapshot callback runs.
     */
    override fun onShareClicked() {
        map?.profile?.takeSnapshot { bitmap ->
            if (bitmap != null) {
                binding.progress.visibility = View.VISIBLE
                val topBitmap = BitmapUtils.captureBitmap(binding.searchBar.appBar)
                val bottomBitmap = BitmapUtils.captureBitmap(binding.content)
                if (topBitmap != null && bottomBitmap != null) {
                    val snapshot = BitmapUtils.concatVertically(topBitmap, BitmapUtils.overlay(bitmap, bottomBitmap))
                    mapViewModel.saveSnapshot(snapshot)
                }
                binding.progress.visibility = View.GONE
            }
        }
        EventTracker.track(EventTracker.Event.L3_FOOD_HYGIENE_SHARE)
    }

    /**
     * Does nothing until the state carries food establishment data. Then it hides the progress
     * bar, starts a distance calculation with an empty completion block, and hands the items to
     * the clustering listener. The error check runs separately from the data branch.
     */
    private fun bindFoodEstablishmentSource(state: ResultState<DataSourceResponse>?) {
        state?.data?.foodEstablishment?.let { foodEstablishment ->
            binding.progress.visibility = View.GONE
            val location = args.location
            // Without a user location, distances are measured from Point.default().
            val coordinate = location?.coordinate ?: Point.default()
            mapViewModel.loadingState.load(
                mapViewModel.viewModelScope,
                SetFoodDistances.Params(foodEstablishment, coordinate),
            ) { }
            selectionListener?.setItems(foodEstablishment.data)
            selectionListener?.refresh()
        }
        if (state is ResultState.Error) {
            showError(state.error, null)
        }
    }

    /**
     * Needs both the map and a location, and otherwise does nothing.
     */
    private fun bindUserLocation(location: UserLocation?) {
        val mapFragment = map
        if (mapFragment != null && location != null) {
            location.coordinate?.toLatLng()?.let { latLng ->
                if (presenter.cameraPosition != null) {
                    presenter.cameraPosition?.let { position ->
                        currentMap?.animateTo(position.target, position.zoom, false)
                    }
                } else {
                    mapFragment.animateTo(latLng, ResourcesCompat.getFloat(mapFragment.resources, R.dimen.map_zoom_street), false)
                }
                // The location marker and user location are set whichever camera branch ran.
                mapFragment.showLocation(latLng)
                mapFragment.setUserLocation(location)
            }
            val foodEstablishment = location.foodEstablishment
            // With, say, 3 nearby establishments, the list is shown and the header reads
            // count_suspended_nearby formatted with 3. A null or empty list shows the empty
            // message with the location's name instead.
            if (!foodEstablishment.isNullOrEmpty()) {
                binding.tvNoItem.visibility = View.INVISIBLE
                binding.groupSuspendedNearby.visibility = View.VISIBLE
                adapter?.items = foodEstablishment
                binding.tvSuspendedNearby.text = getString(R.string.count_suspended_nearby, foodEstablishment.size)
            } else {
                binding.tvNoItem.text = resources.getString(R.string.empty_food_establishments, args.location.name)
                binding.tvNoItem.visibility = View.VISIBLE
                binding.groupSuspendedNearby.visibility = View.GONE
            }
            // listSpace is refreshed after the visibility changes above, so it works with the
            // final state of the list and empty text.
            binding.listSpace.refresh()
        }
    }

    companion object
}
