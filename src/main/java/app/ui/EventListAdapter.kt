/*
 * Shows MyEvent items as rows with title, address, formatted start time and a switch. The holder
 * looks up its views once, and onBindViewHolder fills them. Flipping a switch writes the new state
 * into the matching item in items and then calls listener, so the list itself holds the edits.
 * Rows match by id and count as unchanged while enable, title, address and startTime are equal.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.Guideline
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.SwitchCompat
import sg.gov.brametro.R
import sg.gov.brametro.entity.MyEvent

class EventListAdapter : BaseListAdapter<MyEvent,EventListAdapter.EventViewHolder>() {
  /**
   * Called after each toggle; when null, toggles are still written into items but nobody is told.
   */
  var listener : OnEventChangedListener? = null
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
    val root = LayoutInflater.from(parent.context).inflate(R.layout.listitem_dual_text_row, parent, false)
    return EventViewHolder(root)
  }

  override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
    // Positions outside items are skipped, leaving the row's views as they were.
    if (position >= 0 && position < items.size) {
      val event = items[position]
      val binding = holder.binding
      binding.title.text = event.title ?: ""
      binding.address.text = event.address ?: ""
      val timeRange = DateTimeUtils.format(event.startTime,"dd MMM yyyy, hh:mma")
      // Lowercases AM or PM anywhere in the formatted text, so a time ending "09:30PM" shows as
      // "09:30pm".
      binding?.time?.text =timeRange.replace("AM","am").replace("PM","pm")
      // Setting isChecked does not fire the click listener set in the holder, so binding never
      // writes back into items or calls listener.
      binding?.enable?.isChecked = event.enable
    }
  }

  override fun areItemsTheSame(oldItem: MyEvent, newItem: MyEvent): Boolean = oldItem.id == newItem.id

  override fun areContentsTheSame(oldItem: MyEvent, newItem: MyEvent): Boolean = oldItem.enable == newItem.enable &&
    oldItem.title == newItem.title && oldItem.address == newItem.address && oldItem.startTime == newItem.startTime

  inner class EventViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    val binding: DualTextRowBinding
    init {
      val layout = root as ConstraintLayout
      // A missing id throws NullPointerException naming its resource, so a layout without one of
      // these views fails as soon as the holder is built.
      val leftGuideline: Guideline = ViewBindings.findChildViewById(root, R.id.leftGuideline) as Guideline? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.leftGuideline)))
      val rightGuideline: Guideline = ViewBindings.findChildViewById(root, R.id.rightGuideline) as Guideline? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.rightGuideline)))
      val enable: SwitchCompat = ViewBindings.findChildViewById(root, R.id.swEvent) as SwitchCompat? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.swEvent)))
      val location: TextView = ViewBindings.findChildViewById(root, R.id.tvLocation) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvLocation)))
      val time: TextView = ViewBindings.findChildViewById(root, R.id.tvTime) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvTime)))
      val title: TextView = ViewBindings.findChildViewById(root, R.id.tvTitle) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvTitle)))
      this.binding = DualTextRowBinding(layout, layout, leftGuideline, rightGuideline, enable, location, time, title)
      binding?.enable?.setOnClickListener {
        // Reads the position at click time because the holder is reused for other rows; once the
        // row is no longer laid out the position is out of range and the click is ignored.
        val pos = layoutPosition
        if (pos>=0&&pos<items.size) {
          items[pos].enable= binding.enable.isChecked
          listener?.onEventChanged()
        }
      }
    }
  }

  interface OnEventChangedListener {
    fun onEventChanged()
  }

  companion object
}
