/*
 * Keeps the water-level screen in step with a seek bar. Each progress change shows the WaterFrame
 * at that index and highlights the matching frame label.
 */
package app.ui

import android.widget.SeekBar
import android.widget.TextView
import sg.gov.brametro.entity.WaterFrame

class WaterSeekListener internal constructor(
    private val frames: List<WaterFrame>,
    private val fragment: WaterLevelFragment
) : EmptySeekBarListener() {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        // Reads seekBar.progress rather than the progress argument, and a null seekBar means index
        // 0. The index must be valid for both frames and frameLabels.
        val index = seekBar?.progress ?: 0
        val selected = frames[index]
        fragment.showWaterFrame(selected)
        val textView = fragment.frameLabels[index] as TextView
        fragment.highlightFrameLabel(textView)
    }
}
