/*
 * Shows release clusters on a map as polygons and pins, grouped by their Mon/Thu, Tue/Fri and
 * Wed/Sat schedule flags, with a detail card for the selected cluster, a prevention-measures list,
 * a filter panel and a share snapshot. Data comes from the activity-scoped StartupViewModel.
 * onDataSourceChanged passes it to showClusters, which calls showMt, showTf and showWs, and those
 * call showClusterMarkers to record polygons and markers in presenter.overlays. Pin clicks set
 * presenter.selectedClusterId and call selectClusterById, which fills the cards. pinMarker and
 * selectedClusterId are the selection state shared by these paths. The data observers are
 * registered only in onMapReady, so drawing always has a map host.
 */
package app.ui

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.buuuk.android.core.domain.base.entity.ResultState
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.PreventionMeasure
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.WolbachiaCluster
import sg.gov.brametro.entity.WolbachiaSource
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import androidx.viewbinding.ViewBindings

/**
 * Acts as the filter panel's listener, and as click listener for the filter button, the find-more
 * button and the prevention title.
 */
class WolbachiaMapFragment : SettableBindingBase<FormBinding2>(), View.OnClickListener, WolbachiaMapFragment2.Listener {

  /**
   * The pin currently drawn with the selected icon at z-index 11. It is set by a pin click, or by
   * showClusterMarkers when a cluster matches selectedClusterId. A show method nulls it when its
   * group's filter is turned off.
   */
  private var pinMarker: Marker? = null

  private val args: LocationDetailArgs by navArgs()

  /**
   * The presenter is built from the four navigation arguments, in this order, as Koin parameters,
   * and is scoped to this fragment.
   */
  private val presenter: WolbachiaMapPresenter by viewModel {
    parametersOf(args.id, args.locationId, args.userLocation, args.feature)
  }

  /**
   * Lazy, so requireActivity runs only on first use, after the fragment is attached. The view
   * model is shared with the activity, so its data source outlives this screen.
   */
  private val startupViewModel: StartupViewModel by lazy { requireActivity().getViewModel<StartupViewModel>() }

  /**
   * Looks a descendant up by id and throws with the resource name if it is missing, so a layout
   * mismatch fails while the view is built rather than on first use.
   */
  private inline fun <reified T : View> View.requireChild(id: Int): T =
    ViewBindings.findChildViewById<T>(this, id)
      ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

  /**
   * Builds the binding by hand, and every listed id must exist in the layout. The casts of the
   * root, the find-more card and the no-release card throw ClassCastException if the layout
   * changes those view types.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FormBinding2 {
    val view = inflater.inflate(R.layout.fragment_wolbachia_map, container, false)
    val align = view.requireChild<View>(R.id.align)
    val appBar = view.requireChild<AppBarLayout>(R.id.appBar)
    val barrierBottom = view.requireChild<Barrier>(R.id.barrierBottom)
    val btnFilter = view.requireChild<MaterialButton>(R.id.btnFilter)
    val cardPreventionMeasure = view.requireChild<CardView>(R.id.cardPreventionMeasure)
    val cardPreventionMeasureContent = view.requireChild<PreventionMeasureList>(R.id.cardPreventionMeasureContent)
    val cardPreventionMeasureRoot = view.requireChild<ConstraintLayout>(R.id.cardPreventionMeasureRoot)
    val cardSpace = view.requireChild<Space>(R.id.cardSpace)
    val findMoreView = view.requireChild<View>(R.id.cardWolbachiaFindMore)
    // These four views are searched inside the find-more card only, so the same ids elsewhere in
    // the layout are not picked up.
    val btnWolbachiaFindMore = findMoreView.requireChild<MaterialButton>(R.id.btnWolbachiaFindMore)
    val lnCardWolbachia = findMoreView.requireChild<LinearLayout>(R.id.lnCardWolbachia)
    val tvWolbachiaFindMoreDesc = findMoreView.requireChild<TextView>(R.id.tvWolbachiaFindMoreDesc)
    val tvWolbachiaFindMoreTitle = findMoreView.requireChild<TextView>(R.id.tvWolbachiaFindMoreTitle)
    val cardWolbachiaFindMore = WolbachiaFindMoreBinding(findMoreView as CardView, btnWolbachiaFindMore,
      lnCardWolbachia, tvWolbachiaFindMoreDesc, tvWolbachiaFindMoreTitle)
    val content = view.requireChild<ConstraintLayout>(R.id.content)
    val groupHasDataSource = view.requireChild<Group>(R.id.groupHasDataSource)
    val groupHideWhenLoading = view.requireChild<Group>(R.id.groupHideWhenLoading)
    val inclWolbachiaCard = WolbachiaCardBinding.bind(view.requireChild<View>(R.id.inclWolbachiaCard))
    val inclWolbachiaCardNoRelease =
      WolbachiaNoReleaseBinding(view.requireChild<View>(R.id.inclWolbachiaCardNoRelease) as ConstraintLayout)
    val insetSpace = view.requireChild<View>(R.id.insetSpace)
    val pinPopup = view.requireChild<PinPopupView>(R.id.pinPopup)
    val preventionDivider = view.requireChild<View>(R.id.preventionDivider)
    val progress = view.requireChild<ProgressBar>(R.id.progress)
    val scrollView = view.requireChild<NestedScrollView>(R.id.scrollView)
    val toolbar = view.requireChild<Toolbar>(R.id.toolbar)
    val tvPreventionMeasures = view.requireChild<TextView>(R.id.tvPreventionMeasures)
    val tvPreventionTitle = view.requireChild<TextView>(R.id.tvPreventionTitle)
    val tvToolBarTitle = view.requireChild<TextView>(R.id.tvToolBarTitle)
    val wolbachiaCard = view.requireChild<CardView>(R.id.wolbachiaCard)
    val wolbachiaCardDataUnavailable = DataUnavailableBinding.bind(view.requireChild<View>(R.id.wolbachiaCardDataUnavailable))
    // The arguments are positional and must follow FormBinding2's constructor order. Swapping two
    // views of the same type would compile but bind the wrong views.
    return FormBinding2(view as ConstraintLayout, align, appBar, barrierBottom, btnFilter, cardPreventionMeasure,
      cardPreventionMeasureContent, cardPreventionMeasureRoot, cardSpace, cardWolbachiaFindMore, content,
      groupHasDataSource, groupHideWhenLoading, inclWolbachiaCard, inclWolbachiaCardNoRelease, insetSpace,
      pinPopup, preventionDivider, progress, scrollView, toolbar, tvPreventionMeasures, tvPreventionTitle,
      tvToolBarTitle, wolbachiaCard, wolbachiaCardDataUnavailable)
  }

  override fun toolbarView(): View = binding.toolbar

  /**
   * Every location update recentres the presenter and asks it to reload.
   */
  override fun onLocationChanged(location: Location) {
    super.onLocationChanged(location)
    val locationCenter = LatLng(location.latitude, location.longitude)
    presenter.setLocationCenter(locationCenter)
    presenter.refresh()
  }

  /**
   * Sets only texts and listeners. All map-dependent work waits for onMapReady.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    super.onViewCreated(view, savedInstanceState)

    setupToolbar(binding.toolbar)

    binding.tvToolBarTitle.text =
      MosquitoTextHelper.buildHighlightedText(requireContext(), getString(R.string.project_wolbachia))

    binding.tvPreventionMeasures.apply {
      // Without LinkMovementMethod, the links in the HTML string show but cannot be tapped.
      movementMethod = LinkMovementMethod.getInstance()
      text = Html.fromHtml(getString(R.string.wolbachia_find_more) ?: "", Html.FROM_HTML_MODE_LEGACY)
    }

    binding.btnFilter.setOnClickListener(this)

    binding.cardWolbachiaFindMore.btnWolbachiaFindMore.setOnClickListener(this)

    binding.cardWolbachiaFindMore.tvWolbachiaFindMoreTitle.text =
      MosquitoTextHelper.buildHighlightedText(requireContext(), getString(R.string.project_wolbachia))
    binding.tvPreventionTitle.setOnClickListener((this))

    // The legend is optional. When it exists, each schedule row gets tappable HTML text. The
    // binding object is used only to reach the views and is not kept.
    binding.pinPopup.legendView?.let { legend ->

      // legend texts for each release schedule
      val pinMt = legend.requireChild<ImageView>(R.id.pinMT)
      val pinTf = legend.requireChild<ImageView>(R.id.pinTF)
      val pinWs = legend.requireChild<ImageView>(R.id.pinWS)
      val textMt = legend.requireChild<TextView>(R.id.tvMT)
      val textTf = legend.requireChild<TextView>(R.id.tvTF)
      val textWs = legend.requireChild<TextView>(R.id.tvWS)

      WolbachiaLegendBinding(legend as ConstraintLayout, pinMt, pinTf, pinWs, textMt, textTf, textWs).apply {

        tvMT.movementMethod = LinkMovementMethod.getInstance()
        tvMT.text = Html.fromHtml(getString(R.string.wolbachia_mt_info) ?: "", Html.FROM_HTML_MODE_LEGACY)

        tvTF.movementMethod = LinkMovementMethod.getInstance()
        tvTF.text = Html.fromHtml(getString(R.string.wolbachia_tf_info) ?: "", Html.FROM_HTML_MODE_LEGACY)

        tvWS.movementMethod = LinkMovementMethod.getInstance()
        tvWS.text = Html.fromHtml(getString(R.string.wolbachia_ws_info) ?: "", Html.FROM_HTML_MODE_LEGACY)
      }
    }

    binding.pinPopup.setOnLegendClick {
      EventTracker.track(EventTracker.Event.L3_PROJECT_WOLBACHIA_PIN_FILTER)
    }

    // Shows or hides the prevention list and swaps the arrow icon. show!! means this LiveData must
    // never emit null.
    observe(presenter.showMosquitoesAreasSelected) { show: Boolean? ->
      binding.cardPreventionMeasureContent.visibility = if (show!!) View.VISIBLE else View.GONE
      binding.tvPreventionTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
        if (show) R.drawable.ic_expand_less else R.drawable.ic_expand_more, 0)
    }
  }

  override fun onPrepareOptionsMenu(menu: Menu) {

    super.onPrepareOptionsMenu(menu)
    // The legend menu item is hidden on this screen.
    menu.findItem(R.id.menu_legend).isVisible = false
  }

  override fun applyInsets() {
    super.applyInsets()
    // Makes the spacer as tall as the top inset, so the content starts below the status bar.
    binding.insetSpace.setHeight(insetTop())
  }

  override fun openFeatureDetail() {
    // Navigates only while a feature is selected. With none, the call does nothing.
    presenter.selectedFeature.value?.let { feature ->
      findNavController().navigateSafely(FeatureDetailDirections.toFeatureDetail(feature))
    }
  }

  override fun onMapReady(map: GoogleMap?) {
    super.onMapReady(map)
    // Padding and the click listener need the host. Without it, no pin can be clicked, but the
    // observers below are still registered.
    val host = mapHost()
    if (host != null) {
      host.setMapPadding(0, host.resources.getDimensionPixelSize(R.dimen.map_bottom_padding))
      // Only cluster pins carry a String tag, set in showClusterMarkers. The location pin and
      // label have none, so they return false and get the map's default click behaviour. The old
      // pin is reset to the normal icon at z 10 and the new one gets the selected icon at z 11.
      // Tapping the selected pin again resets it and then selects it again, so it ends selected.
      // The camera keeps its current zoom.
      map?.setOnMarkerClickListener { marker ->
        val tag = marker.tag
        if (tag != null) {
          presenter.selectedClusterId = tag as String
          selectClusterById(presenter.selectedClusterId)
          pinMarker?.let { previous ->
            previous.setIcon(BitmapUtils.markerIcon(host.requireContext(), R.drawable.marker_wolbachia,
              presenter.markerScale.value?.scale))
            // RemoteException is checked, so it is rethrown as the maps library's unchecked
            // RuntimeRemoteException.
            try {
              previous.delegate.setZIndex(10.0f)
            } catch (e: RemoteException) {
              throw RuntimeRemoteException(e)
            }
          }
          marker.setIcon(BitmapUtils.markerIcon(host.requireContext(), R.drawable.marker_wolbachia_selected,
            presenter.markerScale.value?.scale))
          try {
            marker.delegate.setZIndex(11.0f)
          } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
          }
          pinMarker = marker
          host.moveTo(marker.position, map.cameraPosition.zoom)
          EventTracker.track(EventTracker.Event.L3_PROJECT_WOLBACHIA_MAP_PINS)
          true
        } else {
          false
        }
      }
    }
    // Registered only here, so their first emissions find a ready map.
    observe(presenter.locations, ::onRestoreCluster)
    observe(startupViewModel.dataSourceState, ::onDataSourceChanged)
    // A new scale redraws every pin at that scale.
    observe(presenter.markerScale) { _: MapScale -> refreshClusterMarkers() }
    afterMapReady()
  }

  override fun onClick(v: View?) {
    with(binding) {
      // Views are matched by identity against the binding's views. Any other view is ignored.
      when (v) {
        btnFilter -> {
          val tag = WolbachiaMapFragment2::class.java.simpleName
          // Adds the filter panel only if no fragment with this tag is attached yet, so repeated
          // taps do not stack panels.
          childFragmentManager.findFragmentByTag(tag) ?: WolbachiaMapFragment2().show(childFragmentManager, tag)
        }
        cardWolbachiaFindMore.btnWolbachiaFindMore -> {
          // Opens the link only when the data source has loaded and carries one. The event below
          // is tracked either way.
          startupViewModel.dataSourceState.value?.data?.let { (it as DataSourceResponse).wolbachia }
            ?.data?.wolbachiaLink?.let { fullUrl -> startActivity(IntentFactory.createViewChooser(fullUrl)) }

          EventTracker.track(EventTracker.Event.L3_PROJECT_WOLBACHIA_OPEN_LINK)
        }
        tvPreventionTitle -> {
          presenter.showMosquitoesAreasSelected.let {
            // Toggles the flag that the observer in onViewCreated reacts to. It needs a non-null
            // current value.
            it.value = !it.value!!
          }
          EventTracker.track(EventTracker.Event.L3_PROJECT_WOLBACHIA_MOSQUITO_CONTROL_MEASURE)
        }
        else -> {}
      }
    }
  }

  /**
   * Re-runs only the toggled group. showX checks presenter.hasAppliedFilter to either draw or
   * clear that group. Polygons are drawn, since markAsVisited is true, but the camera stays put.
   * An unknown filter id only tracks the event.
   */
  override fun onFilterSelected(item: MapFilter) {
    when (item.filterId) {

      WS -> {
        val clusters = startupViewModel.dataSourceState.value?.data?.let { (it as DataSourceResponse).wolbachia }?.data?.wolbachiaClusters?.filter { it.isWedSat }
        showWs(clusters, false, true)
      }

      TF -> {
        val clusters = startupViewModel.dataSourceState.value?.data?.let { (it as DataSourceResponse).wolbachia }?.data?.wolbachiaClusters?.filter { it.isTueFri }
        showTf(clusters, false, true)
      }

      MT -> {
        val clusters = startupViewModel.dataSourceState.value?.data?.let { (it as DataSourceResponse).wolbachia }?.data?.wolbachiaClusters?.filter { it.isMonThu }
        showMt(clusters, false, true)
      }
    }
    EventTracker.track(EventTracker.Event.L3_PROJECT_WOLBACHIA_PIN_FILTER)
  }

  /**
   * The map snapshot arrives later in a callback. While capturing, the three cards get the
   * snapshot background, and they are reset to none afterwards. The app bar and the content are
   * captured. The content capture is combined with the map snapshot by overlayBitmaps, and
   * concatVertically puts the app bar capture above it before sharing. Every path ends with the
   * progress hidden.
   */
  override fun onShareClicked() {
    with(binding) {
      progress.visibility = View.VISIBLE
      // With no host or no map, no snapshot is taken and the progress is hidden at once.
      mapHost()?.map?.snapshot { legend: Bitmap? ->
        legend?.let {
          inclWolbachiaCard.root.setBackgroundResource(R.drawable.bg_snapshot)
          inclWolbachiaCardNoRelease.root.setBackgroundResource(R.drawable.bg_snapshot)
          cardPreventionMeasureRoot.setBackgroundResource(R.drawable.bg_snapshot)
          BitmapUtils.captureView(appBar, appBar.height, appBar.width)?.let { capturedMap ->
            BitmapUtils.captureView(content, content.height, content.width)?.let { filterBitmap ->
              inclWolbachiaCard.root.setBackgroundResource(0)
              inclWolbachiaCardNoRelease.root.setBackgroundResource(0)
              cardPreventionMeasureRoot.setBackgroundResource(0)
              val shareBitmap = BitmapUtils.concatVertically(capturedMap,
                BitmapUtils.overlayBitmaps(legend, filterBitmap))
              presenter.shareBitmap(shareBitmap)
              progress.visibility = View.GONE
            } ?: run { progress.visibility = View.GONE }
          }
          inclWolbachiaCard.root.setBackgroundResource(0)
          inclWolbachiaCardNoRelease.root.setBackgroundResource(0)
          cardPreventionMeasureRoot.setBackgroundResource(0)
        }
        progress.visibility = View.GONE
      } ?: run { progress.visibility = View.GONE }
    }
    EventTracker.track(EventTracker.Event.L3_PROJECT_WOLBACHIA_SHARE)
  }

  /** The start's data source (see [WolbachiaSourceBinder]). */
  fun bindWolbachiaSource(result: ResultState<DataSourceResponse>) = onDataSourceChanged(result)

  /** The location looked up for the screen (see [WolbachiaUserLocationBinder]). */
  fun bindUserLocation(location: UserLocation) = onRestoreCluster(location)

  /**
   * The presenter fills every role the base class asks for: repository, map state, popup model and
   * map form.
   */
  override fun baseView(): FeatureRepositoryBase = presenter

  override val mapState: MapStateHolder
    get() = presenter

  override fun makePopUp(): BaseMapViewModel = presenter

  override fun showMasterFOrm(): MapState = presenter

  /**
   * Clears all three groups before redrawing, because each show method draws only when its marker
   * list is empty. Redrawing passes false twice, so no polygons are added and the camera does not
   * move.
   */
  private fun refreshClusterMarkers() {
    val overlays = presenter.overlays
    overlays.clearMt(false)
    overlays.clearTf(false)
    overlays.clearWs(false)
    startupViewModel.dataSourceState.value?.data?.let { (it as DataSourceResponse).wolbachia }?.let {
      showClusters(it, false, false)
    }
  }

  /**
   * Loading and Failure hide the content group, and Success shows it. Any other state leaves
   * visibility as it is.
   */
  private fun onDataSourceChanged(state: ResultState<*>?) {
    when (state) {
      is ResultState.Loading -> {
        binding.progress.visibility = View.VISIBLE
        binding.groupHideWhenLoading.visibility = View.GONE
      }
      is ResultState.Failure -> {
        binding.progress.visibility = View.GONE
        binding.groupHideWhenLoading.visibility = View.GONE
        showError(state.error, null)
      }
      is ResultState.Success -> {
        binding.progress.visibility = View.GONE
        binding.groupHideWhenLoading.visibility = View.VISIBLE
      }
      else -> {}
    }
    // The source is read from any state carrying data, not only Success. Existing groups are
    // cleared so the redraw starts empty, then the stored selection is shown again.
    val wolbachia = state?.data?.let { (it as DataSourceResponse).wolbachia }
    if (wolbachia != null) {
      val overlays = presenter.overlays
      if (overlays.mtMarkers.size > 0) {
        overlays.clearMt(true)
      }
      if (overlays.tfMarkers.size > 0) {
        overlays.clearTf(true)
      }
      if (overlays.wsMarkers.size > 0) {
        overlays.clearWs()
      }
      showClusters(wolbachia, true, true)
      selectClusterById(presenter.selectedClusterId)
    } else {
      binding.groupHasDataSource.visibility = View.GONE
      binding.wolbachiaCardDataUnavailable.root.visibility = View.VISIBLE
    }
    // homeLocationName below always yields null, so this leaves the screen only when there is no
    // user location argument and args.locationId is null too. In that case refresh is skipped.
    if (args.userLocation == null) {
      if (args.locationId == presenter.preferences.homeLocationName) {
        navigateBack()
        return
      }
    }
    presenter.refresh()
  }

  /**
   * Adds the location pin and label once. With no selected cluster, it centres on the location at
   * street zoom. Otherwise, while no area is zoomed, it selects the cluster and centres on that
   * cluster's centre point.
   */
  private fun onRestoreCluster(location: UserLocation?) {
    val map = mapHost()
    if (map != null && location != null) {
      location.coordinate?.toLatLng()?.let { locationCenter ->

        if (locationMarker() == null) {
          setLocationMarker(map.addLocationMarker(locationCenter))
        }
        if (locationLabel() == null) {
          setLocationLabel(map.addLocationLabel(location))
        }

        if (presenter.selectedClusterId.isBlank()) {
          ThrowableChecks.log("go from lvl1, no selected pin")
          map.moveTo(locationCenter, ResourcesCompat.getFloat(map.resources, R.dimen.map_zoom_street))
          return
        }
        if (showMasterFOrm().zoomedArea == null) {
          ThrowableChecks.log("Still in singapore zoom, select cluster")
          selectClusterById(presenter.selectedClusterId)?.centerPoint?.let {
            map.moveTo(it, ResourcesCompat.getFloat(map.resources, R.dimen.map_zoom_street))
          }
        }
      }
    }
  }

  /**
   * A cluster is drawn in every group whose flag it has, so a cluster with two flags gets two
   * pins.
   */
  private fun showClusters(source: WolbachiaSource, setCameraBounds: Boolean, markAsVisited: Boolean) {
    showMt(source.data?.wolbachiaClusters?.filter { it.isMonThu }, setCameraBounds, markAsVisited)
    showTf(source.data?.wolbachiaClusters?.filter { it.isTueFri }, setCameraBounds, markAsVisited)
    showWs(source.data?.wolbachiaClusters?.filter { it.isWedSat }, setCameraBounds, markAsVisited)
  }

  /**
   * Removes the pin from the map but leaves the field set. Callers null pinMarker themselves.
   */
  private fun removePinMarker() {
    pinMarker?.let {
      try {
        it.delegate.remove()
      } catch (e: RemoteException) {
        throw RuntimeRemoteException(e)
      }
    }
  }

  /**
   * With the filter on and no markers yet, it draws the group and returns. With markers already
   * drawn, it only centres on the pin when camera moves are asked for, the pin belongs to this
   * group and no area is zoomed. With the filter off, it drops the pin if it is in this group and
   * clears the group. showTf and showWs follow the same steps.
   */
  private fun showMt(clusters: List<WolbachiaCluster>?, setCameraBounds: Boolean, markAsVisited: Boolean) {
    if (presenter.hasAppliedFilter(MT)) {
      if (presenter.overlays.mtMarkers.size == 0) {
        val fillColor = ColorLookup.getColor(requireContext(), R.color.wolbachia_mt_fill)
        showClusterMarkers(clusters, setCameraBounds, fillColor,
          ColorLookup.getColor(requireContext(), R.color.wolbachia_mt_stroke),
          showBounds = { presenter.overlays.mtAreas.add(it) },
          addMarker = { presenter.overlays.mtMarkers.add(it) },
          center = markAsVisited)
        return
      }
      if (setCameraBounds && pinMarker != null) {
        if (pinMarker in presenter.overlays.mtMarkers && showMasterFOrm().zoomedArea == null) {
          mapHost()?.let { map ->
            map.moveTo(pinMarker!!.position, ResourcesCompat.getFloat(resources, R.dimen.map_zoom_street))
            return
          }
        }
      }
    } else {
      if (pinMarker in presenter.overlays.mtMarkers) {
        removePinMarker()
        pinMarker = null
      }
      presenter.overlays.clearMt()
    }
  }

  private fun showTf(clusters: List<WolbachiaCluster>?, setCameraBounds: Boolean, markAsVisited: Boolean) {
    if (presenter.hasAppliedFilter(TF)) {
      if (presenter.overlays.tfMarkers.size == 0) {
        val fillColor = ColorLookup.getColor(requireContext(), R.color.wolbachia_tf_fill)
        showClusterMarkers(clusters, setCameraBounds, fillColor,
          ColorLookup.getColor(requireContext(), R.color.wolbachia_tf_stroke),
          showBounds = { presenter.overlays.tfAreas.add(it) },
          addMarker = { presenter.overlays.tfMarkers.add(it) },
          center = markAsVisited)
        return
      }
      if (setCameraBounds && pinMarker != null) {
        if (pinMarker in presenter.overlays.tfMarkers && showMasterFOrm().zoomedArea == null) {
          mapHost()?.let { map ->
            map.moveTo(pinMarker!!.position, ResourcesCompat.getFloat(resources, R.dimen.map_zoom_street))
            return
          }
        }
      }
    } else {
      if (pinMarker in presenter.overlays.tfMarkers) {
        removePinMarker()
        pinMarker = null
      }
      presenter.overlays.clearTf()
    }
  }

  private fun showWs(clusters: List<WolbachiaCluster>?, setCameraBounds: Boolean, markAsVisited: Boolean) {
    if (presenter.hasAppliedFilter(WS)) {
      if (presenter.overlays.wsMarkers.size == 0) {
        val fillColor = ColorLookup.getColor(requireContext(), R.color.wolbachia_ws_fill)
        showClusterMarkers(clusters, setCameraBounds, fillColor,
          ColorLookup.getColor(requireContext(), R.color.wolbachia_ws_stroke),
          showBounds = { presenter.overlays.wsAreas.add(it) },
          addMarker = { presenter.overlays.wsMarkers.add(it) },
          center = markAsVisited)
        return
      }
      if (setCameraBounds && pinMarker != null) {
        if (pinMarker in presenter.overlays.wsMarkers && showMasterFOrm().zoomedArea == null) {
          mapHost()?.let { map ->
            map.moveTo(pinMarker!!.position, ResourcesCompat.getFloat(resources, R.dimen.map_zoom_street))
            return
          }
        }
      }
    } else {
      if (pinMarker in presenter.overlays.wsMarkers) {
        removePinMarker()
        pinMarker = null
      }
      presenter.overlays.clearWs()
    }
  }

  /**
   * announce moves the camera to the selected pin, and center draws each cluster's outline.
   * Polygons sit at z 1, below pins at 10 and 11. Example: with selectedClusterId "a" and clusters
   * "a" and "b", "a" gets the selected icon at z 11 and becomes pinMarker, while "b" gets the
   * normal icon at z 10.
   */
  private fun showClusterMarkers(
    clusters: List<WolbachiaCluster>?,
    announce: Boolean,
    @ColorInt fillColor: Int,
    @ColorInt strokeColor: Int,
    showBounds: (Polygon) -> Unit,
    addMarker: (Marker) -> Unit,
    center: Boolean
  ) {
    var selectedClusterCenter: LatLng? = null
    clusters?.forEach { cluster ->

      if (center) {
        val area: Polygon? = mapHost()?.map?.let { gmap ->
          val spec = PolygonSpec().addAll(cluster.points.map { it.toLatLng() })
          spec.strokeColor = strokeColor
          spec.fillColor = fillColor
          spec.strokeWidth = 4.0f
          spec.zIndex = 1.0f
          gmap.addPolygon(spec)
        }
        area?.let {
          showBounds(it)
        }
      }

      val clusterSelected = cluster.id == presenter.selectedClusterId
      val centerPoint = cluster.centerPoint
      // A cluster without a centre point gets an outline but no pin.
      if (centerPoint != null) {
        // A random UUID keeps the click listener's tag non-null, but it matches no cluster, so
        // selectClusterById falls back to its default.
        val clusterPinId = cluster.id ?: UUID.randomUUID().toString()
        val iconId = when {
          clusterSelected -> R.drawable.marker_wolbachia_selected
          else -> R.drawable.marker_wolbachia
        }
        // the selected pin is drawn above the others
        val marker = mapHost()?.let { map ->
          val zIndex = when {
            clusterSelected -> 11f
            else -> 10f
          }
          map.addMarker(centerPoint, iconId, zIndex = zIndex,
            scaleFactor = presenter.markerScale.value?.scale)
        }
        if (marker != null) {
          try {
            marker.delegate.setTag(ObjectWrapper.wrap(clusterPinId))
          } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
          }
        }
        // Assigned even when no marker was made, which clears the old selection reference.
        if (clusterSelected)
          pinMarker = marker

        if (marker != null) {
          addMarker(marker)
          if (clusterSelected)
            selectedClusterCenter = marker.position
        }
      }
    }

    // When several clusters are selected, the last one's position wins.
    selectedClusterCenter?.let {
      if (announce)
        mapHost()?.moveTo(it, ResourcesCompat.getFloat(resources, R.dimen.map_zoom_street))
    }
  }

  /**
   * Scans all clusters, and with duplicate ids the last match wins. Without a match, it falls back
   * to the first cluster of presenter.locations. Before the data source has loaded, nothing is
   * shown and null is returned.
   */
  private fun selectClusterById(clusterId: String?): WolbachiaCluster? {
    ThrowableChecks.log("onSelectedMarkerChanged id=$clusterId")
    var clickedCluster: WolbachiaCluster? = null
    startupViewModel.dataSourceState.value?.data?.let { (it as DataSourceResponse).wolbachia }?.data

      ?.let { data ->

        val matchedClusterId = data.wolbachiaClusters?.let {
          var foundCluster: WolbachiaCluster? = null
          it.forEach { cluster ->

            if (cluster.id == clusterId) {
              ThrowableChecks.log("Found cluster with id = $clusterId")
              foundCluster = cluster
            }
          }
          foundCluster
        }

        // A null result here shows the no-release card.
        val selectedCluster = matchedClusterId
          ?: presenter.locations.value?.wolbachiaClusers?.firstOrNull()
          ?: matchedClusterId
        clickedCluster = selectedCluster
        showClusterDetails(selectedCluster, data.preventionMeasure, data.wolbachiaInfo)
        binding.scrollView.scrollToTop()
      }

    return clickedCluster
  }

  /**
   * Always switches from the unavailable card to the data group before filling it.
   */
  private fun showClusterDetails(cluster: WolbachiaCluster?,
                                 preventionMeasures: List<PreventionMeasure>?,
                                 wolbachiaInfo: String?) {
    val views = binding

    binding.groupHasDataSource.visibility = View.VISIBLE
    binding.wolbachiaCardDataUnavailable.root.visibility = View.GONE

    if (cluster != null) {
      views.inclWolbachiaCard.root.visibility = View.VISIBLE
      views.inclWolbachiaCardNoRelease.root.visibility = View.GONE

      views.inclWolbachiaCard.ivPin.apply {
        // Flags are checked in order, so a cluster marked both Mon/Thu and Tue/Fri gets the
        // Mon/Thu icon. A cluster with no flag gets the Wed/Sat icon.
        val imgRes = when {
          cluster.isMonThu -> R.drawable.ic_wolbachia_mon_thu
          cluster.isTueFri -> R.drawable.ic_wolbachia_tue_fri
          else -> R.drawable.ic_wolbachia_wed_sat
        }

        setImageResource(imgRes)
      }
      views.inclWolbachiaCard.tvDescription.text = MosquitoTextHelper.buildStyledText(
        requireContext(),
        requireContext().getString(R.string.wolbachia_release_days, cluster.getFormatedDesc()),
        MosquitoTextHelper.TextStyle.SEMI_BOLD)
      views.inclWolbachiaCard.tvName.text = cluster.name
    } else {

      views.inclWolbachiaCard.root.visibility = View.GONE
      views.inclWolbachiaCardNoRelease.root.visibility = View.VISIBLE
    }

    // Posted, so the list is filled after the card's pending layout pass. A null list becomes
    // empty.
    views.cardPreventionMeasure.post {
      views.cardPreventionMeasureContent.setData(preventionMeasures ?: emptyList())
    }

    views.cardWolbachiaFindMore.tvWolbachiaFindMoreDesc.text =
      MosquitoTextHelper.buildHighlightedText(requireContext(), wolbachiaInfo)
  }

  /**
   * Filter ids shared by MapFilter.filterId, hasAppliedFilter and the show methods.
   */
  companion object {
    private const val WS = "wolbachia_ws"
    private const val TF = "wolbachia_tf"
    private const val MT = "wolbachia_mt"
  }
}

// The names the screen gives the views, the map and the helpers it uses.

private typealias PreventionMeasureList = PreventionMeasuresView

private typealias MapScale = ScaleLevel

private object ColorLookup {
  /**
   * Resolves the colour resource against the context's theme.
   */
  fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}

private object IntentFactory {
  /** Opens [url] in an app the user picks. */
  fun createViewChooser(url: String): Intent = Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
}

/** A release area's outline as the screen sets it up, drawn by [GoogleMap.addPolygon]. */
private class PolygonSpec {
  /**
   * Kept in insertion order, so the outline follows the order of cluster.points.
   */
  private val points = ArrayList<LatLng>()
  var strokeColor = 0
  var fillColor = 0
  var strokeWidth = 0f
  var zIndex = 0f

  fun addAll(list: List<LatLng>) = apply { points.addAll(list) }

  /**
   * Copies the values at call time, so the fields must be set before the spec is added to the map.
   */
  fun toOptions(): PolygonOptions =
    PolygonOptions().addAll(points).strokeColor(strokeColor).fillColor(fillColor).strokeWidth(strokeWidth).zIndex(zIndex)
}

/**
 * Overload taking the spec, which forwards to GoogleMap's own addPolygon with the built options.
 */
private fun GoogleMap.addPolygon(spec: PolygonSpec): Polygon = addPolygon(spec.toOptions())

/** The marker's own calls, under the names the screen makes them by. */
private class MarkerCalls(private val marker: Marker) {
  fun setZIndex(zIndex: Float) = marker.setZIndex(zIndex)
  // Unwraps before storing, so the marker's tag is the plain String that the click listener casts
  // back.
  fun setTag(tag: IObjectWrapper) = marker.setTag(ObjectWrapper.unwrap(tag))
  fun remove() = marker.remove()
}

/**
 * A new wrapper on each access, holding nothing but the marker.
 */
private val Marker.delegate get() = MarkerCalls(this)

/**
 * Every camera move on this screen goes through this helper, with the same third argument.
 */
private fun LocationMapFragment.moveTo(latLng: LatLng, zoom: Float) = moveCamera(latLng, zoom, false)

/**
 * Returns null while the host has no map. The icon comes from the cached descriptor at the given
 * scale, and a null scale is passed through.
 */
private fun LocationMapFragment.addMarker(position: LatLng, icon: Int, zIndex: Float, scaleFactor: Float?): Marker? =
  map?.addMarker(MarkerOptions().position(position).zIndex(zIndex)
    .icon(BitmapUtils.getCachedDescriptorFor(requireContext(), icon, scaleFactor)))

/** The location's pin (a default location's pin is centred on it). */
private fun LocationMapFragment.addLocationMarker(latLng: LatLng): Marker? = showMarker(true, latLng, R.drawable.ic_location_pin)

/** The location's name under its pin. */
private fun LocationMapFragment.addLocationLabel(location: UserLocation): Marker? {
  // A location without a coordinate gets no label.
  val latLng = location.coordinate?.toLatLng() ?: return null
  val label = TextView(requireContext()).apply { text = location.name }
  // The name is set on a TextView, which is turned into a bitmap used as the marker image.
  return addMarkerAt(latLng.latitude, latLng.longitude, BitmapUtils.viewToBitmap(requireContext(), label), 100f)
}

/**
 * Uses the same cached descriptors as the pins made in showClusterMarkers, so clicked and redrawn
 * pins look alike.
 */
private fun BitmapUtils.markerIcon(context: Context, @DrawableRes id: Int, scale: Float?) = getCachedDescriptorFor(context, id, scale)

private fun NestedScrollView.scrollToTop() = scrollTo(0, 0)

/** Captures [view] at the given size. */
private fun BitmapUtils.captureView(view: View, height: Int, width: Int): Bitmap? = CaptureViewSized(view, height, width)

/**
 * Property forms of the cluster's checks, read by the filter lambdas and the icon choice.
 */
private val WolbachiaCluster.isMonThu get() = isMonThu()
private val WolbachiaCluster.isTueFri get() = isTueFri()
private val WolbachiaCluster.isWedSat get() = isWedSat()

private fun View.setHeight(height: Int) {
  // Reassigning layoutParams makes the view request a new layout. The view must already have
  // layout params.
  layoutParams = layoutParams.apply { this.height = height }
}

/** The filter page, in the screen's filter panel. */
private fun WolbachiaMapFragment2.show(manager: FragmentManager, tag: String) =
  manager.beginTransaction().add(R.id.filterContainer, this, tag).commit()

/** No preference of this name is kept by the app, so the screen never leaves for it. */
private val ProfilePreferences.homeLocationName: String? get() = null

/** The start's data source, under the name this screen reads it by. */
private val StartupViewModel.dataSourceState get() = dataSourceResult
