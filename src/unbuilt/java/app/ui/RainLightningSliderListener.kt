/*
 * Handles a slider position on the combined rain and lightning timeline. It looks up the frame at
 * that index, shows its radar image at once, and posts the lightning overlay and slider updates.
 */
package app.ui

import sg.gov.brametro.entity.MapFilter

class RainLightningSliderListener(private val mapFragment: MapFragment, private val filters: List<MapFilter>): (Int) -> Unit {
    override fun invoke(v: Int) {
        // A missing result or an out-of-range index skips all updates.
        mapFragment.startupViewModel.dataSourceResult.value?.data?.rainLightningCombined?.data?.getOrNull(v)?.let { frame ->
            mapFragment.mapOverlayController?.showRainRadar(frame.rainRadarFrame)
            mapFragment.post {
                mapFragment.mapOverlayController?.update(frame.lightningFrame, mapFragment.startupViewModel.thunderStorms(frame), filters)
                // If the binding is no longer attached, the overlay still updates but the slider
                // is left untouched.
                mapFragment.attachedBinding?.seekSlider?.let {
                    // The icons reflect whether this frame has a radar image URL and lightning
                    // points.
                    it.setLightningRainIcon(frame.rainRadarFrame?.imageUrl != null, frame.lightningFrame?.points != null)
                    it.setProgress(v)
                    it.setText(DateTimeUtils.format(frame.at) ?: "")
                }
            }
        }
    }
}
