package app.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import android.transition.Transition
import android.transition.TransitionInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.google.android.flexbox.FlexboxLayout
import sg.gov.brametro.entity.MapFilter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import sg.gov.brametro.R
import com.google.android.gms.maps.GoogleMap

// Names the hawker centre and food establishment screens call, for members that stand under other names.

/** [observe] under the name the food screens use. */
fun <T> LifecycleOwner.bindTo(liveData: LiveData<T>, body: (T) -> Unit) = observe(liveData, body)

/** [navigateSafely] under the name the food screens use. */
fun NavController.buildNavigateTo(directions: NavDirections) = navigateSafely(directions)

/** The suspension notice page's views, under the names the notice screen reads. */
val ProgressToolbarBinding.webview: CachingWebView get() = webView
val ProgressToolbarBinding.progress: ProgressBar get() = progressBar
val ProgressToolbarBinding.toolbar: Toolbar get() = root.findViewById(R.id.toolbar)

/** The move transition of a shared element. */
fun TransitionInflater.read(): Transition = inflateTransition(android.R.transition.move)

/** Sets up a screen's toolbar (navigation back) from its arguments' screen. */
fun BaseBindingFragment<*>.bindArgs(toolbar: Toolbar) = setupToolbar(toolbar)

/** The cluster list's views, under the names its screen reads. */
val ListItemBinding.toolbar: Toolbar get() = root.findViewById(R.id.toolbar)
val ListItemBinding.rvFoodEstablishment: RecyclerView get() = recyclerView
val ListItemBinding.tvCountItems: TextView get() = titleLabel
val ListItemBinding.tvAddress: TextView get() = subtitleLabel

/** A food establishment row's views, under the names its adapter reads. */
val EditableRowBinding.card: MaterialCardView get() = input
val EditableRowBinding.addressView: TextView get() = description
val EditableRowBinding.awardView: TextView get() = hint
val EditableRowBinding.distanceView: TextView get() = title
val EditableRowBinding.titleView: TextView get() = value
val EditableRowBinding.gradeView: TextView get() = label
val EditableRowBinding.suspendedView: TextView get() = subtitle

/** The food search's views, under the names its screen reads. */
val ListPanelHolder.searchBar: SearchToolbarBinding get() = toolbar
val ListPanelHolder.btnFilter: TextView get() = action
val ListPanelHolder.flexFilter: FlexboxLayout get() = extras
val ListPanelHolder.rvFoodEstablishment: RecyclerView get() = list
val ListPanelHolder.tvCountResult: TextView get() = count
val ListPanelHolder.tvCurrentSuspended: TextView get() = footer
val ListPanelHolder.tvPastSuspended: TextView get() = subtitle
val ListPanelHolder.tvSearchHint: TextView get() = title
val SearchToolbarBinding.ivClear: ImageView get() = imgClear

/** The filter sheet's list and its row clicks, under the names the sheet reads. */
val ListFooterHolder.rvFilters: RecyclerView get() = list
var MapFilterAdapter3.onItemClick: ((MapFilter) -> Unit)?
    get() = onFilterSelected?.let { select -> { filter: MapFilter -> select(filter) } }
    set(value) { onFilterSelected = value?.let { click -> { filter: MapFilter -> click(filter) } } }

/** The screen the filter sheet serves: its parent, past the dialog it is shown in. */
fun Fragment.filterHost(): Fragment =
    generateSequence(requireParentFragment()) { it.parentFragment }.firstOrNull { it !is WizardDialogFragment } ?: requireParentFragment()

/** Keeps the map hidden until it has loaded, so the screen does not show it moving to its place. */
fun LocationMapFragment.setInvisibleWhileUpdatingLocation() {
    view?.visibility = View.INVISIBLE
    val loaded = mapLoadedCallback
    mapLoadedCallback = {
        view?.visibility = View.VISIBLE
        loaded?.invoke()
    }
}

/** Called with the map once it is ready ([LocationMapFragment.mapReadyCallback]). */
var LocationMapFragment.profileListener: ((GoogleMap?) -> Unit)?
    get() = mapReadyCallback?.let { ready -> { map: GoogleMap? -> if (map != null) ready(map) } }
    set(value) { mapReadyCallback = value?.let { listener -> { map: GoogleMap -> listener(map) } } }

/** The map, once ready. */
val LocationMapFragment.profile: GoogleMap? get() = map

/** Passes each value of [liveData] to [body] while [owner] is started. */
fun <T> snapshotOrBroadcastToUrl(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) = owner.observe(liveData, body)

/** Saves [bitmap] to a shareable file; [onUri] gets its uri (null when no file could be made). */
fun BitmapToUriFunction.saveBitmap(scope: CoroutineScope, bitmap: Bitmap, onUri: (Uri?) -> Unit) =
    execute(scope, bitmap) { onUri(it as Uri?) }

/** [view] drawn at [width] x [height]; null for a view with no size. */
fun BitmapUtils.captureViewSized(view: View, height: Int, width: Int): Bitmap? {
    if (width <= 0 || height <= 0) return null
    return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}

/** [top] drawn over [bottom]. */
fun BitmapUtils.overlayBitmaps(bottom: Bitmap, top: Bitmap): Bitmap = overlayBitmaps(bottom, top)

/** Makes [view] as tall as the navigation bar of [activity], so content ends above it. */
fun applyBottomInset(view: View, activity: Activity) {
    val insets = ViewCompat.getRootWindowInsets(activity.window.decorView) ?: return
    view.layoutParams = view.layoutParams.apply { height = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom }
}
