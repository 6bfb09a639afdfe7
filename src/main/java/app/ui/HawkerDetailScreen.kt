package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.buuuk.android.core.domain.base.UseCase
import com.google.android.gms.maps.model.BitmapDescriptor
import sg.gov.brametro.R
import sg.gov.brametro.databinding.ViewHa2Binding
import com.google.android.gms.maps.GoogleMap

// Names the hawker centre detail screen and its cards call, for classes and members that stand
// under other names.

typealias AlignLayout = FillHeightView
typealias AdditionalInfoCardView = HawkerDetailView
typealias NearbyCentresCardView = NearbyHawkersView
typealias NextClosureCardView = ClosureView
typealias AllHawkerCentresBinding = ImageTextBinding2
typealias FollowHawkersParams = HawkerCentreFilter
typealias UnfollowHawkersParams = HawkerCentreIds
typealias ScreenViewModel = MapStateHolder

/**
 * Base of a detail screen over a map whose view model keeps only the map's camera: the screen
 * names its view model ([baseViewModel]) and map ([locationMapFragment]); [MediaMetadataCompat]
 * runs as it resumes, once the window's insets are known.
 */
abstract class MapDetailFragment<B : ViewBinding> : ProfileFragmentBase<B>() {
    abstract fun baseViewModel(): ScreenViewModel
    override val mapState: MapStateHolder get() = baseViewModel()
    open fun locationMapFragment(): LocationMapFragment? = null
    override val locationMap: LocationMapFragment? get() = locationMapFragment()
    open fun MediaMetadataCompat() {}

    override fun onResume() {
        super.onResume()
        MediaMetadataCompat()
    }

    fun setSupportActionBar(toolbar: Toolbar) = setupToolbar(toolbar)
    fun ac_(): Activity = requireActivity()
    fun shareUri(uri: Uri) = shareImage(uri)
}

/** The detail page's views, under the names its screen reads. */
val FooterBinding.align: FillHeightView get() = fillHeightView
val FooterBinding.bottomSpace: View get() = divider
val FooterBinding.cardAdditionalInfo: HawkerDetailView get() = hawkerDetail
val FooterBinding.cardHawker: HawkerCardView get() = hawkerCard
val FooterBinding.cardNextClosure: ClosureView get() = closure
val FooterBinding.content: MinHeightLayout get() = minHeight
val FooterBinding.inclAllHawkerCentres: ImageTextBinding2 get() = imageText
val FooterBinding.progress: View get() = progressBar
val FooterBinding.toolbar: Toolbar get() = toggle
fun FillHeightView.update() = updateHeight()
fun View.applyInsets(activity: Activity) = applyBottomInset(this, activity)

/** The "all hawker centre closures" link. */
val ImageTextBinding2.btnAllHawkerCentres: View get() = rootView
fun ImageTextBinding2.show() { rootView.visibility = View.VISIBLE }
fun ImageTextBinding2.hide() { rootView.visibility = View.GONE }

/** The cards' views, under the names the cards and the screen read. */
val HawkerCardView.binding: ViewHa2Binding get() = holder
val HawkerDetailView.binding: FullCardHolder get() = holder
val FullCardHolder.streetView: View get() = barrierLayout
val FullCardHolder.stallsView: View get() = detailLayout
val FullCardHolder.container: View get() = constraintLayout
val FullCardHolder.streetViewContainer: View get() = barrierLayout
val FullCardHolder.stallsViewContainer: View get() = detailLayout
val FullCardHolder.descriptionText get() = textView1
val FullCardHolder.marketStallCount get() = textView3
val FullCardHolder.marketStallLabel get() = textView4
val FullCardHolder.foodStallLabel get() = textView5
val FullCardHolder.foodStallCount get() = textView6
val ClosureView.binding: LabelRowHolder get() = holder
val LabelRowHolder.container: View get() = layout
val LabelRowHolder.dateView get() = textView
val LabelRowHolder.reasonView get() = textView1
val NearbyHawkersView.binding: RecyclerRowHolder2 get() = holder
val RecyclerRowHolder2.container: View get() = layout
val RecyclerRowHolder2.list: RecyclerView get() = recyclerView

/** Draws a list's row divider. */
object ResourceUriSetter {
    fun setDrawable(list: RecyclerView, @DrawableRes drawable: Int) = list.addDivider(drawable)
}

/** The detail view model's members, under the names the screen reads. */
val HawkerDetailViewModel.hawker get() = hawkerCentre
val HawkerDetailViewModel.nearbyHawkers get() = nearbyCentres
val HawkerDetailViewModel.shareUri get() = photoUri
val HawkerDetailViewModel.localOnly get() = localStore
@Suppress("UNCHECKED_CAST")
val HawkerDetailViewModel.followHawkersUseCase get() = actionRequest as UseCase<HawkerCentreFilter, Any?>
@Suppress("UNCHECKED_CAST")
val HawkerDetailViewModel.unfollowHawkersUseCase get() = requestHandler as UseCase<HawkerCentreIds, Any?>
@Suppress("UNCHECKED_CAST")
val HawkerDetailViewModel.saveImageUseCase get() = bitmapToUri as UseCase<Bitmap, Uri>
/** Non-null once the map's camera was kept, so a returning screen keeps it. */
val HawkerDetailViewModel.settingsLoaded get() = cameraPosition

/** The map, under the names the screen reads. */
var LocationMapFragment.onMapReady: (() -> Unit)?
    get() = mapReadyCallback?.let { ready -> { map?.let(ready) } }
    set(value) { mapReadyCallback = value?.let { ready -> { _: GoogleMap -> ready() } } }
fun LocationMapFragment.initMap() = setInvisibleWhileUpdatingLocation()
fun LocationMapFragment.setPadding(top: Int = 0, bottom: Int = 0) = setMapPadding(top, bottom)
val LocationMapFragment.userProfile: GoogleMap? get() = map
fun BitmapUtils.markerIcon(context: Context, @DrawableRes id: Int): BitmapDescriptor? = getCachedDescriptorFor(context, id, null)

/** Asked before a page outside the app opens: the user has agreed once and asked not to be asked again. */
var ProfilePreferences.permissionGranted: Boolean
    get() = ignoreRedirectDialog
    set(value) { ignoreRedirectDialog = value }

/** The app's analytics as a screen reaches them: its events go to [EventTracker]. */
object HawkerApplication {
    fun from(fragment: Fragment): HawkerApplication = this
    fun analytics(): HawkerApplication? = this
    fun tracker(): EventTracker? = EventTracker
}

/** Logs [name] for [item] (the item's details are not sent). */
fun EventTracker.logEvent(name: String, item: Any?) = logEvent(name)

/**
 * Asks before a page outside the app opens; [onResponse] gets whether the user asked not to be
 * asked again, and runs only when the user goes on.
 */
class PermissionDialog @JvmOverloads constructor(private val onResponse: (Boolean) -> Unit = {}) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dontAsk = CheckBox(requireContext()).apply { setText(R.string.label_do_not_ask_again) }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_leave_app)
            .setMessage(R.string.message_leave_app)
            .setView(dontAsk)
            .setPositiveButton(android.R.string.ok) { _, _ -> onResponse(dontAsk.isChecked) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
