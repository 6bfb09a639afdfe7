/*
 * Holds one feedback entry and an image URI for the detail screen. The entry is taken from the
 * constructor when one is passed; otherwise it comes from the catalog lookup run in the view
 * model's scope with baseName. UriCallback writes each URI into the private live data that uri
 * exposes.
 */
package app.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.entity.ResultState
import sg.gov.brametro.entity.FeedBack

class FeedbackDetailViewModel(
   val bitmapToUri: BitmapToUriFunction,
   catalogLookup: CatalogLookup,
   baseName: String,
   back: FeedBack?,
) : ViewModel() {

   private val uriLive = MutableLiveData<Uri>()
   val uri: MutableLiveData<Uri> = uriLive
   val feedbackLive = LiveValue<FeedBack>()

   init {
      if (back != null) {
         feedbackLive.update(back)
      } else {
         catalogLookup.execute(viewModelScope, baseName) { feedback ->
            @Suppress("UNCHECKED_CAST")
            feedbackLive.setValue((feedback as ResultState<FeedBack>).data)
         }
      }
   }

   class UriCallback(private val vm: FeedbackDetailViewModel) : (Uri) -> Unit {
      override fun invoke(uri: Uri) {
         vm.uriLive.value = uri
      }
   }
}
