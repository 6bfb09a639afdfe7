/*
 * Shows one food establishment passed in through navigation arguments: it fills the text views,
 * puts a marker on a child map fragment and centres the camera there unless a camera position is
 * already held. Setup runs from the map fragment's profileListener. When a profile arrives and the
 * view exists, the listener hides the progress bar, hands shareUri to snapshotOrBroadcastToUrl
 * with bindShareUri as the callback, and adds the marker. The share menu item lays the content
 * capture over the map snapshot and puts the header capture above both. It saves the result
 * through imageStore and posts the uri to shareUri. imageViewModel also serves as mapState.
 */
package app.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.model.LatLng
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.FoodEstablishment

class FoodEstablishmentFragment : ProfileFragmentBase<FragmentFoodEstablishmentBinding>() {
    /**
     * One view model holds both the camera state read through mapState and the imageStore and
     * shareUri used by sharing.
     */
    private val imageViewModel: ImageUriViewModel by viewModel()
    private val args: FoodEstablishmentArgs by navArgs()
    /**
     * Set in onViewCreated and read by locationMap and the share handler; it stays null if no
     * child with that id is found, so every use goes through a null-safe call.
     */
    private var mapFragment: LocationMapFragment? = null
    override val mapState: MapStateHolder
        get() = imageViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentFoodEstablishmentBinding {
        val binding = FragmentFoodEstablishmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun toolbarView(): View =
        binding.toolbar
    override val locationMap: LocationMapFragment?
        get() = mapFragment
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupToolbar(binding.toolbar)

        val mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment)
                as LocationMapFragment?
        this.mapFragment = mapFragment
        mapFragment?.setInvisibleWhileUpdatingLocation()

        // Map-dependent setup happens only for a non-null profile while the view exists, but
        // bindEstablishment runs on every call of the listener.
        mapFragment?.profileListener = { profile ->
            if (profile != null && this.view != null) {
                this.mapFragment?.setMapPadding(
                    bottom = resources.getDimensionPixelSize(R.dimen.map_bottom_padding)
                )
                binding.progress.visibility = View.GONE

                snapshotOrBroadcastToUrl(this, imageViewModel.shareUri, ::bindShareUri)
                // suspended is a nullable Boolean, so only true picks the suspended marker; false
                // and null both use the normal one.
                val markerBitmapResId = if (args.establishment.suspended == true)
                    R.drawable.marker_food_suspended_selected else R.drawable.marker_food_selected

                this.mapFragment?.addMarker(args.establishment.position, markerBitmapResId)

                // The camera moves only when mapState has no camera position, so a position
                // already held is not replaced by the street-zoom view of the establishment.
                if (!hasShareUri()) {
                    this.mapFragment?.moveCamera(
                        args.establishment.position.run { LatLng(latitude, longitude) },
                        ResourcesCompat.getFloat(resources, R.dimen.map_zoom_street),
                        false
                    )
                }
            }

            bindEstablishment(this, args.establishment)
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on each resume, so the bottom inset is measured again every time the fragment
        // comes back.
        applyBottomInset(binding.bottomSpace, requireActivity())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.food_establishment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_share) {
            val binding = this.binding
            binding.progress.visibility = View.VISIBLE
            // The progress bar stays visible until the snapshot callback runs, and that callback
            // hides it on every path.
            mapFragment?.profile?.takeSnapshot { profileBitmap ->

                if (profileBitmap != null) {
                    // Background that only shows in the snapshot
                    binding.align.setBackgroundResource(R.drawable.bg_snapshot)
                    // Height is passed before width, in the order this helper takes them here.
                    val headerCapture = BitmapUtils.captureViewSized(
                        binding.appBar,
                        binding.appBar.height, binding.appBar.width
                    )
                    if (headerCapture != null) {
                        val contentCapture = BitmapUtils.captureViewSized(
                            binding.content,
                            binding.content.height, binding.content.width
                        )
                        if (contentCapture != null) {
                            // Removing the snapshot-only background
                            binding.align.setBackgroundResource(0)
                            // Put the content over the map snapshot, then the header above both
                            BitmapUtils.overlayBitmaps(
                                bottom = profileBitmap,
                                top = contentCapture
                            ).let { profileAndContent ->
                                BitmapUtils.concatVertically(
                                    headerCapture,
                                    profileAndContent
                                )
                            }.also { screenshot ->
                                imageViewModel.imageStore.saveBitmap(
                                    imageViewModel.viewModelScope,
                                    screenshot
                                ) { imageUri ->
                                    imageViewModel.shareUri.postValue(imageUri)
                                }
                            }
                            // The progress bar is hidden here while saveBitmap may still be
                            // running; the share itself follows later, when the uri is posted.
                            binding.progress.visibility = View.GONE
                        } else
                            binding.progress.visibility = View.GONE
                    }
                    binding.align.setBackgroundResource(0)
                }
                binding.progress.visibility = View.GONE
            }

            // The share item is always reported as handled, even when there is no map fragment or
            // profile to take a snapshot.
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /** Shares the saved snapshot once its [Uri] is available. */
    private fun bindShareUri(uri: Uri?) {
        // A null uri is ignored, so nothing is shared until a saved image's uri is posted.
        uri ?: return
        shareImage(uri)
    }

    /**
     * True when mapState holds a camera position, whatever the share state.
     */
    private fun hasShareUri(): Boolean = mapState.cameraPosition != null

    companion object {
        /** Update the UI using this [FoodEstablishment]. */
        fun bindEstablishment(f: FoodEstablishmentFragment, e: FoodEstablishment) {
            // Inside with(f), binding, resources and getString all refer to the given fragment.
            with(f) {
                // A suspended establishment shows only the suspend view; otherwise grade and award
                // are handed to the FoodEstablishment helpers.
                if (e.suspended == true) {
                    binding.suspend.visibility = View.VISIBLE
                    binding.grade.visibility = View.GONE
                    binding.award.visibility = View.GONE
                } else {
                    binding.suspend.visibility = View.GONE

                    FoodEstablishment.setGradeView(binding.grade, e.grade)
                    FoodEstablishment.setAwardView(binding.award, e.award)
                }

                // The same name goes into both the toolbar title and the card title.
                binding.title.text = e.businessOrLicence
                binding.foodTitle.text = e.businessOrLicence
                binding.address.text = e.address
                binding.demeritPoints.text = e.demeritPoints.toString()
                binding.license.text = e.license
                binding.suspension.text = e.suspension

                binding.businessName.text = e.businessName
                binding.licenseName.text = e.licenseName

                binding.licenceDetails.visibility = View.VISIBLE

                binding.licenceType.text = e.licenseType
                binding.bizTradeDesc.text = e.bizTradeDesc
                // The issue date and then the expiry date fill the licence_validity format.
                binding.licenceValidity.text = resources.getString(
                    R.string.licence_validity,
                    e.licenseIssueDate, e.licenseExpiryDate
                )

                // The distance is divided by 1000.0 before formatting, so 1500 is shown as 1.5.
                binding.distance.text = getString(R.string.food_distance_km, e.distance / 1000.0)

                binding.cardSelectedFood.onLoaded()
            }
        }
    }
}
