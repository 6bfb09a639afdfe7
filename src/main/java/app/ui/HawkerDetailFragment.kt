/*
 * Shows one hawker centre as a map with a marker plus a bottom content area of cards, and handles
 * follow, directions, street or stalls view, the all-centres link and sharing. onCreateView builds
 * a FooterBinding that the rest of the class reaches through footerView(). onViewCreated wires the
 * toolbar, the options menu and the click listeners. Only once the map reports ready does it start
 * observing the view model's hawker, nearby list and share URI. Sharing snapshots the map and
 * captures views into one image, saves it through saveImageUseCase, and the resulting URI comes
 * back through shareUri to bindShareUri.
 */
package app.ui

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.buuuk.android.core.domain.base.entity.ResultState
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.HawkerCentre
import androidx.core.content.res.ResourcesCompat

class HawkerDetailFragment : MapDetailFragment<ViewBinding>(), View.OnClickListener {

    /**
     * Navigation arguments supply the hawker and the localStore value that are passed into the
     * view model's constructor parameters.
     */
    private val args by navArgs<HawkerDetailFragmentArgs>()
    /**
     * Assigned in onViewCreated from the child fragment manager; it stays null before then or if
     * that fragment is absent, which is why every use goes through a safe call.
     */
    private var mapFragment: LocationMapFragment? = null

    /**
     * Koin view model scoped to this fragment and built with args.hawker and args.localStore as
     * its parameters.
     */
    private val viewModel: HawkerDetailViewModel by viewModel {
        parametersOf(args.hawker, args.localStore)
    }
    /**
     * Taken from the activity, so it is the instance shared with other fragments of that activity;
     * lazy so requireActivity runs only on first use, when the fragment is attached.
     */
    private val startupViewModel: StartupViewModel by lazy {
        requireActivity().getViewModel<StartupViewModel>()
    }

    /**
     * Looks up each required child in a fixed order. The first lookup that returns null leaves the
     * run block with missingId still naming that view, so the exception below reports exactly
     * which ID the layout lacks.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_hawker_detail, container, false)
        // Tracks the view being looked up so a missing one can be reported
        var missingId = R.id.align
        run {
            val align = ViewBindings.findChildViewById<AlignLayout>(view, R.id.align) ?: return@run
            missingId = R.id.appBar
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) ?: return@run
            missingId = R.id.bottomSpace
            val bottomSpace = ViewBindings.findChildViewById<View>(view, R.id.bottomSpace) ?: return@run
            missingId = R.id.cardAdditionalInfo
            val cardAdditionalInfo =
                ViewBindings.findChildViewById<AdditionalInfoCardView>(view, R.id.cardAdditionalInfo) ?: return@run
            missingId = R.id.cardHawker
            val cardHawker = ViewBindings.findChildViewById<HawkerCardView>(view, R.id.cardHawker) ?: return@run
            missingId = R.id.cardNearByCentres
            val cardNearByCentres =
                ViewBindings.findChildViewById<NearbyCentresCardView>(view, R.id.cardNearByCentres) ?: return@run
            missingId = R.id.cardNextClosure
            val cardNextClosure =
                ViewBindings.findChildViewById<NextClosureCardView>(view, R.id.cardNextClosure) ?: return@run
            missingId = R.id.content
            val content = ViewBindings.findChildViewById<MinHeightLayout>(view, R.id.content) ?: return@run
            missingId = R.id.incl_all_hawker_centres
            val inclAllHawkerCentres =
                ViewBindings.findChildViewById<View>(view, R.id.incl_all_hawker_centres) ?: return@run
            // The included layout is wrapped in its own AllHawkerCentresBinding instead of being
            // kept as a plain view.
            val allHawkerCentres = AllHawkerCentresBinding.bind(inclAllHawkerCentres)
            missingId = R.id.progress
            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) ?: return@run
            missingId = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) ?: return@run
            // Reached only when every lookup succeeded; the root is cast to ConstraintLayout, so a
            // layout with another root type fails here with a ClassCastException.
            return FooterBinding(
                view as ConstraintLayout,
                align,
                appBar,
                bottomSpace,
                cardAdditionalInfo,
                cardHawker,
                cardNearByCentres,
                cardNextClosure,
                content,
                allHawkerCentres,
                progress,
                toolbar,
                tvTitle
            )
        }
        // Reached only through one of the return@run exits above.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Gives MapDetailFragment the toolbar from the footer binding.
     */
    override fun toolbarView(): View = footerView().toolbar

    /**
     * Null until onViewCreated has looked the map fragment up.
     */
    override fun locationMapFragment(): LocationMapFragment? = mapFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSupportActionBar(footerView().toolbar)

        // Required so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)

        // The nullable cast yields null instead of throwing when no fragment has that ID.
        mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as LocationMapFragment?
        mapFragment?.initMap()
        // Observers are registered only after the map is ready, so bindHawker, which adds markers
        // and moves the camera, never runs against a map that is not yet available.
        mapFragment?.onMapReady = {
            mapFragment?.setPadding(
                bottom = resources.getDimensionPixelSize(R.dimen.bottom_sheet_min_height)
            )
            observe(viewModel.hawker, ::bindHawker)
            observe(viewModel.nearbyHawkers, ::bindNearbyHawkers)
            observe(viewModel.shareUri, ::bindShareUri)
        }
        // All five clickable views share this fragment as their listener; onClick tells them apart
        // by view identity.
        footerView().cardHawker.binding.btnFollow.setOnClickListener(this)
        footerView().cardHawker.binding.btnDirections.setOnClickListener(this)
        footerView().cardAdditionalInfo.binding.streetView.setOnClickListener(this)
        footerView().cardAdditionalInfo.binding.stallsView.setOnClickListener(this)
        footerView().inclAllHawkerCentres.btnAllHawkerCentres.setOnClickListener(this)
    }

    /**
     * Runs the base behaviour first, then applies the insets from ac_() to the bottom spacer.
     */
    override fun MediaMetadataCompat() {
        super.MediaMetadataCompat()
        footerView().bottomSpace.applyInsets(ac_())
    }

    /**
     * Each branch reads viewModel.hawker.value at click time, so while no hawker is loaded the
     * card buttons do nothing.
     */
    override fun onClick(view: View) {
        when (view) {
            footerView().cardAdditionalInfo.binding.streetView -> {
                viewModel.hawker.value?.let { centre ->
                    if (!centre.streetViewUrl.isNullOrBlank()) {
                        // The chooser opens only for a non-blank URL; withPermission may show a
                        // dialog first.
                        withPermission {
                            startActivity(IntentUtils.createViewChooser(centre.streetViewUrl))
                        }
                    }
                }
            }
            footerView().cardAdditionalInfo.binding.stallsView -> {
                viewModel.hawker.value?.let { centre ->
                    if (!centre.stallsViewUrl.isNullOrBlank()) {
                        withPermission {
                            startActivity(IntentUtils.createViewChooser(centre.stallsViewUrl))
                        }
                    }
                }
            }
            footerView().cardHawker.binding.btnDirections -> {
                viewModel.hawker.value?.let { centre ->
                    if (centre.coordinate != null) {
                        withPermission {
                            startActivity(
                                IntentUtils.createNavigationIntent(
                                    centre.coordinate.lat,
                                    centre.coordinate.lng
                                )
                            )
                        }
                    }
                }
            }
            footerView().cardHawker.binding.btnFollow -> {
                viewModel.hawker.value?.let { hawkerCentre ->
                    if (hawkerCentre.following) {
                        // Leaves onClick without changes when the current hawker has no id.
                        val hawkerId = viewModel.hawker.value?.id ?: return
                        // In local-only mode the flag is flipped on the same object and reassigned
                        // to the value, so observers rebind without any use case being called.
                        if (viewModel.localOnly) {
                            val current = viewModel.hawker.value
                            current?.following = false
                            viewModel.hawker.value = current
                            return
                        }
                        // Remote unfollow for a single id; the result is cast and handed to
                        // UnfollowCallback, which receives the view model.
                        viewModel.unfollowHawkersUseCase.execute(
                            viewModel.viewModelScope,
                            UnfollowHawkersParams(listOf(hawkerId))
                        ) {
                            @Suppress("UNCHECKED_CAST") UnfollowCallback(viewModel)(it as ResultState<Void>)
                        }
                    } else {
                        // Mirror of the unfollow branch, setting following to true locally or
                        // calling the follow use case.
                        val hawkerId = viewModel.hawker.value?.id ?: return
                        if (viewModel.localOnly) {
                            val current = viewModel.hawker.value
                            current?.following = true
                            viewModel.hawker.value = current
                            return
                        }
                        viewModel.followHawkersUseCase.execute(
                            viewModel.viewModelScope,
                            FollowHawkersParams(listOf(hawkerId))
                        ) {
                            @Suppress("UNCHECKED_CAST") FollowCallback(viewModel)(it as ResultState<Void>)
                        }
                    }
                }
            }
            footerView().inclAllHawkerCentres.btnAllHawkerCentres -> {
                // bindHawker shows this button only when the settings hold a non-blank closures
                // URL, hiding it otherwise.
                val url = startupViewModel.appSettings.value?.data?.hawkerCentreClosuresUrl
                startActivity(IntentUtils.createViewChooser(url!!))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates menu_detail; its menu_share item is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_detail, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The progress bar is shown at once and hidden on every exit from this branch, including
        // the snapshot callback.
        if (item.itemId == R.id.menu_share) {
            val binding = footerView()
            binding.progress.visibility = View.VISIBLE
            // Without a map the share request still counts as handled but produces nothing.
            val map = mapFragment?.userProfile
            if (map == null) {
                binding.progress.visibility = View.GONE
                return true
            }
            map.takeSnapshot { mapBitmap ->
                // Give the cards a background while the screenshot is taken
                binding.cardHawker.binding.container.setBackgroundResource(R.drawable.bg_snapshot)
                binding.cardNextClosure.binding.container.setBackgroundResource(R.drawable.bg_snapshot)
                binding.nearbyHawkers.binding.container.setBackgroundResource(R.drawable.bg_snapshot)
                binding.cardAdditionalInfo.binding.container.setBackgroundResource(R.drawable.bg_snapshot)
                // Both captures use the views' current on-screen width and height.
                val topBitmap = BitmapUtils.captureViewSized(
                    view = binding.appBar,
                    height = binding.appBar.height,
                    width = binding.appBar.width
                )
                val bottomBitmap = BitmapUtils.captureViewSized(
                    view = binding.content,
                    height = binding.content.height,
                    width = binding.content.width
                )
                // Backgrounds are cleared right after the captures, so the snapshot background
                // appears only in the image and not on screen.
                binding.cardHawker.binding.container.setBackgroundResource(0)
                binding.cardNextClosure.binding.container.setBackgroundResource(0)
                binding.nearbyHawkers.binding.container.setBackgroundResource(0)
                binding.cardAdditionalInfo.binding.container.setBackgroundResource(0)

                // If any of the three bitmaps is null, nothing is saved and sharing silently
                // stops.
                if (topBitmap != null && bottomBitmap != null && mapBitmap != null) {
                    // The final image has the app bar on top and, below it, the content bitmap
                    // laid over the map snapshot.
                    val image = BitmapUtils.concatVertically(
                        topBitmap,
                        BitmapUtils.overlayBitmaps(mapBitmap, bottomBitmap)
                    )
                    // The saved image's URI is written to shareUri, whose observer passes it to
                    // shareUri() through bindShareUri.
                    viewModel.saveImageUseCase.execute(viewModel.viewModelScope, image) {
                        viewModel.shareUri.value = it
                    }
                }

                binding.progress.visibility = View.GONE
            }
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * A null centre skips all binding, but the align update at the end still runs.
     */
    private fun bindHawker(centre: HawkerCentre?) {
        if (centre != null) {
            footerView().cardHawker.setHawker(centre)
            footerView().cardAdditionalInfo.setHawker(centre)
            // The closure card shows only for a centre without an issue that has a next closure;
            // if hasIssue() returns true the card is hidden even when a closure exists.
            if (!centre.hasIssue() && centre.nextClosure != null) {
                footerView().cardNextClosure.visibility = View.VISIBLE
                footerView().cardNextClosure.setClosure(centre.nextClosure!!)
            } else {
                footerView().cardNextClosure.visibility = View.GONE
            }

            // Markers are cleared first so each new hawker emission leaves one marker instead of
            // piling them up.
            mapFragment?.clearMarkers()
            val marker = if (centre.hasIssue()) {
                R.drawable.ic_hawker_marker_closed
            } else {
                R.drawable.ic_hawker_marker_open
            }
            // No marker is added when the centre has no coordinate.
            centre.coordinate
                ?.toLatLng()
                ?.let { centreLatLng ->
                    mapFragment?.userProfile?.addMarker(
                        MarkerOptions()
                            .position(centreLatLng)
                            .icon(BitmapUtils.markerIcon(requireContext(), marker))
                    )
                }
            // The camera moves only while settingsLoaded is null, at street zoom from the
            // map_zoom_street dimension, using the centre's coordinate or else a fixed fallback
            // position.
            if (viewModel.settingsLoaded == null) {
                mapFragment?.moveCamera(
                    centre.coordinate?.toLatLng()
                        // Fallback map position when the hawker has no coordinate
                        ?: LatLng(
                            ValueDecoder.decode(
                                arrayOf<Any>(), 960994875, -960994867, System.currentTimeMillis().toInt()
                            ) as Double,
                            ValueDecoder.decode(
                                arrayOf<Any>(), -2023124836, 2023124868, System.currentTimeMillis().toInt()
                            ) as Double
                        ),
                    ResourcesCompat.getFloat(resources, R.dimen.map_zoom_street)
                )
            }
            // Safe calls skip the event when analytics or its tracker is unavailable.
            HawkerApplication.from(this).analytics()?.tracker()?.logEvent("src_det_hawker", centre)

            // takeUnless turns a blank URL into null, so both a missing and a blank URL fall
            // through to hide().
            startupViewModel.appSettings.value?.data
                ?.hawkerCentreClosuresUrl
                ?.takeUnless { it.isBlank() }
                ?.let { footerView().inclAllHawkerCentres.show() }
                ?: footerView().inclAllHawkerCentres.hide()
        }

        // Runs on every emission, including null, so the align layout is updated after the cards
        // change.
        footerView().align.update()
    }

    /**
     * A null list is ignored; otherwise the cards receive a new ArrayList copy of it.
     */
    private fun bindNearbyHawkers(list: List<HawkerCentre>?) {
        list?.let { footerView().nearbyHawkers.setNearbyHawkers(ArrayList(it)) }
    }

    /**
     * Only a non-null URI starts the share; null emissions are ignored.
     */
    private fun bindShareUri(uri: Uri?) {
        uri?.also { shareUri(it) }
    }

    /**
     * Shows PermissionDialog only while the stored flag is false. The flag is saved only on a
     * positive response, but onGranted runs in both cases, so the action always proceeds and the
     * dialog returns next time after a refusal.
     */
    private fun withPermission(onGranted : () -> Unit) {
        val preferences = viewModel.preferences
        if (!preferences.permissionGranted) {
            PermissionDialog { response ->
                if (response) {
                    viewModel.preferences.permissionGranted = true
                }
                onGranted()
            }.show(childFragmentManager, null)
        } else {
            onGranted()
        }
    }

    /**
     * Exposes the hawker view model to the base class as its ScreenViewModel.
     */
    override fun baseViewModel(): ScreenViewModel = viewModel

    /**
     * Assumes the base class holds the FooterBinding returned by onCreateView in binding; it
     * throws if binding is null.
     */
    private fun footerView() = binding!! as FooterBinding

    companion object
}
