package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import coil.request.Disposable
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.MapFilter
import sg.gov.brametro.entity.UserLocation
import java.util.concurrent.TimeUnit
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.Marker

// The names the lightning and rain areas screen (RainRadarFragment) reads its base, arguments,
// directions, view model, views and map objects by, joined to what holds them.

/**
 * The map screen base the lightning screen is written against: the map-screen hooks of
 * [SettableBindingBase] under the names the screen overrides, and the filter page's listener.
 */
abstract class RadarMapFragment : SettableBindingBase<ViewBinding>(), FilterListFragment.Listener {
    /** The place's pin, once drawn. */
    var locationMarker: Marker?
        get() = locationMarker()
        @JvmName("assignLocationMarker") set(value) = setLocationMarker(value)

    /** The screen's binding while its view lives, null before and after. */
    val toolbarBinding: ViewBinding? get() = runCatching { binding }.getOrNull()

    /** The view model of the place, its filters and its feature. */
    abstract fun locationState(): LocationState

    override fun makePopUp(): BaseMapViewModel? = locationState()

    override fun showMasterFOrm(): MapState? = locationState()

    /** The gear: the feature's settings. */
    open fun openSelectedFeature() {
    }

    override fun onDirectionsClick() = openSelectedFeature()

    /** The share item. */
    open fun shareScreen() = onShareClicked()

    override fun onShareClick() = shareScreen()

    /** A pin filter was turned on or off. */
    open fun onMapFilterChanged(mapFilter: MapFilter) {
    }

    /** The overlay was chosen again: the map is drawn anew. */
    open fun refresh() {
    }

    override fun onSelect(filter: MapFilter) = onMapFilterChanged(filter)

    override fun onClear() = refresh()

    override fun onProfileLoaded(map: GoogleMap?) {
        super.onProfileLoaded(map)
        afterMapReady()
    }
}

/** The lightning screen's arguments (what [AppDirections.toLightningDetailFragment] passes). */
typealias RainRadarFragmentArgs = LocationFragmentArgs

/** The place the screen opens at (null: looked up by its id). */
val RainRadarFragmentArgs.location: UserLocation? get() = userLocation

/** The lightning feature, when the caller has it. */
val RainRadarFragmentArgs.featureId: Feature? get() = feature

object RainRadarFragmentDirections {
    /** The gear: the lightning feature's alert settings. */
    fun actionToFeature(feature: Feature) = SearchLocationDirections.toSettings(feature)
}

/** The view model behind the lightning map (its place, filters and feature). */
typealias LocationState = LocationViewModelBase

/** The device position last given to the map. */
val LocationState.currentLocation: LatLng? get() = latLngSource.value

val MapFilterState.userLocation: LiveData<UserLocation> get() = locations

val MapFilterState.selectedFeature: LiveData<Feature?> get() = featureData

/** The overlay filters (no overlay, rain areas). */
val MapFilterState.filters: List<MapFilter> get() = overlayFilters

/** The lightning pin filters. */
val MapFilterState.lightningFilters: List<MapFilter> get() = pinFilters

fun MapFilterState.refresh() = loadUserLocation()

fun MapFilterState.setCenter(latLng: LatLng) = updateLatLng(latLng)

/** The place the user last looked at. */
val ProfilePreferences.lastLocationId: String? get() = currentLocationId

typealias AlignButton = FillHeightView
typealias LegendHandle = Disposable

fun LegendHandle.dismiss() = dispose()

/** The map loads itself once its view exists. */
fun LocationMapFragment.refresh() {
}

fun <T> Fragment.observeData(liveData: LiveData<T>, body: (T) -> Unit) = viewLifecycleOwner.observe(liveData, body)

/** The spacer under the cards is as high as the navigation bar. */
fun Fragment.applyBottomInsets(view: View, activity: Activity?) = view.fitNavigationBar(activity)

/** Map changes run on the main thread, once the screen's activity is there. */
fun Fragment.runOnOverlay(task: Runnable) {
    activity?.runOnUiThread(task)
}

fun SeekSlider.setProgressChangeListener(listener: SeekSlider.OnProgressChangeListener) {
    progressChangeListener = listener
}

fun SeekSlider.setProgress(value: Int) {
    progress = value
}

fun SeekSlider.setText(value: String?) {
    text = value ?: ""
}

val PanelBinding.tvTime: TextView get() = title

val RainLegendBinding.container: View get() = root

var AutoCycler.position: Int
    get() = index
    set(value) { index = value }

fun AutoCycler.play() = start()

fun BitmapUtils.stackVertically(top: Bitmap, bottom: Bitmap): Bitmap = concatVertically(top, bottom)

object MapBitmapDescriptors {
    fun fromBitmap(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
}

object DrawableBitmaps {
    fun toBitmap(drawable: android.graphics.drawable.Drawable): Bitmap = BitmapUtils.drawableToBitmap(drawable)
}

/** The lightning range circle, as the screen sets it up. */
class MapCircleOptions {
    var center: LatLng? = null
    var radius: Double = 0.0
    var strokeWidth: Float = 0f
    var strokeColor: Int = 0
}

fun GoogleMap.addCircle(options: MapCircleOptions): Circle? = addCircle(
    CircleOptions().center(options.center!!).radius(options.radius)
        .strokeWidth(options.strokeWidth).strokeColor(options.strokeColor)
)

/** The radar image's overlay, as the screen sets it up. */
class RadarOverlayOptions {
    var image: BitmapDescriptor? = null
    var transparency: Float = 0f

    fun position(latLng: LatLng, width: Float, height: Float): GroundOverlayOptions =
        GroundOverlayOptions().image(image!!).transparency(transparency).position(latLng, width, height)
}

/** The legend card over the map. */
class LegendCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The lightning card of the place: its name, and whether lightning was detected near it and when. */
class LightningCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val viewBinding = LightningCardBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(title: String) {
        viewBinding.tvTitle.text = title
    }

    fun bind(location: UserLocation) {
        val active = location.hasLightningIssue()
        viewBinding.tvLocation.text = location.name
        viewBinding.tvState.setText(if (active) R.string.lightning_detected else R.string.no_lightning)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - location.lightningTime)
        viewBinding.tvValue.text = resources.getQuantityString(R.plurals.lightning_minutes_ago, minutes.toInt(), minutes)
        viewBinding.tvValue.visibility = if (active) View.VISIBLE else View.GONE
    }
}

class LightningCardBinding(
    private val root: LinearLayout,
    val cardContainer: LinearLayout,
    val tvTitle: TextView,
    val tvLocation: TextView,
    val tvState: TextView,
    val tvValue: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): LightningCardBinding {
            val view = inflater.inflate(R.layout.view_lightning_card, parent, false) as LinearLayout
            parent.addView(view)
            return LightningCardBinding(
                view, view, view.findViewById(R.id.tvTitle), view.findViewById(R.id.tvLocation),
                view.findViewById(R.id.tvState), view.findViewById(R.id.tvValue),
            )
        }
    }
}

/**
 * The lightning screen's filter sheet: the overlay and pin filters ([FilterPanelFragment]) over the
 * screen's own [MapFilterState]; a change goes to the screen.
 */
class LightningFilterDialogFragment : BottomSheetDialogFragment(), FilterListFragment.Listener {
    /** The filter page reads the screen's filters: the screen's view models are this sheet's. */
    override fun getViewModelStore(): ViewModelStore = requireParentFragment().viewModelStore

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.filterContainer }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.filterContainer) == null) {
            childFragmentManager.beginTransaction().replace(R.id.filterContainer, FilterPanelFragment()).commitNow()
        }
    }

    private val screen: FilterListFragment.Listener? get() = parentFragment as? FilterListFragment.Listener

    override fun onSelect(filter: MapFilter) {
        screen?.onSelect(filter)
    }

    override fun onClear() {
        screen?.onClear()
    }
}
