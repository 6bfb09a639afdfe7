package app.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData

class ImageUriViewModel(private val bitmapToUriFunction: BitmapToUriFunction): MapStateHolder() {
  /**
   * UriSubscriber writes this through value, so that write must run on the main thread.
   */
  val imageUri = MutableLiveData<Uri>()


}
