/*
 * Shows a notice as HTML in a web view under a toolbar, with a progress view that is hidden once
 * the page finishes loading. The view model is built from the hawker id argument. onViewCreated
 * binds the notice state to bindNotice before it starts the fetch, whose result is passed to
 * onNoticeResult. Links tapped in the page open through a chooser instead of loading in place, and
 * the share and settings menu items act on the view model's current values.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.FoodEstablishmentNotice

class NoticeFragment : BaseBindingFragment<ProgressToolbarBinding>() {
  private val args: HawkerIdArgs by navArgs()

  private val viewModel: FeatureViewModel by viewModel { parametersOf(args.hawkerId) }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ProgressToolbarBinding {
    return ProgressToolbarBinding.inflate(inflater, container, false)
  }

  override fun toolbarView(): View = binding.toolbar

  fun getProgressView(): View = binding.root

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this fragment.
    setHasOptionsMenu(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar(binding.toolbar)
    binding.webview.webViewClient = NoticeWebViewClient(pageLoadedListener)
    bindTo(viewModel.notice, ::bindNotice)
    viewModel.fetchNotice(viewModel.viewModelScope, UseCase.None()) { viewModel.onNoticeResult(it) }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_common, menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    // The shared menu's legend item is hidden on this screen only.
    menu.findItem(R.id.menu_legend)?.isVisible = false
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      R.id.menu_setting -> {
        // While no feature has loaded yet, this does nothing but still consumes the click.
        viewModel.feature.value?.let { feature ->
          findNavController().buildNavigateTo(FeatureSettingsDirections.actionToSettings(feature))
        }
        true
      }

      R.id.menu_share -> {
        // Shares the title on one line and the URL on the next, so title "Closed" and url "u" give
        // "Closed\nu"; nothing happens while no notice data is present.
        viewModel.notice.value?.data?.let { notice ->
          startActivity(
            IntentUtils.createShareIntent(
              text = "${notice.title}\n${notice.url}",
              title = notice.title
            )
          )
        }
        true
      }

      else -> super.onOptionsItemSelected(item)
    }

  // Held here because the web view client only keeps a weak reference to it
  private val pageLoadedListener: NoticeWebViewClient.OnPageLoaded =
    object : NoticeWebViewClient.OnPageLoaded {
      override fun onPageLoaded() {
        binding.progress.visibility = View.GONE
      }
    }

  private fun bindNotice(notice: ResultState<FoodEstablishmentNotice>?) {
    // HTML is loaded only when a description is present, and it is loaded as data with no base URL
    // or history URL.
    notice?.data?.description?.let { description ->
      binding.webview.loadDataWithBaseURL(
        null,
        description,
        "text/html",
        "UTF-8",
        null
      )
    }
  }

  class NoticeWebViewClient(onPageLoaded: OnPageLoaded) : WebViewClient() {
    private val pageLoaded: WeakReference<OnPageLoaded> = WeakReference(onPageLoaded)

    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      // The cache, including disk files, is cleared after every finished load; the listener is
      // called only if it has not been garbage collected.
      view?.clearCache(true)
      pageLoaded.get()?.onPageLoaded()
    }

    override fun shouldOverrideUrlLoading(
      view: WebView?,
      request: WebResourceRequest?
    ): Boolean {
      // Any link the page tries to open is handed to a chooser and the web view itself does not
      // navigate; only a null view or context falls back to the default handling.
      view?.context?.let { context ->
        context.startActivity(
          IntentUtils.createViewChooser(request?.url.toString())
        )
        return true
      }

      return super.shouldOverrideUrlLoading(view, request)
    }

    interface OnPageLoaded {
      fun onPageLoaded()
    }
  }
}
