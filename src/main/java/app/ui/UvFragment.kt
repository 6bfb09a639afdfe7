/*
 * Shows the UV index detail screen: a chart of UV readings from the shared startup data, the
 * current level with its text and background, and an advisory rendered as HTML in a bottom sheet.
 * Observers on the activity-scoped startup view model and on the fragment's own UV view model
 * drive all of this binding. The navigation argument seeds the UV view model's uvi holder. Opening
 * settings reads that holder back, and sharing stitches three captured views into one image.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.databinding.FragmentUviBinding
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.StaticContent

class UvFragment : FeatureAwareFragment<FragmentUviBinding>() {

    private val startupViewModel: StartupViewModel by activityViewModel()

    private val uvViewModel: UvIndexViewModel by viewModel()

    private val args: UviDetailArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentUviBinding =
        FragmentUviBinding.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.toolbar

    override fun contentView(): View = binding.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar)
        observe(startupViewModel.dataSourceResult, ::bindUVSource)
        observe(uvViewModel.advisory, ::bindUVAdvisory)
        observe(uvViewModel.failure, ::bindFailure)

        // Written after the observers are registered; openSettings later reads this same holder to
        // forward the feature, which may be null.
        uvViewModel.uvi.value = args.feature
    }

    override fun openSettings() = findNavController().safeNavigate(
        UviDetailFragmentDirections.actionUviDetailFragmentToSettingFragment(uvViewModel.uvi.value)
    )

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == R.id.menu_legend) {
        findNavController().safeNavigate(UviDetailFragmentDirections.actionUviDetailFragmentToUviLegendDialogFragment())
        true
    } else super.onOptionsItemSelected(item)

    override fun baseView(): FeatureRepositoryBase = uvViewModel

    override val mapState: MapStateHolder
        get() = uvViewModel

    /**
     * The toolbar title is shown only while capturing and is hidden afterwards; if any of the
     * three captures returns null nothing is shared, but the share event is still tracked.
     */
    override fun shareMap(): Unit = binding.run {
        tvToolbar.visibility = View.VISIBLE
        val firstBitmap = BitmapUtils.CaptureViewSized(
            appBar,
            appBar.height, appBar.width
        )
        // Leaves out the share footer area at the bottom of the content: a 1200 px content view
        // with a 96 px footer dimension is captured 1104 px tall.
        val secondHeight = content.height.toFloat() - resources.getDimension(R.dimen.share_footer_height)
        val secondBitmap = BitmapUtils.CaptureViewSized(
            content, secondHeight.toInt(),
            content.width
        )
        val thirdBitmap = BitmapUtils.CaptureViewSized(
            bottomSheetAdvise.root,
            bottomSheetAdvise.root.height, bottomSheetAdvise.root.width
        )

        if (firstBitmap != null && secondBitmap != null && thirdBitmap != null) {
            // Stacks the app bar, then the content, then the advisory sheet from top to bottom.
            val finalBitmap = BitmapUtils.concatVertically(
                BitmapUtils.concatVertically(
                    firstBitmap, secondBitmap
                ), thirdBitmap
            )
            uvViewModel.shareBitmap(finalBitmap)
        }

        tvToolbar.visibility = View.GONE
        EventTracker.track(EventTracker.Event.L3_UVI_SHARE)
        Unit
    }

    /**
     * A null HTML string loads an empty page, and no base URL is set.
     */
    private fun WebView.bindContent(html: String?) =
        loadDataWithBaseURL(null, html ?: "", "text/html", Charsets.UTF_8.name(), null)

    /**
     * The chart is refreshed before the current index is looked up, so it still updates when no
     * current index exists, leaving the level text and background as they were.
     */
    private fun bindUVSource(state: ResultState<DataSourceResponse>?) {
        val source = state?.data ?: return
        val uv = source.uv ?: return
        binding.uviChartView.run {
            values = uv.data.orEmpty()
            updateLayout()
            invalidate()
        }
        val value = uvViewModel.currentIndex(uv) ?: return
        val level = UvLevel.fromIndex(value.getValue())
        binding.uvContent.tvValue.text = "${value.getValue()} ${getString(level.titleRes)}"
        binding.uvContent.tvDescription.text = getString(level.descRes)
        binding.viewBackground.setBackgroundResource(level.backgroundRes)
    }

    private fun bindUVAdvisory(content: StaticContent?) {
        if (content != null) {
            binding.bottomSheetAdvise.webView.bindContent(content.content)
        }
    }

    private fun bindFailure(failure: Failure) = showError(failure, null)
}
