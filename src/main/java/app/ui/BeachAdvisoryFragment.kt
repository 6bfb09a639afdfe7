/*
 * Shows beach water advisory HTML in a dialog, fed by a view model shared with the host activity.
 * onCreateView inflates the layout and assembles ThumbnailRowBinding by hand, failing if the close
 * button or web view is absent. The binding must exist before onViewCreated, which wires the close
 * button to dismiss the dialog. It then reloads the web view every time dataSourceResult emits a
 * value that carries HTML.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModels
import androidx.viewbinding.ViewBindings
import sg.gov.brametro.R

class BeachAdvisoryFragment :
    BaseBindingDialogFragment<ThumbnailRowBinding>() {

    /**
     * Looks children up one at a time, and missingId records the first one not found so the
     * exception names it; for example, if btnClose is found but webView is not, missingId becomes
     * R.id.webView before the throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ThumbnailRowBinding {
        val view = inflater.inflate(
            R.layout.fragment_beach_advisory, container, false
        )
        var missingId = R.id.btnClose
        val btnClose = ViewBindings.findChildViewById<ImageButton>(view, R.id.btnClose)
        if (btnClose != null) {
            // The layout's root must be a ConstraintLayout or this cast throws; the same root
            // fills two constructor slots.
            val root = view as ConstraintLayout
            val webView = ViewBindings.findChildViewById<WebView>(view, R.id.webView)
            if (webView != null) {
                return ThumbnailRowBinding(root, btnClose, root, webView)
            }
            missingId = R.id.webView
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Resolved through Koin's shared view model, so this instance is scoped to the activity and
     * its state is shared with other fragments of that activity.
     */
    private val viewModel: StartupViewModel by activityViewModels()

    override fun insetPaddingView(): View
        = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.setOnClickListener { dismiss() }

        observe(viewModel.dataSourceResult) {
            // A null at any step of the chain skips the load, so the web view keeps whatever it
            // last showed.
            it.data?.beachWaterAdvisorySource?.data?.html?.let { html ->
                binding.webView.loadDataWithBaseURL(
                    null, html, "text/html", "UTF-8", null
                )
            }
        }
    }
}
