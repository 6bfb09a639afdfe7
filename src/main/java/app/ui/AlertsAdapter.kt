/*
 * Drives the alerts RecyclerView from the shared items list, where every entry is an AlertItem.
 * Each row's view type picks both the layout and the holder class, and the holder then binds that
 * row's notification or HTML. Types 1 and 2 come from a notification's feature id, while rows
 * without a notification keep their stored type, such as the volunteer row (type 3) that
 * setVolunteerVisible inserts or removes. Holders that register themselves as click listeners send
 * taps through AlertViewHolder.onClick to the optional listener.
 */
package app.ui

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sg.gov.brametro.R
import sg.gov.brametro.entity.Notification

class AlertsAdapter : BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * When this is null, taps are still received but dropped.
     */
    var listener: Listener? = null

    /**
     * Two rows match when the notification id, title, description and createdAt all match, so two
     * rows with null notifications compare as equal.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val item1 = oldItem as AlertItem
        val item2 = newItem as AlertItem
        if (item1.notification?.id == item2.notification?.id &&
            item1.notification?.title == item2.notification?.title &&
            item1.notification?.description == item2.notification?.description &&
            item1.notification?.createdAt == item2.notification?.createdAt
        ) {
            return true
        }
        return false
    }

    /**
     * Only the view type is compared, so any two type-1 alerts count as the same row whatever
     * their ids.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val item1 = oldItem as AlertItem
        val item2 = newItem as AlertItem
        return item1.type == item2.type
    }

    // Event notifications use type 2, other notifications type 1; items without a notification keep their own type.
    override fun getItemViewType(position: Int): Int {
        val item = items[position] as AlertItem
        return when {
            item.notification != null -> {
                if (item.notification.featureId == AlertType.EVENT.id) 2 else 1
            }
            else -> {
                item.type
            }
        }
    }

    /**
     * Type 2 uses the detail card, 3 the volunteer item and 4 the antiscam text, and any other
     * value, including 1, falls to the list item.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        when (viewType) {
            2 -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val view = inflater.inflate(R.layout.detail_card, viewGroup, false)
                holder = DetailCardViewHolder(view)
            }
            3 -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val view = inflater.inflate(R.layout.alert_volunteer_item, viewGroup, false)
                holder = EmptyViewHolder(view)
            }
            4 -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val view = inflater.inflate(R.layout.alert_antiscam_item, viewGroup, false)
                holder = PlainTextViewHolder(view)
            }
            else -> {
                val inflater = LayoutInflater.from(viewGroup.context)
                val view = inflater.inflate(R.layout.alert_list_item, viewGroup, false)
                holder = ImageTextViewHolder(view)
            }
        }


        return holder
    }

    // Inserts the volunteer item (type 3) at the top, or removes it.
    fun setVolunteerVisible(visible: Boolean) {
        // Looking up any existing type-3 row keeps repeated calls from adding a second one;
        // calling with true twice inserts only once.
        val index = items.indexOfFirst { item -> (item as AlertItem).type == 3 }
        if (visible) {
            if (index == -1) {
                items.add(0, AlertItem(null, 3))
                notifyItemRangeInserted(0, 1)
            }
        } else {
            if (index != -1) {
                items.removeAt(index)
                notifyItemRangeRemoved(index, 1)
            }
        }

    }


    /**
     * Every holder created above extends AlertViewHolder, so this cast holds for each view type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as AlertViewHolder
        val item = items[position] as AlertItem
        holder.bind(item)
    }

    inner class ImageTextViewHolder(view: View) : AlertViewHolder(view) {
        private val binding = ImageTextItemBinding.bind(view)

        init {
            binding.root.setOnClickListener(this)
        }

        override fun bind(item: AlertItem) {
            // The !! assertion throws when the row has no notification.
            val notification = item.notification!!


            // When no icon maps to the feature id, the icon view is left as it is.
            IconResources.fromFeatureType(notification.featureId)?.let { icon ->
                binding.featureIcon.setImageResource(icon.iconRes)
            }

            binding.title.text =
                MosquitoTextHelper.buildHighlightedText(itemView.context, notification.title)
            binding.desc.text =
                MosquitoTextHelper.buildHighlightedText(itemView.context, notification.description)

            // A null result from format shows as empty text.
            binding.time.text = DateTimeUtils.format(
                notification.createdAt,
                "dd MMM, hh:mma"
            ) ?: ""
        }
    }

    inner class DetailCardViewHolder(view: View) : AlertViewHolder(view) {
        private val binding = DetailCardBinding.bind(view)

        init {
            binding.root.setOnClickListener(this)
        }

        override fun bind(item: AlertItem) {
            val notification = item.notification!!

            // Any null along the metadata.event chain leaves that field as empty text.
            binding.eventName.text = notification.metadata?.event?.name ?: ""
            binding.featureTitle.text = notification.title ?: ""
            binding.eventTime.text = DateTimeUtils.format(
                notification.metadata?.event?.startedAt,
                "dd MMM yyyy, hh:mma"
            ) ?: ""
            binding.eventAddress.text = notification.metadata?.event?.location ?: ""
            binding.featureDesc.text = notification.description ?: ""

            // This pattern puts a space before the AM/PM marker, unlike the list item's pattern.
            binding.alertTime.text = DateTimeUtils.format(
                notification.createdAt,
                "dd MMM, hh:mm a"
            ) ?: ""
        }
    }

    /**
     * This holder registers no click listener, so row taps never reach onClick.
     */
    inner class PlainTextViewHolder(view: View) : AlertViewHolder(view) {

        private val binding = AlertAntiscamItemBinding.bind(view)

        override fun bind(item: AlertItem) {
            // The HTML is sanitized before it is parsed, and null HTML ends up as empty text.
            val htmlSanitized = item.html?.let { HtmlSanitizer.sanitize(it, "") }
            // This makes the links in the parsed text respond to taps.
            binding.text.movementMethod = LinkMovementMethod.getInstance()
            val html = Html.fromHtml(htmlSanitized ?: "", Html.FROM_HTML_MODE_LEGACY)
            binding.text.text = html
        }
    }

    /**
     * Binds nothing, so the volunteer layout shows exactly as inflated.
     */
    inner class EmptyViewHolder(view: View) : AlertViewHolder(view) {
        override fun bind(item: AlertItem) {
            //empty
        }

    }

    /**
     * Being an inner class lets onClick read the adapter's items and listener; a subclass only
     * receives taps if it passes itself to setOnClickListener.
     */
    abstract inner class AlertViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {

        abstract fun bind(item: AlertItem)

        override fun onClick(view: View?) {
            // The adapter position indexes the current items list; a row with no position is
            // ignored. Rows without a notification go to onEmptyItemClick instead.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val notification = (items[position] as AlertItem).notification

            if (notification != null) {
                listener?.onNotificationClick(notification)
            } else {
                listener?.onEmptyItemClick()
            }

        }
    }


    interface Listener {
        fun onNotificationClick(notification: Notification)

        fun onEmptyItemClick()

    }

    companion object
}
