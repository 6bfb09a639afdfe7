/*
 * Draws one lightning frame by index as the animator callback. An index with no frame, or null
 * frame data, does nothing. Otherwise the frame's markers are drawn with the data source's
 * thunderstorm list, and the slider moves to that index and shows the frame's formatted time.
 */
package app.ui

import sg.gov.brametro.entity.LightningSource

internal class LightningAnimationCallback(
    private val lightningSource: LightningSource,
    private val target: RainRadarFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        lightningSource.data?.let { frames ->
            frames.getOrNull(index)?.let { frame ->
                target.run {
                    runOnOverlay {
                        addLightningFrame(
                            frame,
                            startupVm.dataSourceResult.value?.data?.thunderstorm?.data
                        )
                        (toolbarBinding as FragmentRainRadarBinding?)?.sbFrame?.run {
                            setProgress(index)
                            setText(DateTimeUtils.format(frame.at))
                        }
                    }
                }
            }
        }
    }
}
