/*
 * Forwards each Uri it receives into the view model's imageUri LiveData.
 */
package app.ui

import android.net.Uri

private class UriSubscriber(
    private val viewModel: ImageUriViewModel
): (Uri) -> Unit {

  override fun invoke(uri: Uri) = setUri(uri)

  fun setUri(uri: Uri) {
    viewModel.imageUri.value = uri
  }
}
