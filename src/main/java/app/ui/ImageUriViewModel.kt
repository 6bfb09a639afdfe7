package app.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData

class ImageUriViewModel(private val bitmapToUriFunction: BitmapToUriFunction): MapStateHolder() {
  /**
   * UriSubscriber writes this through value, so that write must run on the main thread.
   */
  val imageUri = MutableLiveData<Uri>()

  /** The detail screens' names: the shared snapshot's uri, and the use case that saves it. */
  val shareUri: MutableLiveData<Uri> get() = imageUri
  val imageStore: BitmapToUriFunction get() = bitmapToUriFunction


}
