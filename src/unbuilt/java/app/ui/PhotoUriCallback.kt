/*
 * Forwards each received photo URI to the view model's photoUri event.
 */
package app.ui

import android.net.Uri

internal class PhotoUriCallback(private val viewModel: HawkerDetailViewModel) : (Uri) -> Unit {
    override fun invoke(uri: Uri) = viewModel.photoUri.send(uri)
}
