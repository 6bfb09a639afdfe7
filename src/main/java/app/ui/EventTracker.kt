/*
 * Turns user actions into analytics event strings and passes them to a list of sinks. Callers
 * either pick an Event constant, whose eventName is the exact string sent, or hand over a raw
 * string. Either way the call reaches sinks(), which builds the sink list on first use and reuses
 * it afterwards, and each sink's send receives the string. Every public method routes into
 * track(Event) or trackEvent(String). No setup call is needed before the first event, because the
 * first event creates the sink list itself.
 */
package app.ui

object EventTracker {

    /**
     * Each constant pairs a name used in code with the literal string held in eventName. Only
     * eventName ever leaves this object, so renaming a constant changes nothing on the analytics
     * side, while editing a string changes what is recorded. The strings are written out by hand
     * rather than derived from the constant name: L1_SEARCH_LOCATION sends
     * "e_l1_search_a_location", not a lowercased copy of its own name.
     */
    enum class Event (val eventName: String) {
        /**
         * Constants are grouped by the prefix of their names (L1, L2, L3, then settings and a few
         * others). Most strings in a group share the matching e_ prefix, but the group a constant
         * sits in has no effect on what is sent.
         */
        L1_HOME("e_l1_home"),
        L1_CHANGE_LOCATION("e_l1_change_location"),
        L1_TAP_LOCATION("e_l1_tap_location"),
        L1_SEARCH_LOCATION("e_l1_search_a_location"),
        L1_VIEW_DETAILS("e_l1_view_details"),
        L1_SETTING("e_l1_setting"),
        L1_TOOLTIP_ICON("e_l1_tooltip_icon"),
        L1_ALERT_INBOX("e_l1_alert_inbox"),
        L1_MENU("e_l1_menu"),
        L1_MENU_GUIDE("e_l1_menu_guide"),
        L1_WEATHER_BANNER_TAP("e_l1_weather_banner_tap"),
        L1_ADD_NEW_LOCATION("e_l1_add_new_location"),
        L1_DASHBOARD_EDIT("e_l1_dashboard_edit"),
        L1_MAP_FILTER("e_l1_map_filter"),
        L1_MAP_FILTER_LIGHTNING("e_l1_map_filter_lightning"),
        L1_MAP_FILTER_RAIN_MOVEMENT("e_l1_map_filter_rain_movement"),
        L1_MAP_FILTER_24HR_PSI("e_l1_map_filter_24hr_psi"),
        L1_MAP_FILTER_FLASH_FLOOD("e_l1_map_filter_flash_flood"),
        L1_MAP_FILTER_REGIONAL_HAZE("e_l1_map_filter_regional_haze"),
        L1_MAP_FILTER_HEAT_STRESS("e_l1_map_fiter_heatstress"),
        L1_REPORT_AN_ISSUE("e_l1_report_an_issue"),
        L1_MY_ISSUE_INBOX("e_l1_my_issue_inbox"),
        L1_ONBOARDING_SKIP("e_l1_onboarding_skip"),
        /**
         * This constant sits in the L1 group, but its string begins e_high_ rather than e_l1_, so
         * grouping logged events by the e_l1_ prefix leaves it out.
         */
        L1_HIGH_ALERT_MESSAGE_CLOSE("e_high_alert_message_close"),
        L1_DASHBOARD_RAINFALL("e_l1_dashboard_rainfall"),
        L1_DASHBOARD_DENGUE("e_l1_dashboard_dengue"),
        L1_DASHBOARD_ZIKA("e_l1_dashboard_zika"),
        L1_DASHBOARD_HIGH_AEDES("e_l1_dashboard_high_aedes"),
        L1_DASHBOARD_LIGHTNING("e_l1_dashboard_lightning"),
        L1_DASHBOARD_DRAIN_WATER_LEVEL("e_l1_dashboard_drain_water_level"),
        L1_DASHBOARD_1HR_PM25("e_l1_dashboard_1hr_pm25"),
        L1_DASHBOARD_24HR_PSI("e_l1_dashboard_24hr_psi"),
        L1_DASHBOARD_WIND("e_l1_dashboard_wind"),
        L1_DASHBOARD_HAWKER_CENTRE("e_l1_dashboard_hawker_centre"),
        L1_DASHBOARD_FOOD_ESTABLISHMENT("e_l1_dashboard_food_establishment"),
        L1_DASHBOARD_UV_INDEX("e_l1_dashboard_uv_index"),
        L1_DASHBOARD_FLASH_FLOOD("e_l1_dashboard_flash_flood"),
        L1_DASHBOARD_NEXT_HIGH_TIDE("e_l1_dashboard_next_high_tide"),
        L1_DASHBOARD_NEXT_LOW_TIDE("e_l1_dashboard_next_low_tide"),
        L1_DASHBOARD_NEXT_SUNRISE("e_l1_dashboard_next_sunrise"),
        L1_DASHBOARD_NEXT_SUNSET("e_l1_dashboard_next_sunset"),
        L1_DASHBOARD_NEXT_MOONRISE("e_l1_dashboard_next_moonrise"),
        L1_DASHBOARD_NEXT_MOONSET("e_l1_dashboard_next_moonset"),
        L1_DASHBOARD_CURRENT_MOON_FRACTION("e_l1_dashboard_current_moon_fraction"),
        L1_DASHBOARD_REGIONAL_HAZARD("e_l1_dashboard_regional_hazard"),
        L1_DASHBOARD_TEMPERATURE("e_l1_dashboard_temperature"),
        L1_DASHBOARD_HEAT_STRESS("e_l1_dashboard_heat_stress"),
        L1_DASHBOARD_BEACH_WATER_QUALITY("e_l1_dashboard_beach_water_quality"),
        L1_DASHBOARD_PROJECT_WOLBACHIA("e_l1_dashboard_project_wolbachia"),
        L1_MAP_FILTER_ADD_ICON("e_l1_map_filter_add_icon"),
        L1_TOOLTIP_ICON_MORE_FEATURES_GUIDE("e_l1_tooltip_icon_more_features_guide"),
        L1_TOOLTIP_ICON_SEARCH_BAR_TRENDING_HEAT_STRESS("e_l1_tooltip_icon_search_bar_trending_heat_stress"),
        L1_HEAT_WAVE_ICON("e_l1_heatwave_icon"),

        /**
         * The L2 block repeats some L1 actions (settings, menu, map filter, change location) under
         * separate e_l2_ strings. The same action is therefore counted under a different event
         * depending on which constant the caller picks.
         */
        L2_LANDING("e_l2_landing"),
        L2_TOOLTIP_ICON_TAP("e_l2_tooltip_icon"),
        L2_SEARCH_A_LOCATION("e_l2_search_a_location"),
        L2_BACK_BUTTON("e_l2_back_button"),
        L2_AIR_QUALITY_VIEW_DETAILS("e_l2_air_quality_view_details"),
        L2_UI_INDEX_VIEW_DETAILS("e_l2_uv_index_view_details"),
        L2_ASTRO_DATA_TIDES_VIEW_DETAILS("e_l2_astro_data_tides_view_details"),
        L2_HAWKER_CENTRE_VIEW_DETAILS("e_l2_hawker_centre_view_details"),
        L2_FOOD_ESTABLISHMENT_VIEW_DETAILS("e_l2_food_establishment_view_details"),
        L2_WATER_SUPPLY_DISRUPTION_VIEW_DETAILS("e_l2_water_disruption_view_details"),
        L2_DRAIN_LEVEL_VIEW_DETAILS("e_l2_drain_level_view_details"),
        L2_FLOOD_VIEW_DETAILS("e_l2_flood_view_details"),
        L2_SETTING("e_l2_setting"),
        L2_ALERT_INBOX("e_l2_alert_inbox"),
        L2_WEATHER_BANNER("e_l2_weather_banner"),
        L2_MAP_FILTER("e_l2_map_filter"),
        L2_MAP_FILTER_LIGHTNING("e_l2_map_filter_lightning"),
        L2_MAP_FILTER_RAIN_MOVEMENT("e_l2_map_filter_rain_movement"),
        L2_CHANGE_LOCATION("e_l2_change_location"),
        L2_TAP_LOCATION("e_l2_tap_location"),
        L2_DENGUE_ZIKA_AEDES_VIEW_DETAILS("e_l2_dengue_zika_aedes_view_details"),
        L2_RAIN_FALL_INTENSITY_VIEW_DETAILS("e_l2_rainfall_intensity_view_details"),
        L2_WIND_VIEW_DETAILS("e_l2_wind_view_details"),
        L2_MENU("e_l2_menu"),
        L2_MENU_GUIDE("e_l2_menu_guide"),
        L2_TEMPERATURE_VIEW_DETAILS("e_l2_temperature_view_details"),
        L2_HEAT_STRESS_VIEW_DETAILS("e_l2_heats_stress_view_details"),
        L2_BEACH_WATER_VIEW_DETAILS("e_l2_beach_water_quality_view_details"),
        L2_PROJECT_WOLBACHIA_VIEW_DETAILS("e_l2_project_wolbachia_view_details"),
        L2_PIN_FILTER_PROJECT_WOLBACHIA("e_l2_pin_filter_project_wolbachia"),
        L2_HEAT_WAVE_ICON("e_l2_heatwave icon"),

        /**
         * The L3 strings are mostly share, tap_pin and view actions, each written out in full, so
         * adding a new L3 action means adding both a constant and its string here.
         */
        L3_WEATHER_BANNER_6AM_12PM("e_l3_weather_banner_6am_12pm"),
        L3_WEATHER_BANNER_12PM_6PM("e_l3_weather_banner_12pm_6pm"),
        L3_WEATHER_BANNER_6PM_6AM("e_l3_weather_banner_6pm_6am"),
        L3_WEATHER_BANNER_SHARE("e_l3_weather_banner_share"),
        L3_RAINFALL_INTENSITY_SHARE("e_l3_rainfall_intensity_share"),
        L3_WIND_SHARE("e_l3_wind_share"),
        L3_UVI_SHARE("e_l3_uvi_share"),
        L3_DRAIN_WATER_LEVEL_PAST_10_MINS("e_l3_drain_level_water_level_past_10_mins"),
        L3_DRAIN_WATER_LEVEL_SHARE("e_l3_drain_level_share"),
        L3_DRAIN_WATER_LEVEL_TAP_PIN("e_l3_drain_level_tap_pin"),
        L3_FLOOD_SHARE("e_l3_flood_share"),
        L3_FLOOD_WATER_LEVEL_PAST_10_MINS("e_l3_flood_water_level_past_10_mins"),
        L3_ASTRO_DATA_TIDES_VIEW_SHARE("e_l3_astro_data_tides_view_share"),
        L3_REGIONAL_HAZARD_SHARE("e_l3_regional_hazard_share"),
        L3_REGIONAL_HAZARD_TAP_PIN("e_l3_regional_hazard_tap_pin"),
        L3_HAWKER_CENTRE_SHARE("e_l3_hawker_centre_share"),
        L3_HAWKER_CENTRE_VIEW_STALLS_ON_GOOGLE("e_l3_hawker_centre_view_stalls_on_google"),
        L3_FOOD_HYGIENE_SHARE("e_l3_food_hygiene_share"),
        L3_FOOD_HYGINE_TAP_PIN("e_l3_food_hygiene_tap_pin"),
        L3_WATER_SUPPLY_DISRUPTION_SHARE("e_l3_water_supply_disruption_share"),
        L3_WATER_SUPPLY_DISRUPTION_TAP_PIN("e_l3_water_supply_disruption_tap_pin"),
        L3_AIR_QUALITY_SHARE("e_l3_air_quality_share"),
        L3_AIR_QUALITY_1HR_PM25("e_l3_air_quality_1hr_pm25"),
        L3_AIR_QUALITY_24HR_PSI("e_l3_air_quality_24hr_psi"),
        L3_AIR_QUALITY_REGIONAL_HAZE("e_l3_air_quality_regional_haze"),
        L3_AIR_QUALITY_POLLUTANT_SUB_INDICES("e_l3_air_quality_pollutant_sub_indices"),
        L3_DENGUE_ZIKA_AEDES_SHARE("e_l3_dengue_zika_aedes_share"),
        L3_DENGUE_ZIKA_AEDES_TAP_PIN("e_l3_dengue_zika_aedes_tap_pin"),
        L3_DENGUE_ZIKA_AEDES_VIEW_LOCALITY("e_l3_dengue_zika_aedes_view_locality"),
        L3_DENGUE_ZIKA_AEDES_VIEW_TREND("e_l3_dengue_zika_aedes_view_trend"),
        L3_MY_ISSUE_INBOX_VIEW_DETAILS("e_l3_my_issue_inbox_view_details"),
        L3_MY_ISSUE_INBOX_ISSUE_SHARE("e_l3_my_issue_inbox_issue_share"),
        L3_REPORTING_AN_ISSUE_CATEGORY_SEARCH("e_l3_reporting_an_issue_category_search"),
        L3_REPORTING_AN_ISSUE_CONTINUE_WITH_REPORT("e_l3_reporting_an_issue_continue_with_report"),
        L3_LIGHTNING_SHARE("e_l3_lightning_share"),

        L3_TEMPERATURE_SHARE("e_l3_temperature_share"),

        L3_HEAT_STRESS_COLOR_DOTS_ON_MAP("e_l3_heat_stress_colour_dots_on_map"),
        L3_HEAT_STRESS_I_BUTTON("e_l3_heat_stress_i_button"),
        L3_HEAT_STRESS_SHARE("e_l3_heat_stress_share"),
        L3_HEAT_STRESS_SETTINGS("e_l3_heat_stress_settings"),
        L3_HEAT_STRESS_FULL_ADVISORY("e_l3_heat_stress_full_advisory_guide"),
        L3_BEACH_WATER_MAP_PINS("e_l3_beach_water_quality_map_pins"),
        L3_BEACH_WATER_SHARE("e_l3_beach_water_quality_share"),
        L3_BEACH_WATER_ADVISORY("e_l3_beach_water_quality_advisory_guide"),
        L3_BEACH_WATER_SETTINGS("e_l3_beach_water_quality_settings"),
        L3_BEACH_WATER_MEDIA_LINK("e_l3_beach_water_quality_media_link"),
        L3_PROJECT_WOLBACHIA_MAP_PINS("e_l3_project_wolbachia_map_pins"),
        L3_PROJECT_WOLBACHIA_PIN_FILTER("e_l3_project_wolbachia_pin_filter_button"),
        L3_PROJECT_WOLBACHIA_MOSQUITO_CONTROL_MEASURE("e_l3_project_wolbachia_mosquito_control_measures_button"),
        L3_PROJECT_WOLBACHIA_I_BUTTON("e_l3_project_wolbachia_i_button"),
        L3_PROJECT_WOLBACHIA_OPEN_LINK("e_l3_wolbachia_open_link"),
        L3_PROJECT_WOLBACHIA_SHARE("e_l3_wolbachia_share"),


        /**
         * The SETTINGS constants send e_settings_ strings, and some of these carry further
         * segments, such as regional_hazard or features, that do not appear in the constant name.
         */
        SETTINGS_ABOUT_MYENV("e_settings_about_myenv"),
        SETTINGS_ABOUT_FEATURE_AND_ALERT("e_settings_about_features_and_alerts"),
        SETTINGS_MANAGE_MY_TRIP("e_settings_regional_hazard_manage_trips"),
        SETTINGS_ADD_TRIP("e_settings_regional_hazard_add_trip"),
        SETTINGS_ADD_LOCATION("e_settings_features_add_location"),
        SETTINGS_SELECT_MY_LOCATION("e_settings_features_select_my_location"),
        SETTINGS_MY_LOCATIONS("e_settings_my_locations"),
        SETTINGS_DO_NOT_DISTURB("e_settings_features_do_not_disturb"),
        /**
         * These two constants sit inside the settings block but send e_otp_ strings. Their
         * position in the enum does not affect the logged value, because only eventName is read.
         */
        OTP_CLOSE_BUTTON("e_otp_close_button"),
        OTP_SEND_BUTTON("e_otp_send_otp"),
        /**
         * The string keeps its uppercase letters. Nothing here changes the case, so it is sent
         * exactly as written.
         */
        SETTINGS_INTRO_AND_VERSION_GUIDES("e_settings_Intro_and_Version_Guides"),
        SETTINGS_AIR_QUALITY("e_settings_air_quality"),
        SETTINGS_AIR_QUALITY_ALERT_24HR_PSI("e_settings_air_quality_alerts_24_hr_psi"),
        SETTINGS_AIR_QUALITY_ALERT_1HR_PM25("e_settings_air_quality_alerts_1hr_pm25"),
        /**
         * The ampersand is part of the string passed to send, and nothing in this object escapes
         * it.
         */
        SETTINGS_ASTRONOMICAL_DATA_AND_TIDE("e_settings_astronomical_data_&_tides"),
        SETTINGS_HEAVY_RAIN_ALERT("e_settings_heavy_rain_alert"),
        SETTINGS_LIGHTNING("e_settings_lightning"),
        SETTINGS_LIGHTNING_ALERTS_CLOUD_TO_GROUND("e_settings_lightning_alerts_detected_cloud_to_ground_lightning"),
        SETTINGS_LIGHTNING_ALERTS_CLOUD_TO_CLOUD("e_settings_lightning_alerts_detected_cloud_to_cloud_lightning"),
        SETTINGS_LIGHTNING_ALERTS_THUNDER_SHOWER("e_settings_lightning_alerts_thundery_showers_forecast"),
        SETTINGS_RAINFALL("e_settings_rainfall"),
        SETTINGS_TEMPERATURE("e_settings_temperature"),
        SETTINGS_UV_INDEX("e_settings_uv_index"),
        SETTINGS_WIND("e_settings_wind"),
        SETTINGS_DENGUE_ZIKA_AEDES("e_settings_dengue_zika_aedes"),
        SETTINGS_DENGUE_ZIKA_AEDES_ALERTS("e_settings_dengue_zika_aedes_alerts"),
        SETTINGS_DRAIN_WATER_LEVEL("e_settings_drain_water_level"),
        SETTINGS_DRAIN_WATER_LEVEL_ALERTS("e_settings_drain_water_level_alerts"),
        SETTINGS_FLASH_FLOOD("e_settings_flash_flood"),
        SETTINGS_FLASH_FLOOD_ALERTS("e_settings_flash_flood_alerts"),
        SETTINGS_FOOD_ESTABLISHMENT("e_settings_food_establishment"),
        SETTINGS_FOOD_ESTABLISHMENT_ALERTS("e_settings_food_establishment_alerts"),
        SETTINGS_FOOD_RECALL_ALERT("e_settings_food_recall_alert"),
        SETTINGS_HAWKER_CENTRE("e_settings_hawker_centre"),
        SETTINGS_HIGH_ALERT_ADVISORY("e_settings_high_alert_advisory"),
        SETTINGS_REGIONAL_HAZARDS("e_settings_regional_hazards"),
        SETTINGS_REGIONAL_HAZARDS_ALERTS("e_settings_regional_hazards_alerts"),
        SETTINGS_FEATURE_SUGGESTIONS("e_settings_feature_suggestions"),
        SETTINGS_REPORTED_ISSUE_UPDATES("e_settings_reported_issue_updates"),
        SETTINGS_MY_EVENTS("e_settings_my_events"),
        SETTINGS_CLEAR_MY_DATA("e_settings_clear_my_data"),
        SETTINGS_HELP_US_IMPROVE("e_settings_help_us_improve"),
        SETTINGS_TOOLTIPS_ICON("e_settings_tooltip_icon"),
        /**
         * This onboarding constant is listed among the settings entries but sends an e_onboarding_
         * string.
         */
        ONBOARDING_LINK_ACCOUNT("e_onboarding_link_account"),
        SETTINGS_HEAT_STRESS("e_settings_heat_stress"),
        SETTINGS_BEACH_WATER("e_settings_beach_water_quality"),
        SETTINGS_HEAT_STRESS_ALERTS("e_settings_heat_stress_alerts"),
        SETTINGS_HEAT_STRESS_ALERTS_31("e_settings_heat_stress_alerts_moderate_31"),
        SETTINGS_HEAT_STRESS_ALERTS_32("e_settings_heat_stress_alerts_moderate_32"),
        SETTINGS_HEAT_STRESS_ALERTS_33("e_settings_heat_stress_alerts_high_33"),
        SETTINGS_PROJECT_WOLBACHIA("e_settings_project_wolbachia"),
        SETTINGS_PROJECT_WOLBACHIA_ALERTS("e_settings_project_wolbachia_alerts");

    }

    /**
     * This field is shared by every call on the object, and null means the sink list has not been
     * built yet. Nothing in this object ever sets it back to null, so the sinks built on first use
     * stay in place for as long as the object lives.
     */
    private var cachedSinks: List<EventSink>? = null   // built lazily on first use
    /**
     * On the first call this builds the list and stores it. Every later call returns that same
     * stored list, so the sink and its analytics client are built once rather than once per event.
     */
    private fun sinks(): List<EventSink> {
        if (cachedSinks == null) {
            // The list holds a single sink. Adding another entry here makes every track and
            // trackEvent call send to it as well, with the sinks called in list order.
            cachedSinks = listOf(
                AnalyticsEventSink(
                    analyticsClientOf(SharedInstance)
                ),
            )
        }
        // The branch above assigns the field whenever it was null, and nothing here clears it
        // afterwards, so by this line it holds a list and the !! assertion does not throw.
        return cachedSinks!!
    }

    /**
     * Logs eventName, not the constant's own name; for example, track(Event.L1_HOME)
     * sends "e_l1_home". apply returns EventTracker itself, so calls can be chained.
     */
    fun track(event: Event) = apply {
        // The same eventName string is passed to each sink in turn. If one sink's send throws,
        // forEach stops at that sink, later sinks receive nothing, and the exception reaches the
        // caller of track.
        sinks().forEach { it.send(event.eventName) }
    }

    /**
     * This sends name exactly as given, with no check that it matches any Event's eventName. For
     * example, trackEvent("e_l1_home") logs the same string as track(Event.L1_HOME), but a
     * misspelt name is logged unchanged. Like track, it builds the sinks on first use and returns
     * EventTracker.
     */
    fun trackEvent(name: String) = apply {
        sinks().forEach { it.send(name) }
    }

    /** Other names callers use for [track]. */
    fun trackEvent(event: Event) = track(event)
    fun logEvent(event: Event) = track(event)
    /**
     * The String overloads, logEvent(name) here and track(name) below, both end in
     * trackEvent(String), so they skip the enum and send the raw name. Passing an Event instead
     * selects the enum overload, which sends that constant's eventName.
     */
    fun logEvent(name: String) = trackEvent(name)
    fun track(name: String) = trackEvent(name)
    /**
     * log accepts only an Event. No String overload exists under this name, so a raw string must
     * go through trackEvent, logEvent or track instead.
     */
    fun log(event: Event) = track(event)
}
