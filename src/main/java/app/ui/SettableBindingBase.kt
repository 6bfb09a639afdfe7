package app.ui

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker

/** The view model behind a map screen's pins and location. */
typealias BaseMapViewModel = LocationViewModelBase

/** Where a map screen keeps its camera. */
typealias MapState = MapStateHolder

/** The camera the screen was left at; null while the screen has not been left. */
val MapState.zoomedArea: CameraPosition? get() = cameraPosition

/** Where a map screen keeps its camera, as the water disruption screen names it. */
typealias MapCameraState = MapStateHolder

abstract class SettableBindingBase<Binding:ViewBinding>() :
    BaseMapFragment<Binding>() {

    /**
     * Both are public, start null and stay null until something assigns them.
     */
    var textBluetoothDev: Any? = null
    var bluetoothDeviceId: Any? = null

    private var locationMarker: Marker? = null
    private var locationLabel: Marker? = null
    private var topInset = 0

    /** The map child, once the view exists. */
    fun mapHost(): LocationMapFragment? = mapFragment

    /** The screen's view model for the map's state; screens that keep one say which. */
    open fun makePopUp(): BaseMapViewModel? = null

    /** Where the screen keeps the camera it was left at ([MapState.zoomedArea]). */
    open fun showMasterFOrm(): MapState? = null

    /** The marker and the name label of the location the screen is about, once drawn. */
    fun locationMarker(): Marker? = locationMarker

    fun setLocationMarker(marker: Marker?) {
        locationMarker = marker
    }

    fun locationLabel(): Marker? = locationLabel

    fun setLocationLabel(label: Marker?) {
        locationLabel = label
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post {
            topInset = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
            if (getView() != null) applyInsets()
        }
    }

    /** The status bar's height, once the window's insets are known. */
    fun insetTop(): Int = topInset

    /** Runs once the window's insets are known; screens lay out around [insetTop] here. */
    open fun applyInsets() {
    }

    /** Runs after [onMapReady] has set the map up: the device's location is asked for. */
    open fun afterMapReady() {
        requestLocation()
    }

    /** The settings item opens the feature's details. */
    override fun openSettings() = openFeatureDetail()

    open fun openFeatureDetail() = onDirectionsClick()

    /** The share item: the default shares the window as it stands. */
    override fun shareMap() = onShareClick()

    open fun onShareClicked() = super.shareMap()

    /** The screen's binding, as the water disruption screen names it. */
    val binder: Binding get() = binding

    /** Screens that name their binding's maker so. */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): Binding =
        throw UnsupportedOperationException("no binding")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): Binding = createBinding(inflater, container)

    /** Screens that name their toolbar so. */
    open fun getTopBar(): View? = null

    override fun toolbarView(): View? = getTopBar()

    /** The map view model and camera holder of screens that name them through [makePopUp] and [hasCenteredCamera]. */
    override fun baseView(): FeatureRepositoryBase = makePopUp()!!

    open fun hasCenteredCamera(): MapCameraState? = showMasterFOrm()

    override val mapState: MapStateHolder get() = hasCenteredCamera()!!

    /** The map child, as the water disruption screen names it. */
    fun mapFactory(): LocationMapFragment? = mapHost()

    /** The map is ready: [onProfileLoaded] binds the screen to it. */
    override fun onMapReady(googleMap: GoogleMap?) {
        super.onMapReady(googleMap)
        onProfileLoaded(googleMap)
    }

    open fun onProfileLoaded(map: GoogleMap?) {
    }

    /** Binds the map view model's share result and asks for the device's location. */
    fun bindViewModel() = afterMapReady()

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        onDispatch(location)
    }

    /** A new device location. */
    open fun onDispatch(location: Location) {
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        onCreateOptionsMenu(menu)
    }

    open fun onCreateOptionsMenu(menu: Menu) {
    }

    /** The gear, as the water disruption screen names it. */
    open fun onDirectionsClick() {
    }

    open fun onShareClick() = onShareClicked()

    private var locationCircle: Circle? = null

    /** The circle around the place, once drawn. */
    fun cachedLatLng(): Circle? = locationCircle

    fun showInitialMarkers(circle: Circle?) {
        locationCircle = circle
    }

    /** The place's pin, once drawn ([locationMarker]). */
    fun cachedUserLocation(): Marker? = locationMarker()

    fun showDisruptionsNear(marker: Marker?) = setLocationMarker(marker)

    /** Leaves the screen for the one below it. */
    fun navigateBack() {
        findNavController().navigateUp()
    }
}
