/*
 * Handles a lightning slider position by looking up the frame at that index in the source data. It
 * then posts an overlay update to the map fragment's thread, using the thunderstorm data and this
 * single filter.
 */
package app.ui

import sg.gov.brametro.entity.LightningSource
import sg.gov.brametro.entity.MapFilter

class LightningSliderListener(
    private val source: LightningSource,
    private val mapFragment:MapFragment,
    private val filter: MapFilter
): (Int) -> Unit {
    override fun invoke(v: Int) {
        // A null data list or an index outside it does nothing, so no post is made; for example, v
        // = 5 with three frames is ignored.
        source.data?.getOrNull(v)?.let {
            mapFragment.post {
                mapFragment.mapOverlayController?.update(it, mapFragment.startupViewModel.dataSourceResult.value?.data?.thunderstorm?.data, listOf(filter))
                val binding = mapFragment.binding!!
                binding.seekSlider.setProgress(v)
                binding.seekSlider.setText(DateTimeUtils.format(it.at) ?: "")
            }
        }
    }
}
