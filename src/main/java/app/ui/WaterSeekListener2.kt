package app.ui

import android.widget.SeekBar
import android.widget.TextView
import sg.gov.brametro.entity.WaterFrame

/**
 * Shows the water frame and highlights the time label for the seek bar position.
 */
class WaterSeekListener2(
    private val frames: List<WaterFrame>,
    private val fragment: FloodMapFragment,
) : EmptySeekBarListener() {
  override fun onProgressChanged(
    seekBar: SeekBar?,
    progress: Int,
    fromUser: Boolean,
  ): Unit {
    super.onProgressChanged(seekBar, progress, fromUser)
    // A null seek bar means position 0; frames and timeLabels need at least position + 1 entries
    // or indexing throws.
    val position = seekBar?.progress ?:
        0
    val frame = frames[position]
    fragment.showFrame(frame)
    val selected: TextView = fragment.timeLabels[position]
    fragment.updateSelection(selected)
  }
}
