/*
 * Builds walkthrough tooltips as TooltipBuilder.Builder objects aimed at a given view, four for
 * level one and three for level two. Every factory follows the same sequence: it sets the shared
 * tooltip id, a per-tooltip tag and the target, marks state 1 and non-dismissable, and sets the
 * guide label. It then sizes the arrow and calls TooltipBuilder.configure with 1 to 4 of 4 for
 * level one or 1 to 3 of 3 for level two. Last, it colours the arrow, loads the message from
 * string resources and picks a side. Nothing here shows the tooltip; callers get the configured
 * builder back.
 */
package app.ui

import android.app.Activity
import android.view.Gravity
import android.view.View
import sg.gov.brametro.R

object TooltipFactory {

    // Level1 - Weather forecast card
    @JvmStatic
    fun createForecastTooltip(activity: Activity, target: View): TooltipBuilder.Builder {
        return TooltipBuilder.Builder(activity).apply {
            // All seven factories reuse R.id.tooltips_id, so only the tag tells these tooltips
            // apart.
            tooltip.id = R.id.tooltips_id
            tooltip.tag = TooltipTag.TOOLTIPS_LV1_WEATHER_FORECAST.tag
            tooltip.setTarget(ViewTarget(target))

            state = 1
            dismissable = false // Level1 Tooltips are non-dismissable
            tooltip.guideText?.let { it.text = "Guide" }

            // Only this factory takes the arrow width from tooltip_arrow_width; the two map-filter
            // factories use spacing_small for width and height, and the rest leave both at the
            // builder's values.
            tooltip.arrowWidth = activity.resources.getDimensionPixelSize(R.dimen.tooltip_arrow_width)
            tooltip.arrowHeight = activity.resources.getDimensionPixelSize(R.dimen.spacing_small)
            tooltip.arrowMargin = activity.resources.getDimensionPixelSize(R.dimen.spacing_medium)

            // The first level-one call passes 1 and 4; the next three factories pass 2, 3 and 4
            // with the same 4.
            TooltipBuilder.configure(tooltip, 1, 4)
            // The colour is set after configure, so it is this method's last write to the arrow
            // background.
            tooltip.arrow?.setBackgroundResource(R.color.tooltip_background)

            val forecastLabel = activity.getString(R.string.tooltip_forecast)
            // If the tooltip has no message view the text is skipped without error; the guide
            // label above is handled the same way.
            tooltip.messageText?.let { it.text = forecastLabel }

            // BOTTOM here; map filter and edit dashboard use START, and bottom card uses TOP.
            tooltip.gravity = Gravity.BOTTOM
        }
    }

    // Level1 - Map filter
    @JvmStatic
    fun createMapFilterTooltip(activity: Activity, target: View): TooltipBuilder.Builder {
        return TooltipBuilder.Builder(activity).apply {
            tooltip.id = R.id.tooltips_id
            tooltip.tag = TooltipTag.TOOLTIPS_LV1_MAP_FILTER.tag
            tooltip.setTarget(ViewTarget(target))

            state = 1
            dismissable = false // Level1 Tooltips are non-dismissable
            tooltip.guideText?.let { it.text = "Guide" }

            tooltip.arrowWidth = activity.resources.getDimensionPixelSize(R.dimen.spacing_small)
            tooltip.arrowHeight = activity.resources.getDimensionPixelSize(R.dimen.spacing_small)
            tooltip.arrowMargin = activity.resources.getDimensionPixelSize(R.dimen.spacing_medium)

            // Second level-one call, 2 of 4.
            TooltipBuilder.configure(tooltip, 2, 4)
            tooltip.arrow?.setBackgroundResource(R.color.tooltip_background)

            val mapFilterLabel = activity.getString(R.string.tooltip_map_filter)
            tooltip.messageText?.let { it.text = mapFilterLabel }

            tooltip.gravity = Gravity.START
        }
    }

    // Level1 - Bottom card
    @JvmStatic
    fun createBottomCardTooltip(activity: Activity, target: View): TooltipBuilder.Builder {
        return TooltipBuilder.Builder(activity).apply {
            tooltip.id = R.id.tooltips_id
            tooltip.tag = TooltipTag.TOOLTIPS_LV1_BOTTOM_CARD.tag
            tooltip.setTarget(ViewTarget(target))

            state = 1
            dismissable = false // Level1 Tooltips are non-dismissable
            tooltip.guideText?.let { it.text = "Guide" }

            tooltip.arrowMargin = activity.resources.getDimensionPixelSize(R.dimen.spacing_medium)

            // Third level-one call, 3 of 4.
            TooltipBuilder.configure(tooltip, 3, 4)
            tooltip.arrow?.setBackgroundResource(R.color.tooltip_background)

            val botttomCardLabel = activity.getString(R.string.tooltip_bottom_card)
            tooltip.messageText?.let { it.text = botttomCardLabel }

            tooltip.gravity = Gravity.TOP
        }
    }

    // Level1 - Edit Dashboard
    @JvmStatic
    fun createEditDashboardTooltip(activity: Activity, target: View): TooltipBuilder.Builder {
        return TooltipBuilder.Builder(activity).apply {
            tooltip.id = R.id.tooltips_id
            tooltip.tag = TooltipTag.TOOLTIPS_LV1_EDIT_DASHBOARD.tag
            tooltip.setTarget(ViewTarget(target))

            state = 1
            dismissable = false // Level1 Tooltips are non-dismissable
            tooltip.guideText?.let { it.text = "Guide" }

            tooltip.arrowMargin = activity.resources.getDimensionPixelSize(R.dimen.spacing_medium)

            // Last level-one call, 4 of 4.
            TooltipBuilder.configure(tooltip, 4, 4)
            tooltip.arrow?.setBackgroundResource(R.color.tooltip_background)

            val editDashboardLabel = activity.getString(R.string.tooltip_edit_dashboard)
            tooltip.messageText?.let { it.text = editDashboardLabel }

            tooltip.gravity = Gravity.START
        }
    }

    // Level2 - Map View
    @JvmStatic
    fun createMapViewTooltip(activity: Activity, target: View): TooltipBuilder.Builder {
        return TooltipBuilder.Builder(activity).apply {
            tooltip.id = R.id.tooltips_id
            tooltip.tag = TooltipTag.TOOLTIPS_LV2_MAP_VIEW.tag
            tooltip.setTarget(ViewTarget(target))

            state = 1
            // Level-two tooltips are also non-dismissable and use the same state value as level
            // one.
            dismissable = false
            tooltip.guideText?.let { it.text = "Guide" }

            tooltip.arrowMargin = activity.resources.getDimensionPixelSize(R.dimen.spacing_medium)

            // Level two restarts the count: 1 of 3 here, then 2 and 3 in the next two factories.
            TooltipBuilder.configure(tooltip, 1, 3)
            tooltip.arrow?.setBackgroundResource(R.color.tooltip_background)

            val mapViewLabel = activity.getString(R.string.tooltip_map_view)
            tooltip.messageText?.let { it.text = mapViewLabel }

            tooltip.gravity = Gravity.BOTTOM
        }
    }

    // Level2 - Map filter
    @JvmStatic
    fun createMapFilterLv2Tooltip(activity: Activity, target: View): TooltipBuilder.Builder {
        return TooltipBuilder.Builder(activity).apply {
            tooltip.id = R.id.tooltips_id
            tooltip.tag = TooltipTag.TOOLTIPS_LV2_MAP_FILTER.tag
            tooltip.setTarget(ViewTarget(target))

            state = 1
            dismissable = false
            tooltip.guideText?.let { it.text = "Guide" }

            // This uses the same square spacing_small arrow as the level-one map filter, but with
            // its own tag and message string.
            tooltip.arrowWidth = activity.resources.getDimensionPixelSize(R.dimen.spacing_small)
            tooltip.arrowHeight = activity.resources.getDimensionPixelSize(R.dimen.spacing_small)
            tooltip.arrowMargin = activity.resources.getDimensionPixelSize(R.dimen.spacing_medium)

            TooltipBuilder.configure(tooltip, 2, 3)
            tooltip.arrow?.setBackgroundResource(R.color.tooltip_background)

            val mapFilterViewLabel = activity.getString(R.string.tooltip_map_filter_view)
            tooltip.messageText?.let { it.text = mapFilterViewLabel }

            tooltip.gravity = Gravity.START
        }
    }

    // Level2 - Item bottom card
    @JvmStatic
    fun createItemBottomCardTooltip(activity: Activity, target: View): TooltipBuilder.Builder {
        return TooltipBuilder.Builder(activity).apply {
            tooltip.id = R.id.tooltips_id
            tooltip.tag = TooltipTag.TOOLTIPS_LV2_ITEM_BOTTOM_CARD.tag
            tooltip.setTarget(ViewTarget(target))

            state = 1
            dismissable = false
            tooltip.guideText?.let { it.text = "Guide" }

            tooltip.arrowMargin = activity.resources.getDimensionPixelSize(R.dimen.spacing_medium)

            // Closing call of level two, 3 of 3.
            TooltipBuilder.configure(tooltip, 3, 3)
            tooltip.arrow?.setBackgroundResource(R.color.tooltip_background)

            val itemBottomCardLabel = activity.getString(R.string.tooltip_item_bottom_card)
            tooltip.messageText?.let { it.text = itemBottomCardLabel }

            tooltip.gravity = Gravity.BOTTOM
        }
    }
}
