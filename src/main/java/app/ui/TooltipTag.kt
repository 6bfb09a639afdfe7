package app.ui

/**
 * Each tag is the constant's name in lower case. The two are set separately, so renaming a
 * constant leaves its tag unchanged.
 */
enum class TooltipTag(val tag: String) {
    // for the weather forecast
    TOOLTIPS_LV1_WEATHER_FORECAST("tooltips_lv1_weather_forecast"),

    // for map, filtering places
    TOOLTIPS_LV1_MAP_FILTER("tooltips_lv1_map_filter"),

    // for bottom card
    TOOLTIPS_LV1_BOTTOM_CARD("tooltips_lv1_bottom_card"),

    // for dashboard, edit dashboard
    TOOLTIPS_LV1_EDIT_DASHBOARD("tooltips_lv1_edit_dashboard"),

    // for map, viewing map
    TOOLTIPS_LV2_MAP_VIEW("tooltips_lv2_map_view"),

    // for map, filtering places
    TOOLTIPS_LV2_MAP_FILTER("tooltips_lv2_map_filter"),

    // for bottom card items
    TOOLTIPS_LV2_ITEM_BOTTOM_CARD("tooltips_lv2_item_bottom_card")
}
