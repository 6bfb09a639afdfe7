/*
 * Shows and places the weather map's filter-driven controls from the active filters and from
 * whether the panel view is visible. updateControls builds a condition for each layer card, legend
 * and haze view from the filter ids, and updateFilterIcon re-anchors the toolbar, seek slider and
 * filter icon. applyLayout, updateTranslation and the two bottom-margin methods compute margins
 * from insets, the peek height and the screen height. All of them read binding.panel.isVisible
 * when called, so they must run again after that visibility changes. The wrapper methods at the
 * end forward to these, turning a null filter list into an empty one.
 */
package app.ui

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import sg.gov.brametro.R
import sg.gov.brametro.entity.MapFilter

class MapFilterPanel(view: View) {

    private val binding = WeatherMapBinding.bind(view)

    fun updateControls(
        visible: Boolean,
        effectiveFilterList: List<MapFilter>
    ) {
        // The haze view's condition does not depend on the panel's state, only on the
        // regional_haze filter and visible.
        binding.regionalHazeHolder.regionalHazeView.setVisibleIf { effectiveFilterList.anyMatches { it.filterId == "regional_haze" } && visible }

        val hasLightning = effectiveFilterList.anyMatches { it.filterId == "lightning_activity" }
        val hasRain = effectiveFilterList.anyMatches { it.filterId == "rain_movement" }
        val hasRainfall = effectiveFilterList.anyMatches { it.filterId == "rainfall" }
        val hasTemperature = effectiveFilterList.anyMatches { it.filterId == "temperature" }
        val hasHeatStress = effectiveFilterList.anyMatches { it.filterId == "heat_stress" }
        // Read once per call, so every condition below uses the panel's state at the moment of
        // this call.
        val panelVisible = binding.panel.isVisible

        // This reduces to visible && hasLightning && (!hasRain || panelVisible). With the panel
        // hidden, lightning alone shows this view, rain alone shows railItem, and both show the
        // combined card instead. With the panel visible, lightning shows here even alongside rain,
        // and the rail and combined card are hidden.
        binding.lightningHolder.lightningView.setVisibleIf { visible && hasLightning && ((!hasRain && !panelVisible) || panelVisible) }
        binding.sideRail.railItem.setVisibleIf { visible && hasRain && !hasLightning && !panelVisible }
        binding.lightningRainCard.lightningRainView.setVisibleIf { visible && hasLightning && hasRain && !panelVisible }

        // Handle rainfall weather card visibility
        binding.rainfallHolder.rainfallItem.setVisibleIf {
            visible && hasRainfall && !panelVisible
        }

        // legend is nullable, so the safe call skips it when absent; legends are checked against
        // the panel state but not against visible.
        binding.rainfallLegend.legend?.setVisibleIf { hasRainfall && panelVisible }
        binding.rainfallLegend.legendHolder.legendLayout.setVisibleIf { hasRainfall && !panelVisible }

        binding.temperatureHolder.temperatureItem.setVisibleIf {
            visible && hasTemperature && !panelVisible
        }

        binding.temperatureLegend.legend?.setVisibleIf { hasTemperature && panelVisible }
        binding.temperatureLegend.legendHolder.legendLayout.setVisibleIf { hasTemperature && !panelVisible }

        binding.heatStressHolder.heatStressItem.setVisibleIf {
            visible && hasHeatStress && !panelVisible
        }

        binding.heatStressLegend.legend?.setVisibleIf { hasHeatStress && panelVisible }
    }

    fun updateFilterIcon(
        hideIcon: Boolean,
        effectiveFilterList: List<MapFilter>
    ) {
        // Rain or lightning changes where the toolbar and slider are anchored in both branches
        // below.
        val hasLightingOrRain = effectiveFilterList.anyMatches { it.filterId == "rain_movement" } ||
                effectiveFilterList.anyMatches { it.filterId == "lightning_activity" }
        if (!hideIcon) {
            binding.filterIcon.visibility = View.VISIBLE
            binding.toolbar.updateLayoutParams<AnchoredView.Params> {
                below = R.id.btnFilter
                anchorBottom = View.NO_ID
                bottomMargin = 16f.dp
            }
            // Only on a tablet with rain or lightning does the slider move to the end with the
            // dimension margin. The filter icon is then lifted by 56f.dp; every other case anchors
            // the slider to the start of btnFilter.
            if (MosquitoTextHelper.isTablet(binding.root.context) && hasLightingOrRain) {
                binding.seekSlider.updateLayoutParams<AnchoredView.Params> {
                    alignEnd = 0
                    toStartOf = View.NO_ID
                    // dimension resource
                    marginEnd = binding.root.context.resources?.getDimensionPixelSize(
                        R.dimen.filter_panel_margin_end
                    ) ?: 0
                }
                binding.filterIcon.updateLayoutParams<AnchoredView.Params> {
                    bottomMargin = 56f.dp
                }
            } else {
                binding.seekSlider.updateLayoutParams<AnchoredView.Params> {
                    alignEnd = View.NO_ID
                    toStartOf = R.id.btnFilter
                    marginEnd = 12f.dp
                }
                binding.filterIcon.updateLayoutParams<AnchoredView.Params> {
                    bottomMargin = 0
                }
            }
        } else {
            binding.filterIcon.visibility = View.GONE
            // With the icon gone, rain or lightning anchors the toolbar below sbFrame. Otherwise
            // its bottom is tied to filterAlignment with no margin.
            if (hasLightingOrRain) {
                binding.toolbar.updateLayoutParams<AnchoredView.Params> {
                    below = R.id.sbFrame
                    anchorBottom  =  View.NO_ID
                    bottomMargin = 16f.dp
                }
            } else {
                binding.toolbar.updateLayoutParams<AnchoredView.Params> {
                    below = View.NO_ID
                    anchorBottom = R.id.filterAlignment
                    bottomMargin = 0
                }
            }
        }
    }

    fun applyLayout(
        topInset: Int,
        compactFilterMarginTop: Int,
        bottomInset: Int
    ) {
        // For example, compactFilterMarginTop 120 gives expandedMarginTop 120 + 10f.dp. The
        // collapsed margin ignores the peek height and uses the top inset.
        val expandedMarginTop = compactFilterMarginTop + 10f.dp
        val collapsedMarginTop = topInset + 19f.dp
        val sheetMarginTop = compactFilterMarginTop
        if (binding.panel.isVisible) {
            listOf(binding.optionSelector).forEach {
                it.updateLayoutParams<AnchoredView.Params> {
                    alignStart = 0
                    alignEnd = 0
                    alignTop = 0
                    above = View.NO_ID
                    topMargin = expandedMarginTop
                }
            }
        } else {
            listOf(binding.optionSelector).forEach {
                it.updateLayoutParams<AnchoredView.Params> {
                    alignStart = 0
                    alignEnd = View.NO_ID
                    alignTop = View.NO_ID
                    above = R.id.rlTop
                    topMargin = collapsedMarginTop
                }
            }
        }
        // Places the filter label with the same sheet margin before the header margins and panel
        // padding are set.
        updateTranslation(topInset, sheetMarginTop)
        binding.headerBar.updateLayoutParams<AnchoredView.Params> {
            topMargin = topInset + 16f.dp
        }
        binding.headerTitle.updateLayoutParams<AnchoredView.Params> {
            topMargin = topInset + 16f.dp
        }
        // The panel's content starts at the sheet margin and ends above the bottom inset.
        binding.panel.setPadding(0, sheetMarginTop, 0, bottomInset)
    }

    fun updateTranslation(
        topInset: Int,
        sheetMarginTop: Int
    ) {
        if (binding.panel.isVisible) {
            // A null offset counts as 0, which sends the label out of view below.
            val translation = binding.panel.offset()?.toInt() ?:  0
            binding.filterLabel.updateLayoutParams<AnchoredView.Params> {
                above = View.NO_ID
                alignTop = 0
                // Subtracting the label's own height puts its bottom edge at sheetMarginTop +
                // translation. For example, 200 + 300 − 40 gives 460. Before the label is
                // measured, its height is 0.
                topMargin = sheetMarginTop + translation - binding.filterLabel.height
            }
            binding.filterLabel.translationX = (-4f).dp.toFloat()
            // An offset of 0 pushes the label out of view. Nonzero offsets set translationY back
            // to 0.
            if (translation == 0) {
                binding.filterLabel.translationY = -Float.MAX_VALUE
            } else {
                binding.filterLabel.translationY = 0f
            }
        } else {
            binding.filterLabel.updateLayoutParams<AnchoredView.Params> {
                above = R.id.rlTop
                alignTop = View.NO_ID
                // This equals applyLayout's collapsedMarginTop plus 16f.dp, so the label stays
                // 16f.dp below where the option selector sits when collapsed.
                topMargin = topInset +  19f.dp + 16f.dp
            }
            binding.filterLabel.translationX = 0f
            binding.filterLabel.translationY = 0f
        }
    }

    fun updateBottomMarginForMode(
        mode: Int?,
        screenHeight: Int,
        bottomInset: Int,
    ) {
        if (binding.panel.isVisible) {
            // The title's height is 0 until it has been laid out. For example, a height of 48 and
            // an inset of 24 give 72 + 20f.dp.
            val lineHeight = binding.panel.header.title.height
            val panelMargin = 20f.dp
            binding.bottomBar.setBottomMargin(lineHeight + bottomInset + panelMargin)
        } else {     // update margin when hidden
            // Mode 4 uses the helper's minimum height. Modes 6 and 3 use a share of the screen, so
            // 2000 px gives 600 on a phone or 400 on a tablet. Any other mode, or null, leaves the
            // margin unchanged.
            val targetPixelHeight: Int? = when (mode) {
                4 -> MosquitoTextHelper.getMinHeight(binding.root.context)
                6, 3 -> {
                    val fraction =
                        if (MosquitoTextHelper.isTablet(binding.root.context)) 0.2f else 0.3f
                    (screenHeight * fraction).toInt()
                }

                else -> null
            }
            if (targetPixelHeight != null) {
                val finalMargin = targetPixelHeight + 16f.dp + bottomInset
                // A bottom bar without MarginLayoutParams counts as margin 0. Setting is skipped
                // when the value already matches, so an unchanged margin makes no update call.
                if (((binding.bottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) != finalMargin) {
                    binding.bottomBar.setBottomMargin(finalMargin)
                }
            }
        }
    }

    /**
     * The clamping version of updateBottomMarginForMode takes a pixel target instead of a mode.
     * With the panel visible, it computes the same margin from the title height.
     */
    fun updateBottomMargin(
        targetPx: Int,
        screenHeight: Int,
        bottomInset: Int
    ) {
        val newBottomMargin: Int
        if (binding.panel.isVisible) {
            val lineHeight = binding.panel.header.title.height
            val panelMargin = 20f.dp
            newBottomMargin = lineHeight + bottomInset + panelMargin
        } else {     // update margin when hidden
            // Calculate min and max constraints
            val minAllowed = MosquitoTextHelper.getMinHeight(binding.root.context)
            val ratio = if (MosquitoTextHelper.isTablet(binding.root.context)) 0.2f else 0.3f
            val maxAllowed = (screenHeight * ratio).toInt()
            // Kotlin's coerceIn throws when min exceeds max. For example, with min 500 on a 2000
            // px tablet screen (max 400), targetPx passes through unclamped. On a phone with a
            // 2000 px screen, a target of 800 becomes 600.
            val clampedTarget = try {
                targetPx.coerceIn(minAllowed, maxAllowed)
            } catch (e: IllegalArgumentException) {
                // empty range: keep the requested value
                e.toString()
                targetPx
            }
            newBottomMargin = clampedTarget + 16f.dp + bottomInset
        }
        // bottom bar margin update
        if (((binding.bottomBar.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) != newBottomMargin) {
            binding.bottomBar.setBottomMargin(newBottomMargin)
        }
    }

    // The names the map screens call: the layers' cards and legends follow the filters, the
    // filter button's state places the controls.
    fun setVisible(visible: Boolean, filters: List<MapFilter>?) = updateControls(visible, filters.orEmpty())
    /**
     * A null list becomes empty, so every condition passed to setVisibleIf in updateControls is
     * false.
     */
    fun setFilters(visible: Boolean, filters: List<MapFilter>?) = updateControls(visible, filters.orEmpty())
    fun updateFilters(visible: Boolean, filters: List<MapFilter>?) = updateControls(visible, filters.orEmpty())
    /**
     * selected is passed as hideIcon, so true hides the filter icon and re-anchors the toolbar.
     */
    fun setSelected(selected: Boolean, filters: List<MapFilter>?) = updateFilterIcon(selected, filters.orEmpty())
    fun updateLayerSelection(selected: Boolean, filters: List<MapFilter>?) = updateFilterIcon(selected, filters.orEmpty())

    /** The sheet's peek height sets where the panel's content starts (see [applyLayout]). */
    fun onPeekLayout(peekHeight: Int, topInset: Int, bottomInset: Int) = applyLayout(topInset, peekHeight, bottomInset)

    /** The sheet's state (mode) sets the bottom bar's margin (see [updateBottomMarginForMode]). */
    fun onMapLayout(mode: Int?, screenHeight: Int, bottomInset: Int) = updateBottomMarginForMode(mode, screenHeight, bottomInset)

    /** Tints the panel's background with [tint] in the PorterDuff mode numbered [mode]. */
    fun setBackgroundTint(mode: Int, tint: Int) {
        // getOrNull turns an index outside the enum's range into a null tint mode instead of
        // throwing.
        binding.panel.backgroundTintMode = PorterDuff.Mode.values().getOrNull(mode)
        binding.panel.backgroundTintList = ColorStateList.valueOf(tint)
    }
}
