/*
 * Shows an announcement in an inflated row layout, but only when the announcement is flagged as a
 * banner and its end time is still ahead. bind fills the title and message, picks a background by
 * type and schedules a delayed hide. hide makes the view gone, cancels any pending hide and calls
 * onClose. Detaching from the window also cancels the pending hide.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import sg.gov.brametro.R
import sg.gov.brametro.entity.Announcement

/**
 * Banner showing an announcement until its end time.
 * Hides itself once the remaining time has passed.
 */
class AnnouncementBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    private val dismissRunnable = Runnable {
        hide()
    }

    val holder: SimpleRowHolder

    init {
        LayoutInflater.from(context).inflate(R.layout.simple_row, this)
        holder = SimpleRowHolder(this, findRequiredView(R.id.imgClose), findRequiredView(R.id.tvDesc), findRequiredView(R.id.tvTitle))
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops the pending runnable from calling hide and onClose after the view
        // has left the window.
        removeCallbacks(dismissRunnable)
        super.onDetachedFromWindow()
    }

    var onClose: (() -> Unit)? = null

    fun bind(announcement: Announcement) {
        if (!announcement.banner)
            return
        // If the end time in millis is equal to or before now, bind returns at once and leaves the
        // current visibility and text unchanged.
        if (DateTimeUtils.toMillis(announcement.endTime) <= System.currentTimeMillis())
            return
        visibility = VISIBLE
        holder.title.text = announcement.title
        holder.message.text = announcement.message
        // The match ignores case, so "announcement" gets the accent background; any other type, or
        // null, gets the error background.
        if ("Announcement".equals(announcement.type, ignoreCase = true)) {
            setBackgroundResource(R.drawable.bg_round_accent);
        } else {
            setBackgroundResource(R.drawable.bg_round_error);
        }
        // postDelayed takes this as milliseconds; a value of zero or less schedules nothing, so
        // the banner stays until hide is called.
        if (announcement.remainingTime > 0) {
            postDelayed(dismissRunnable, announcement.remainingTime)
        }
    }

    fun hide() {
        visibility = GONE
        // Removing the callback means a manual hide is not followed by a second onClose when the
        // timer would have fired.
        removeCallbacks(dismissRunnable)
        onClose?.invoke()
    }

    // Fails with the missing view's resource name when the inflated layout lacks a required view.
    private fun <T : View> findRequiredView(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
