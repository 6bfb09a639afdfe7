package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.Algorithm
import com.google.maps.android.clustering.algo.ScreenBasedAlgorithm
import com.google.maps.android.clustering.view.ClusterRenderer
import kotlinx.coroutines.CoroutineScope
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.FoodEstablishment
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.UserLocation

// Names the food establishment map calls, for the clustering library's classes and for members
// that stand under other names.

typealias MapViewFragment = LocationMapFragment

/**
 * Base of a map screen that hosts its own map ([map]) and clusters its items: its view model keeps
 * the camera ([viewModel]) and shares the map ([presenter]); [onShareClicked] and
 * [onSearchBarChanged] answer the share and settings items.
 */
abstract class ClusterMapFragment<B : ViewBinding> : FeatureAwareFragment<B>() {
    var map: MapViewFragment? = null
    val currentMap: MapViewFragment? get() = map
    abstract val viewModel: MapStateHolder
    abstract val presenter: MapStateHolder
    override fun baseView(): FeatureRepositoryBase = presenter as FeatureRepositoryBase
    override val mapState: MapStateHolder get() = viewModel
    open fun onShareClicked() = super.shareMap()
    override fun shareMap() = onShareClicked()
    open fun onSearchBarChanged() {}
    override fun openSettings() = onSearchBarChanged()
}

/** The clustering of a map's items ([ClusterManager]), under the names the map screen uses. */
class SelectionListener<T : ClusterItem>(context: Context?, val profile: GoogleMap) : ClusterManager<T>(context, profile) {
    /** Told of a tap on a cluster or an item. */
    interface Listener<T : ClusterItem> : ClusterManager.OnClusterClickListener<T> {
        fun onItemsSelected(items: Cluster<T>?): Boolean
        override fun onClusterClick(cluster: Cluster<T>?): Boolean = onItemsSelected(cluster)
    }

    var listener: Listener<T>? = null
        set(value) {
            field = value
            setOnClusterClickListener(value)
        }
    val selectionAdapter: ClusterRenderer<T> get() = renderer
    fun setAdapter(adapter: ClusterRenderer<T>) = setRenderer(adapter)
    fun setItems(items: Collection<T>?) {
        clearItems()
        items?.let { addItems(it) }
    }
    fun refresh() = cluster()

    /** A screen-based algorithm is kept as such, so it follows the camera. */
    override fun setAlgorithm(algorithm: Algorithm<T>) {
        if (algorithm is ScreenBasedAlgorithm<T>) super.setAlgorithm(algorithm) else super.setAlgorithm(algorithm)
    }
}

fun <T : ClusterItem> ClusterRenderer<T>.setListener(listener: ClusterManager.OnClusterClickListener<T>) = setOnClusterClickListener(listener)
fun <T : ClusterItem> Algorithm<T>.shouldReclusterOnMapMovement(): Boolean = (this as? ScreenBasedAlgorithm<T>)?.shouldReclusterOnMapMovement() ?: false
fun <T : ClusterItem> Algorithm<T>.onCameraChange(position: CameraPosition) { (this as? ScreenBasedAlgorithm<T>)?.onCameraChange(position) }
fun GoogleMap.setSelectionListener(listener: ClusterManager<*>?) = setOnCameraIdleListener(listener)
fun GoogleMap.onItemSelected(listener: ClusterManager<*>?) = setOnMarkerClickListener(listener)
fun GoogleMap.onSelectionCleared(listener: ClusterManager<*>?) = setOnInfoWindowClickListener(listener)
fun GoogleMap.takeSnapshot(onBitmap: (Bitmap?) -> Unit) = snapshot { onBitmap(it) }

/** The hosted map, under the names the screen calls. */
var LocationMapFragment.onProfileReady: ((GoogleMap?) -> Unit)?
    get() = profileListener
    set(value) { profileListener = value }
fun LocationMapFragment.animateTo(latLng: LatLng, zoom: Float, animate: Boolean) = moveCamera(latLng, zoom, animate)
fun LocationMapFragment.showLocation(latLng: LatLng) { addLocationCircle(latLng) }
fun LocationMapFragment.setUserLocation(location: UserLocation) { addLocationMarker(location) }

/** The map screen's view model, under the names the screen calls. */
val LifecycleHolder.mediaItems: MutableLiveData<Feature?> get() = featureData
val LifecycleHolder.loadingState: SetFoodDistances get() = foodDistances
fun LifecycleHolder.saveSnapshot(bitmap: Bitmap) = bitmapToUri(viewModelScope, bitmap, UriPublisher(this))
fun MutableLiveData<Feature?>.setArguments(feature: Feature?) { value = feature }
fun MutableLiveData<Feature?>.getArguments(): Feature? = value
fun SetFoodDistances.load(scope: CoroutineScope, params: SetFoodDistances.Params, onResult: (Any?) -> Unit) = execute(scope, params, onResult)

/** The screen's ways out: an establishment, a cluster's list, the settings and the search. */
fun FoodEstablishmentFragmentDirections.Companion.toDetails(establishment: FoodEstablishment) =
    actionFoodEstablishmentDetailFragmentToClusterFoodEstablishmentDetailFragment(establishment)
fun FoodEstablishmentFragmentDirections.Companion.toEstablishments(establishments: Array<FoodEstablishment>?) =
    actionFoodEstablishmentDetailFragmentToClusterFoodEstablishmentFragment(establishments)
fun FoodEstablishmentFragmentDirections.Companion.toFeature(feature: Feature) = actionFoodEstablishmentDetailFragmentToSettings(feature)
fun FoodEstablishmentFragmentDirections.Companion.toNearby(coordinate: Point?) = actionFoodEstablishmentToSearch(coordinate)
val FeatureArgs.location: UserLocation get() = userLocation

/** Shared elements of a navigation. */
object NavigatorExtras {
    fun of(vararg elements: Pair<View, String>): Navigator.Extras = FragmentNavigatorExtras(*elements)
}

/** Stops [view] following the window's insets once its screen is gone. */
fun releaseView(view: View, activity: Activity?) = ViewCompat.setOnApplyWindowInsetsListener(view, null)

fun BitmapUtils.captureBitmap(view: View): Bitmap? = captureViewSized(view, view.height, view.width)
/** [top] drawn over [bottom]. */
fun BitmapUtils.overlay(bottom: Bitmap, top: Bitmap): Bitmap = overlayBitmaps(bottom, top)

object ContextDrawables {
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = context.getDrawableCompat(id)
}

/** The search bar's views, under the names the map screen reads. */
val SearchBarBinding.toolbar: Toolbar get() = actions
val SearchBarBinding.searchBox: EditText get() = query
val SearchBarBinding.appBar: View get() = root

/** The card of the suspended establishments near the location. */
class NearbyCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs)

/** The space under the nearby list; laid out again when the list above it changes. */
class ListSpaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun refresh() = requestLayout()
}
