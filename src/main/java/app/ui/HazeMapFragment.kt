/*
 * Shows a dialog with an HTML haze map report rendered in a WebView. The DataSourceViewModel is
 * looked up in the activity's viewModelStore, so every fragment of that activity gets the same
 * instance. After the view is created, each data source emission that carries a report reloads the
 * page. The close button navigates up.
 */
package app.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import app.ui.alT
import app.ui.amb
import androidx.navigation.fragment.NavHostFragment

class HazeMapFragment: BaseBindingDialogFragment<ImageWebHolder>() {

    // View model shared with the host activity, created through the activity's scope
    private val viewModel by lazy {
        val activity = requireActivity()
        val scope = alT.anB_(activity)
        ViewModelLazy(
            DataSourceViewModel::class,
            { activity.viewModelStore },
            { amb.AudioAttributesCompatParcelizer(activity, DataSourceViewModel::class, null, null, scope) }
        ).value
    }
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?): ImageWebHolder {
        return ImageWebHolder.inflate(inflater, viewGroup, false)
    }

    override fun insetPaddingView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent page background lets the dialog's own background show behind the HTML.
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        observe(viewModel.dataSource) {
            // If any link in this chain is null, the emission is skipped and the page loaded last
            // stays on screen.
            it.data?.hazeMapSource?.data?.report?.let { html ->
                binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            }
        }

        binding.imgClose.setOnClickListener {
            refresh()
        }

    }

    private fun refresh() {
        NavHostFragment.findNavController(this).navigateUp()
    }
}
