/*
 * Fills the flood map screen's inputs from this screen's navigation arguments and ties each data
 * stream of the presenter and the startup view model to a binder of its own. The seek bar gets a
 * listener built from the frames, and the gear leads to the feature's settings once the feature
 * has loaded. The drain title and the selected drain station come from the same arguments.
 */
package app.ui

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import sg.gov.brametro.R
import sg.gov.brametro.entity.Feature
import sg.gov.brametro.entity.ProfileFeature
import sg.gov.brametro.entity.UserLocation
import sg.gov.brametro.entity.WaterFrame

/**
 * Drain water levels: the flood screen's map and details, opened for a drain station of a saved
 * location ([MapFragmentArgs]).
 */
class WaterLevelFragment : FloodMapFragment() {

    /**
     * Parsed from the fragment's arguments on first access, so the overrides below can be read
     * only after the arguments are set.
     */
    private val args: MapFragmentArgs by navArgs()

    override val screenFeatures: Array<ProfileFeature>? get() = args.generalEnableFeatures
    override val screenLocation: UserLocation? get() = args.userLocation
    override val screenFeature: Feature? get() = args.feature
    override val screenLocationId: String? get() = args.lid
    override val selectedItemId: String? get() = args.waterId
    override val titleRes: Int get() = R.string.drain

    /** The times under the seek bar, under the name the seek listener reads them by. */
    val frameLabels: List<View?> get() = timeLabels

    /**
     * Each stream has its own binder, and every binder is built with this fragment.
     */
    override fun observeLayers() {
        observe(presenter.filtersReady, FilterInitBinder(this))
        observe(presenter.floodData, FlashFloodBinder(this))
        observe(presenter.stationData, DrainWaterBinder(this))
        observe(presenter.cctvData, CctvBinder(this))
        observe(presenter.locations, UserLocationBinder(this))
        observe(startupViewModel.dataSourceResult, DataSourceBinder(this))
    }

    /**
     * The listener is given the frames and this fragment.
     */
    override fun frameListener(frames: List<WaterFrame>): SeekBar.OnSeekBarChangeListener = WaterSeekListener(frames, this)

    override fun openSettings() {
        // While the feature has not loaded yet (a null value), the gear does nothing;
        // FeatureNavArgs.Args gets null for its other two arguments.
        presenter.featureData.value?.let { feature ->
            findNavController().navigate(FeatureNavArgs.Args(feature, null, null))
        }
    }

    /**
     * Passes straight to the base class's showFrame; highlightFrameLabel does the same with
     * updateSelection.
     */
    fun showWaterFrame(frame: WaterFrame) = showFrame(frame)

    fun highlightFrameLabel(label: TextView) = updateSelection(label)
}
