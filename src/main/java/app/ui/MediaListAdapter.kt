/*
 * Shows a list of Media items in a RecyclerView, picking an image row or a video row for each
 * item. The item's view type decides which holder onCreateViewHolder inflates, and
 * onBindViewHolder passes the item to that holder's bind. Each holder listens for clicks on its
 * own card and reports the whole items list plus the clicked position to onItemClickListener, if
 * one is set.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import sg.gov.brametro.R
import sg.gov.brametro.entity.Media

class MediaListAdapter : BaseListAdapter<Media, MediaListAdapter.MediaViewHolder>() {

    companion object {}

    /**
     * Items are matched by url alone, so two entries with the same url count as the same row.
     */
    override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem.url == newItem.url
    }

    /**
     * Contents also compare only url, so a change in another field, such as thumbnailUrl, with an
     * unchanged url does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem.url == newItem.url
    }

    interface OnItemClickListener {
        fun onItemClick(items: List<Media>, position: Int)
    }

    /**
     * While this is null, card clicks do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    // 1 = image row, 2 = video row
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isImage()) 1 else 2
    }

    abstract class MediaViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(media: Media)
    }

    inner class VideoViewHolder(view: View) : MediaViewHolder(view), View.OnClickListener {
        private val binding: IconRowHolder2 = IconRowHolder2.bind(view).apply {
            cardVideo.setOnClickListener(this@VideoViewHolder)
        }

        override fun bind(media: Media) {
            // Video rows load the thumbnail rather than the media url. allowHardware(false) makes
            // Coil decode into a software bitmap instead of a hardware one.
            binding.video.load(media.thumbnailUrl) {
                allowHardware(false)
            }
        }

        override fun onClick(view: View) {
            when (view) {
                binding.cardVideo -> {
                    onItemClickListener?.let {
                        // layoutPosition is the row's position in the current layout at the moment
                        // of the click.
                        it.onItemClick(items, layoutPosition)
                    }
                }
            }
        }
    }

    inner class ImageViewHolder(view: View) : MediaViewHolder(view), View.OnClickListener {
        private val binding: IdImageBinding = IdImageBinding.bind(view).apply {
            cardImage.setOnClickListener(this@ImageViewHolder)
        }

        override fun bind(media: Media) {
            binding.img.load(media.url) {
                allowHardware(false)
            }
        }

        override fun onClick(view: View) {
            when (view) {
                binding.cardImage -> {
                    onItemClickListener?.let {
                        it.onItemClick(items, layoutPosition)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        // Any view type other than 1 falls through to the video row.
        return if (viewType == 1) {
            ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.id_image, parent, false))
        } else {
            VideoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.icon_row_holder2, parent, false))
        }
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
