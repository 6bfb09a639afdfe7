/*
 * Forwards each observed share Uri, null included, to bindShareUri.
 */
package app.ui

import android.net.Uri

internal class ShareUriBinder(
	private val receiver: FeedBackDetailFragment
) : (Uri?) -> Unit {
	override fun invoke(uri: Uri?) {
		this.receiver.bindShareUri(uri)
	}
}
