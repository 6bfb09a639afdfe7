/*
 * Shows a bottom sheet with two filter lists, overlay filters and pin filters. Both are read from
 * a MapFeaturePresenter obtained through the parent fragment. It overrides FilterListFragment's
 * hooks: onCreateView inflates the layout and binds its views into a ListRowHolder, the recycler
 * and filter hooks pass the two lists to the base class, and onFewFilters hides the drag handle.
 * All later binding casts rely on onCreateView having returned a ListRowHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.alT
import app.ui.getInfo
import androidx.viewbinding.ViewBindings
import androidx.viewbinding.ViewBinding
import androidx.constraintlayout.widget.Group
import sg.gov.brametro.R
import sg.gov.brametro.entity.MapFilter

class FloodFilterFragment : FilterListFragment<ViewBinding>() {

    // View model stored in the parent fragment
    private val vm: MapFeaturePresenter by lazy {
        // requireParentFragment throws IllegalStateException when there is no parent fragment, and
        // this block runs on first access of vm, so the filter hooks need the fragment to be
        // nested already.
        val fragment = requireParentFragment()
        // The same ownerProducer feeds both the store lookup and the factory, so the presenter is
        // created in, and kept by, one owner's store.
        val ownerProducer = FragmentProvider(fragment)
        val scope = alT.anB_(fragment)
        getInfo.write(
            fragment,
            MapFeaturePresenter::class,
            ClassLoaderProvider(ownerProducer),
            ViewModelInstanceFactory(ownerProducer, scope)
        ).value
    }

    /**
     * The list is read from the presenter on every call and is not cached here.
     */
    override fun primaryFilters(): List<MapFilter> = vm.overlayFilters

    override fun secondaryFilters(): List<MapFilter> = vm.pinFilters

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val view = inflater.inflate(R.layout.bottom_sheet_flood_filter, container, false)
        // Tracks the view being looked up, for the error message
        var id = R.id.divider1
        // Each lookup runs only when the one before it succeeded, so the first missing view leaves
        // id pointing at itself. For example, if both dividers exist but dragView is missing, id
        // stays R.id.dragView and the error names that resource.
        val divider1: View? = ViewBindings.findChildViewById(view, id)
        if (divider1 != null) {
            id = R.id.divider2
            val divider2: View? = ViewBindings.findChildViewById(view, id)
            if (divider2 != null) {
                id = R.id.dragView
                val dragView: View? = ViewBindings.findChildViewById(view, id)
                if (dragView != null) {
                    id = R.id.groupOverlay
                    val groupOverlay: Group? = ViewBindings.findChildViewById(view, id)
                    if (groupOverlay != null) {
                        id = R.id.rvOverlayFilters
                        val rvOverlayFilters: RecyclerView? = ViewBindings.findChildViewById(view, id)
                        if (rvOverlayFilters != null) {
                            id = R.id.rvPinFilters
                            val rvPinFilters: RecyclerView? = ViewBindings.findChildViewById(view, id)
                            if (rvPinFilters != null) {
                                id = R.id.tvOverlayTitle
                                val tvOverlayTitle: TextView? = ViewBindings.findChildViewById(view, id)
                                if (tvOverlayTitle != null) {
                                    id = R.id.tvPinTitle
                                    val tvPinTitle: TextView? = ViewBindings.findChildViewById(view, id)
                                    if (tvPinTitle != null) {
                                        // The root must be a ConstraintLayout or the cast throws
                                        // ClassCastException, and the views are passed by position
                                        // in the order ListRowHolder's constructor expects.
                                        return ListRowHolder(
                                            view as ConstraintLayout,
                                            divider1, divider2, dragView, groupOverlay, rvOverlayFilters, rvPinFilters, tvOverlayTitle, tvPinTitle
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The cast holds only while binding is the ListRowHolder built in onCreateView.
     */
    override fun primaryRecycler(): RecyclerView = (binding as ListRowHolder).rvOverlayFilters

    override fun secondaryRecycler(): RecyclerView = (binding as ListRowHolder).rvPinFilters

    /**
     * Only the drag handle is hidden; both lists are left as they are.
     */
    override fun onFewFilters() {
        (binding as ListRowHolder).dragView.isVisible = false
    }

    companion object
}

/** The overlay and pin lists under the names this screen reads them by. */
private val ListRowHolder.rvOverlayFilters get() = list
/**
 * Pin filters map to secondaryList, which matches secondaryRecycler and secondaryFilters treating
 * pins as the second set.
 */
private val ListRowHolder.rvPinFilters get() = secondaryList
