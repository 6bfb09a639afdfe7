/*
 * Shows a list of URL items taken from the app settings, and tapping one logs its event, if it has
 * one, then navigates to the webview destination with the item's text as title and its url.
 * onCreateView inflates the layout and binds it by hand, throwing if appBar, rvOptions or toolbar
 * is absent. onViewCreated then wires the toolbar, attaches the adapter and starts observing
 * SettingsViewModel.settings, whose values replace the adapter's items.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.AppSettings

class ChatBotFragment : BaseBindingFragment<ListPresenterBinding>() {
    private val viewModel: SettingsViewModel by viewModel()
    private val adapter = UrlItemAdapter { item ->
        item.event?.let { EventTracker.logEvent(it) }
        // A null text or url is passed as an empty string, so the bundle holds non-null strings
        // and WebViewArgs.fromBundle does not reject them.
        NavHostFragment.findNavController(this)
            .navigateTo(NavActions4.actionToWebview(item.text ?: "", item.url ?: ""))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?
    ) : ListPresenterBinding {
        val view = inflater.inflate(R.layout.fragment_chat_bot, container, false)
        // Remembers which view was being looked up, for the error message below
        var id = R.id.appBar
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)
        if (appBar != null) {
            id = R.id.rvOptions
            val rvOptions = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvOptions)
            if (rvOptions != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    return ListPresenterBinding(view as ConstraintLayout, appBar, rvOptions, toolbar)
                }
            }
        }
        // id holds the last view looked up, so a layout without a toolbar reports the resource
        // name of R.id.toolbar.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            // Back closes the whole activity rather than popping the navigation stack.
            activity?.finish()
        }
        binding.rvOptions.adapter = adapter
        observe(viewModel.settings, ::bindAppSettings)
    }

    private fun bindAppSettings(appSettings: AppSettings?) {
        // A null settings object or a null chatBots list leaves the adapter's current items in
        // place; otherwise the list is copied into a new ArrayList.
        appSettings?.chatBots?.let {
            adapter.items = ArrayList(it)
        }
    }


}
