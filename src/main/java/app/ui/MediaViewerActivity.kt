package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import sg.gov.brametro.entity.Media
import sg.gov.brametro.entity.toLibMedia

/**
 * Full-screen activity that displays a list of media.
 *
 * ### Edge-to-edge layout
 * The window is drawn edge to edge. An [androidx.core.view.OnApplyWindowInsetsListener] on the root
 * view applies only the bottom inset as padding.
 *
 * ### Edit mode (optional delete)
 * When [EXTRA_MODE] is not [MODE_READ]:
 * - [IconRowHolder.groupControl] (close + delete controls) becomes visible.
 * - Tapping the delete control removes the currently displayed item from the [PlaylistView] adapter's
 *   backing list and calls `notifyItemRemoved`.
 * - When the list becomes empty the activity finishes.
 *
 * Closing, going back or emptying the list finishes with [android.app.Activity.RESULT_OK] and
 * [EXTRA_URLS] holding the URLs of the given media that are no longer in the viewer.
 *
 * ### Intent extras consumed
 * | Extra    | Type                          | Required | Description                       |
 * |----------|-------------------------------|----------|-----------------------------------|
 * | [EXTRA_MEDIA]    | `ArrayList<sg.gov.brametro.entity.Media>` | No     | Media to display                  |
 * | [EXTRA_POSITION] | `Int`                     | No       | Starting item index (default 0)   |
 * | [EXTRA_MODE]     | `Int`                     | No       | 0 = [MODE_READ], other values enable editing |
 *
 * @see newIntent
 * @see newIntentWithMode
 */
class MediaViewerActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var rowHolder: IconRowHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rowHolder = IconRowHolder.inflate(layoutInflater)
        setContentView(rowHolder.root)
        WindowUtils.configure(window)
        // Only the bottom inset becomes padding, so content still draws under the status bar. The
        // insets are returned unconsumed for the child views.
        ViewCompat.setOnApplyWindowInsetsListener(rowHolder.root) { _, insets ->
            val mainInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            rowHolder.root.setPadding(0, 0, 0, mainInsets.bottom)
            insets
        }
        // Without this extra no media is set. The start index defaults to 0.
        intent.getParcelableArrayListExtra<Media>(EXTRA_MEDIA)?.run {
            map { it.toLibMedia() }.let {
                rowHolder.mediaViewer.setMedia(it, intent.getIntExtra(EXTRA_POSITION, 0))
            }
        }
        // Any mode other than MODE_READ enables editing.
        when (intent.getIntExtra(EXTRA_MODE, MODE_READ)) {
            MODE_READ -> rowHolder.groupControl.isGone = true
            else -> {
                rowHolder.groupControl.isVisible = true
                rowHolder.imgClose.setOnClickListener(this)
                rowHolder.tvDelete.setOnClickListener(this)
            }
        }
    }

    /**
     * The result is the given URLs missing from the adapter. Given a, b and c with b deleted,
     * EXTRA_URLS is [b]. Matching is by URL, so a deleted item whose URL is still listed is not
     * reported. A null URL becomes an empty string.
     */
    private fun returnUnlistedUrls() {
        Intent().apply {
            val data =
                intent.getParcelableArrayListExtra<Media>(EXTRA_MEDIA)?.run {
                    // With no adapter every given URL counts as unlisted.
                    val listedItems = rowHolder.mediaViewer.adapter?.items
                    filter { source ->
                        listedItems?.find { it.url == source.url } == null
                    }.map { it.url ?: "" }
                } ?: emptyList()
            // The extra is always set, and is empty when nothing was removed.
            putStringArrayListExtra(EXTRA_URLS, ArrayList(data))
        }.also {
            setResult(RESULT_OK, it)
        }
        finish()
    }

    override fun onClick(view: View) {
        when (view) {
            rowHolder.imgClose -> returnUnlistedUrls()
            rowHolder.tvDelete -> {
                rowHolder.mediaViewer.run {
                    this.adapter?.run {
                        // The position is checked against the list, so an out-of-range selection
                        // removes nothing.
                        rowHolder.mediaViewer.binding.pager.currentItem.takeIf { it in items.indices }?.let {
                            items.removeAt(it)
                            notifyItemRemoved(it)
                        }
                    }
                }
                // Emptying the list ends the viewer with the result.
                if (rowHolder.mediaViewer.adapter?.items.isNullOrEmpty()) returnUnlistedUrls()
            }
        }
    }

    /**
     * Back finishes through the same path, so it returns RESULT_OK rather than a cancelled result.
     */
    override fun onBackPressed() = returnUnlistedUrls()

    companion object {
        internal const val MODE_READ = 0
        internal const val EXTRA_MEDIA = "media"
        internal const val EXTRA_POSITION = "position"
        internal const val EXTRA_MODE = "mode"
        internal const val EXTRA_URLS = "extra_urls"

        fun newIntent(
            context: Context,
            mediaList: ArrayList<Media>,
            startPosition: Int,
        ) = newIntentWithMode(context, mediaList, startPosition, MODE_READ)

        fun newIntentWithMode(
            context: Context,
            mediaList: ArrayList<Media>,
            startPosition: Int,
            mode: Int,
        ) = Intent(context, MediaViewerActivity::class.java).apply {
            putParcelableArrayListExtra(EXTRA_MEDIA, mediaList)
            putExtra(EXTRA_POSITION, startPosition)
            putExtra(EXTRA_MODE, mode)
        }
    }
}
