/*
 * Shows a notice's title and HTML body under a toolbar, taking the notice from navigation
 * arguments. onCreateView builds an AppBarRowBinding by hand from the inflated layout, and the
 * base fragment then reaches its toolbar and root through toolbarView and contentView.
 * onViewCreated runs once the binding exists, fills the title and loads the content into the web
 * view.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import sg.gov.brametro.R

class NoticeDetailFragment : BaseBindingFragment<ViewBinding>() {
    private val args by navArgs<AboutDetailFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_notice_detail, container, false)
        // Binds each required view in turn; the first one missing is reported by its id
        var missingId = R.id.appbar
        val appbar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbar)
        if (appbar != null) {
            missingId = R.id.centerGuideline
            val centerGuideline = ViewBindings.findChildViewById<Guideline>(view, R.id.centerGuideline)
            if (centerGuideline != null) {
                // The cast happens only after the first two views are found; a layout whose root
                // is not a ConstraintLayout fails here with ClassCastException rather than with
                // the missing-view error.
                val root = view as ConstraintLayout
                missingId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                    if (tvTitle != null) {
                        missingId = R.id.webView
                        val webView = ViewBindings.findChildViewById<CachingWebView>(view, R.id.webView)
                        if (webView != null) {
                            // The root is passed twice, filling two separate slots of the binding.
                            return AppBarRowBinding(root, appbar, centerGuideline, root, toolbar, tvTitle, webView)
                        }
                    }
                }
            }
        }
        // missingId holds the last id tried, which is the first view not found, e.g. R.id.toolbar
        // when appbar and centerGuideline exist but the toolbar does not.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun toolbarView(): View {
        return (binding as AppBarRowBinding).toolbar
    }

    override fun contentView(): View {
        return (binding as AppBarRowBinding).root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding as AppBarRowBinding
        setupToolbar(binding.toolbar)
        val mockNotice = args.nestedStaticItem
        binding.tvTitle.text = mockNotice.title

        // Both the base URL and the history URL are null, and null content loads as an empty page
        // instead of failing.
        binding.webView.loadDataWithBaseURL(null, mockNotice.content ?: "", "text/html","UTF-8", null)
    }
}
