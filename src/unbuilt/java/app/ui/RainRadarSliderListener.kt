/*
 * Handles a slider position on the rain radar timeline by showing the radar frame at that index.
 * It then posts the slider progress and time label update; a missing frame or out-of-range index
 * does nothing.
 */
package app.ui

class RainRadarSliderListener(private val mapFragment: MapFragment): (Int) -> Unit {
    override fun invoke(v: Int) {
        mapFragment.startupViewModel.dataSourceResponse.value?.data?.rainRadarCombined?.data?.getOrNull(v)?.let { frame ->
            mapFragment.mapOverlayController?.showRainRadar(frame)
            mapFragment.post {
                // Skipped when the binding is no longer attached by the time the posted block
                // runs.
                mapFragment.attachedBinding?.seekSlider?.let {
                    it.setProgress(v)
                    it.setText(DateTimeUtils.format(frame.at) ?: "")
                }
            }
        }
    }
}
