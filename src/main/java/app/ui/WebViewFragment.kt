/*
 * Shows one web page whose title and URL come from the navigation arguments. The view is bound by
 * hand in onCreateView. onViewCreated sets the title, configures the WebView and loads the URL.
 * While the fragment is started, a PageWebViewClient reaches the fragment only through a
 * WeakPageRef, which is created in onStart and dropped in onStop. The client sends PDF links and
 * links to other hosts to that reference's open. After each page finishes loading, it settles the
 * loading view.
 */
package app.ui

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference
import sg.gov.brametro.R

class WebViewFragment : BaseBindingFragment<ItemPresenterBinding>() {
    private val args: WebViewArgs by navArgs()
    /**
     * The client keeps this object only through a WeakReference, so after onStop its lookups can
     * return null and its actions are skipped.
     */
    private var pageRef: WeakPageRef? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?
    ): ItemPresenterBinding {
        val view = inflater.inflate(R.layout.fragment_web_view, container, false)
        // Remembers which view was being looked up, for the error message below
        var id = R.id.appBar
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)
        if (appBar != null) {
            val root = view as ConstraintLayout
            id = R.id.loading
            val loading = ViewBindings.findChildViewById<LoadingView>(view, R.id.loading)
            if (loading != null) {
                id = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                if (toolbar != null) {
                    id = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle)
                    if (tvTitle != null) {
                        id = R.id.webview
                        val webview = ViewBindings.findChildViewById<CachingWebView>(view, R.id.webview)
                        if (webview != null) {
                            // root is passed twice, as the binding root and as a second
                            // constructor argument.
                            return ItemPresenterBinding(root, appBar, root, loading, toolbar, tvTitle, webview)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        binding.tvTitle.text = args.title
        // The settings are applied before loadUrl, so the first page already loads with them.
        this.binding.webview.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }
        binding.webview.loadUrl(args.url)

        // This call is static, so it turns off content debugging for every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    override fun onStart() {
        super.onStart()
        // If the URL has no host, rootHost is null and the client skips its other-host check.
        val rootHost = Uri.parse(args.url).host
        pageRef = WeakPageRef(this)
        binding.webview.apply {
            // A new client with a fresh pageRef replaces the old one on each start. The !! applies
            // to the value assigned just above.
            webViewClient = PageWebViewClient(pageRef!!, rootHost)
        }
    }

    override fun onStop() {
        super.onStop()
        pageRef = null
    }

    class PageWebViewClient(
        pageRef: WeakPageRef,
        private val rootHost: String?,
    ) : WebViewClient() {
        private val pageRef: WeakReference<WeakPageRef> = WeakReference(pageRef)

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url.toString()
            return if (url.contains(".pdf")) {
                // PDFs are shown through the Google Docs viewer
                val viewerUrl = "https://docs.google.com/gview?embedded=true&url=%s".format(Uri.encode(url))
                pageRef.get()?.open(viewerUrl)
                true
            } else if (rootHost != null && Uri.parse(url).host != rootHost) {
                pageRef.get()?.open(url)
                true
            } else {
                super.shouldOverrideUrlLoading(view, request)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Passing true clears the disk cache as well as the memory cache, after every finished
            // page.
            view?.clearCache(true)
            // If either weak reference has been cleared, loading is null and the loading view is
            // left alone.
            val loading = pageRef.get()?.ref?.get()?.binding?.loading
            loading?.apply {
                // When the loading view is visible, any pending showRunnable is cancelled. It runs
                // at once if minShowMillis has passed since shownAtMillis; otherwise it is
                // reposted for the remaining time. For example, with minShowMillis 500 and elapsed
                // 200, it runs after 300 ms.
                if (visibility == View.VISIBLE) {
                    removeCallbacks(showRunnable)
                    val elapsed = SystemClock.uptimeMillis() - shownAtMillis
                    if (elapsed >= minShowMillis) {
                        showRunnable.run()
                    } else {
                        postDelayed(showRunnable, minShowMillis - elapsed)
                    }
                } else {
                    // When the loading view is not visible, only a pending hideRunnable is
                    // cancelled.
                    removeCallbacks(hideRunnable)
                }
            }
        }
    }
}
