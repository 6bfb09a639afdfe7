/*
 * Shows the guidance for one feedback category: two titles, an HTML guiding message in a web view,
 * and buttons to go back or to continue to a report. onCreateView builds the binding by looking up
 * each required child view. onViewCreated then wires the clicks, titles and web view, and observes
 * the category selection view model, which is created with the category from the navigation
 * arguments. Each observed category reloads the web view and switches between the submit group and
 * a single got-it button. The web view client sends links with a URL out through an intent.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.FeedbackCategory

class FeedbackDetailFragment : BaseBindingFragment<CardBinding>(), View.OnClickListener {

   /**
    * Arguments are parsed lazily on first access; a fragment without an arguments bundle fails
    * then with IllegalStateException.
    */
   private val argsLazy = NavArgsLazy(FeedbackArgs::class) {
      arguments ?: throw IllegalStateException("Fragment $this has null arguments")
   }


   /**
    * Creating the view model reads argsLazy, so the first use of categorySelection also parses the
    * arguments.
    */
   private val categorySelection: CategorySelection by viewModel { parametersOf(argsLazy.value.category) }
   /**
    * Used both as the base for loading HTML and as the prefix that the link handler strips.
    */
   private val baseUrl = "https://mffa.invalid"

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): CardBinding {
      val view = inflater.inflate(R.layout.fragment_feedback_detail, container, false)
      // id always holds the id of the lookup in progress, so a null result makes the exception
      // below name the first missing view; for example, an absent btnCancel gives a message with
      // btnCancel's resource name.
      var id = R.id.barrierBtn
      val barrierBtn = ViewBindings.findChildViewById<Barrier>(view, R.id.barrierBtn)
      if (barrierBtn != null) {
         id = R.id.barrierTitle
         val barrierTitle = ViewBindings.findChildViewById<Barrier>(view, R.id.barrierTitle)
         if (barrierTitle != null) {
            id = R.id.btnBack
            val back = ViewBindings.findChildViewById<ImageView>(view, R.id.btnBack)
            if (back != null) {
               id = R.id.btnCancel
               val cancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnCancel)
               if (cancel != null) {
                  id = R.id.btnContinue
                  val continue_ = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnContinue)
                  if (continue_ != null) {
                     id = R.id.btnGotIt
                     val gotIt = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnGotIt)
                     if (gotIt != null) {
                        id = R.id.groupSubmittable
                        val group = ViewBindings.findChildViewById<Group>(view, R.id.groupSubmittable)
                        if (group != null) {
                           id = R.id.leftGuideline
                           val guideline = ViewBindings.findChildViewById<Guideline>(view, R.id.leftGuideline)
                           if (guideline != null) {
                              // A layout whose root is not a ConstraintLayout fails here with
                              // ClassCastException.
                              val root = view as ConstraintLayout
                              id = R.id.rightGuideline
                              val guideline2 = ViewBindings.findChildViewById<Guideline>(view, R.id.rightGuideline)
                              if (guideline2 != null) {
                                 id = R.id.space
                                 val space = ViewBindings.findChildViewById<Space>(view, R.id.space)
                                 if (space != null) {
                                    id = R.id.tvMainTitle
                                    val mainTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvMainTitle)
                                    if (mainTitle != null) {
                                       id = R.id.tvSubTitle
                                       val subTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tvSubTitle)
                                       if (subTitle != null) {
                                          id = R.id.webView
                                          val webView = ViewBindings.findChildViewById<CachingWebView>(view, R.id.webView)
                                          if (webView != null) {
                                             // The root layout is passed twice: once as the root view and once for its own id.
                                             val binding = CardBinding(root, barrierBtn, barrierTitle, back, cancel, continue_, gotIt, group, guideline, root, guideline2, space, mainTitle, subTitle, webView)
                                             return binding
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when some lookup returned null; the saved id is turned into its resource name
      // for the message.
      val resourceName = view.resources.getResourceName(id)
      throw NullPointerException("Missing required view with ID: ".plus(resourceName))
   }

   override fun contentView(): View {
      return binding!!.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      binding!!.btnBack.setOnClickListener(this)
      binding!!.btnContinue.setOnClickListener(this)
      binding!!.btnCancel.setOnClickListener(this)
      binding!!.btnGotIt.setOnClickListener(this)
      bindText(binding!!.tvMainTitle, argsLazy.value.parentCategoryTitle)
      binding!!.tvSubTitle.setText(argsLazy.value.category.title)
      // Colour value 0 is fully transparent, so the screen shows behind the HTML.
      binding!!.webView.setBackgroundColor(0)
      binding!!.webView.getSettings().setJavaScriptEnabled(true)
      binding!!.webView.setWebViewClient(FeedbackWebViewClient())
      // The web content and button visibility come only from this observed selection, never
      // directly from the arguments.
      observe(categorySelection.selected, ::bindCategory)
   }

   override fun onClick(view: View?) {
      // Continue moves forward to the submit screen with the same category and then records a
      // tracking event. Back, cancel and got-it all navigate up, and any other view is ignored.
      if (view != binding!!.btnContinue) {
         if (view != binding!!.btnBack && view != binding!!.btnCancel && view != binding!!.btnGotIt) {
            return
         }
         findNavController().navigateUp()
      } else {
         findNavController().navigateTo(FeedbackDirections.actionToSubmitFeedBack(argsLazy.value.category))
         EventTracker.track(EventTracker.Event.L3_REPORTING_AN_ISSUE_CONTINUE_WITH_REPORT)
      }
   }


   private fun bindCategory(category: FeedbackCategory?) {
      // A null category leaves the previous page and visibility unchanged.
      if (category != null) {
         // A null guiding message loads an empty page, and relative links in the HTML resolve
         // against baseUrl.
         binding!!.webView.loadDataWithBaseURL(baseUrl, category.guidingMessage ?: "", "text/html", "UTF-8", null)
         val submittable = category.isSubmittable
         // Because the value is compared with true, both false and null hide the submit group and
         // show the got-it button.
         if (submittable == true) {
            binding!!.groupSubmittable.setVisibility(View.VISIBLE)
            binding!!.btnGotIt.setVisibility(View.GONE)
         } else {
            binding!!.groupSubmittable.setVisibility(View.GONE)
            binding!!.btnGotIt.setVisibility(View.VISIBLE)
         }
      }

   }



   private inner class FeedbackWebViewClient : WebViewClient() {
      /**
       * Each request with a non-null URL is opened through an intent and reported as handled, so
       * the web view never navigates away itself.
       */
      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
         if (request != null) {
            val uri = request.getUrl()
            if (uri != null) {
               val uriString = uri.toString()
               // Links resolved against the placeholder base URL are turned back into https links.
               val url = if (uriString.startsWith(baseUrl)) "https://" + uriString.substring(baseUrl.length).removePrefix("/") else uriString
               this@FeedbackDetailFragment.startActivity(IntentUtils.createUrlIntent(url))
               return true
            }
         }
         return super.shouldOverrideUrlLoading(view, request)
      }

      override fun onPageFinished(view: WebView?, url: String?) {
         super.onPageFinished(view, url)
         // After each page finishes loading, the web view's cache is cleared, disk files included.
         view?.clearCache(true)
      }
   }
}
