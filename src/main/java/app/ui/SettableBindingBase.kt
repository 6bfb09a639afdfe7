package app.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.model.CameraPosition

/** The view model behind a map screen's pins and location. */
typealias BaseMapViewModel = LocationViewModelBase

/** Where a map screen keeps its camera. */
typealias MapState = MapStateHolder

/** The camera the screen was left at; null while the screen has not been left. */
val MapState.zoomedArea: CameraPosition? get() = cameraPosition

abstract class SettableBindingBase<Binding:ViewBinding>() :
    BaseMapFragment<Binding>() {

    /**
     * Both are public, start null and stay null until something assigns them.
     */
    var textBluetoothDev: Any? = null
    var bluetoothDeviceId: Any? = null

    private var locationMarker: MapMarker? = null
    private var locationLabel: MapMarker? = null
    private var topInset = 0

    /** The map child, once the view exists. */
    fun mapHost(): LocationMapFragment? = mapFragment

    /** The screen's view model for the map's state; screens that keep one say which. */
    open fun makePopUp(): BaseMapViewModel? = null

    /** Where the screen keeps the camera it was left at ([MapState.zoomedArea]). */
    open fun showMasterFOrm(): MapState? = null

    /** The marker and the name label of the location the screen is about, once drawn. */
    fun locationMarker(): MapMarker? = locationMarker

    fun setLocationMarker(marker: MapMarker?) {
        locationMarker = marker
    }

    fun locationLabel(): MapMarker? = locationLabel

    fun setLocationLabel(label: MapMarker?) {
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

    open fun openFeatureDetail() {
    }

    /** The share item: the default shares the window as it stands. */
    override fun shareMap() = onShareClicked()

    open fun onShareClicked() = super.shareMap()

    /** Leaves the screen for the one below it. */
    fun navigateBack() {
        findNavController().navigateUp()
    }
}
