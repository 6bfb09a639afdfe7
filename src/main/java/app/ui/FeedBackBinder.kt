/*
 * Forwards each observed FeedBack, null included, to the fragment's bindFeedBack.
 */
package app.ui

import sg.gov.brametro.entity.FeedBack

internal class FeedBackBinder(
	private val receiver: FeedBackDetailFragment
) : (FeedBack?) -> Unit {
	override fun invoke(feedBack: FeedBack?) {
		this.receiver.bindFeedBack(feedBack)
	}
}
