/*
 * Defines the fixed set of place categories, each carrying a text label and eight drawable
 * resource ids: four for map markers, two for light and dark weather views, and one each for the
 * settings and wizard screens. Each constant supplies all eight abstract properties in its own
 * body, so the compiler rejects a new category that leaves one out. The companion's fromLabel
 * turns a stored label back into its constant and falls back to HEART.
 */
package app.ui

import sg.gov.brametro.R

/**
 * lbl is the string fromLabel compares against; each constant's label is its name in lower case,
 * and no two labels are equal, so a lookup matches at most one constant.
 */
enum class PlaceCategory(val lbl: String) {
    /**
     * CURRENT has its own marker set but reuses ic_weather_night for both weather themes and for
     * settings and wizard, so its weather icon is the same in light and dark.
     */
    CURRENT("current") {
        override val activeMarkerIcon = R.drawable.ic_location
        override val inActiveMarkerIcon = R.drawable.ic_location_inactive
        override val activeMarkerIconIssue = R.drawable.ic_location_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_location_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_night
        override val darkWeatherIcon = R.drawable.ic_weather_night
        override val settingsIcon = R.drawable.ic_weather_night
        override val wizardIcon = R.drawable.ic_weather_night
    },
    /**
     * HOME names its markers ic_home_* rather than ic_place_home_*, and its weather ids drop
     * "place" (ic_weather_home, ic_weather_home_night), so renaming resources by pattern will miss
     * it.
     */
    HOME("home") {
        override val activeMarkerIcon = R.drawable.ic_home
        override val inActiveMarkerIcon = R.drawable.ic_home_inactive
        override val activeMarkerIconIssue = R.drawable.ic_home_active_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_home_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_home
        override val darkWeatherIcon = R.drawable.ic_weather_home_night
        override val settingsIcon = R.drawable.ic_home_place
        override val wizardIcon = R.drawable.ic_fte_home_place
    },
    /**
     * OFFICE through FOOD share one naming scheme: ic_place_<label>_active or _inactive with an
     * optional _issue suffix for markers, ic_weather_place_<label> plus _night for weather, and
     * ic_place_<label> for settings.
     */
    OFFICE("office") {
        override val activeMarkerIcon = R.drawable.ic_place_office_active
        override val inActiveMarkerIcon = R.drawable.ic_place_office_inactive
        override val activeMarkerIconIssue = R.drawable.ic_place_office_active_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_place_office_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_place_office
        override val darkWeatherIcon = R.drawable.ic_weather_place_office_night
        override val settingsIcon = R.drawable.ic_place_office
        // The wizard id here is ic_fte_place_<label>, as for SHOPPING, PARK, GYM, MEDICAL and
        // FOOD, whereas HEART, FAVOURITE and FRIEND use ic_fte_<label> without "place".
        override val wizardIcon = R.drawable.ic_fte_place_office
    },
    /**
     * HEART is also the value fromLabel returns for any label that matches no constant, so an
     * unrecognised stored category shows these icons.
     */
    HEART("heart") {
        override val activeMarkerIcon = R.drawable.ic_place_heart_active
        override val inActiveMarkerIcon = R.drawable.ic_place_heart_inactive
        override val activeMarkerIconIssue = R.drawable.ic_place_heart_active_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_place_heart_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_place_heart
        override val darkWeatherIcon = R.drawable.ic_weather_place_heart_night
        override val settingsIcon = R.drawable.ic_place_heart
        // Unlike OFFICE's ic_fte_place_office, this wizard id has no "place" segment.
        override val wizardIcon = R.drawable.ic_fte_heart
    },
    FAVOURITE("favourite") {
        override val activeMarkerIcon = R.drawable.ic_place_favourite_active
        override val inActiveMarkerIcon = R.drawable.ic_place_favourite_inactive
        override val activeMarkerIconIssue = R.drawable.ic_place_favourite_active_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_place_favourite_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_place_favourite
        override val darkWeatherIcon = R.drawable.ic_weather_place_favourite_night
        override val settingsIcon = R.drawable.ic_place_favourite
        // Same short ic_fte_<label> wizard form as HEART and FRIEND.
        override val wizardIcon = R.drawable.ic_fte_favourite
    },
    SHOPPING("shopping") {
        override val activeMarkerIcon = R.drawable.ic_place_shopping_active
        override val inActiveMarkerIcon = R.drawable.ic_place_shopping_inactive
        override val activeMarkerIconIssue = R.drawable.ic_place_shopping_active_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_place_shopping_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_place_shopping
        override val darkWeatherIcon = R.drawable.ic_weather_place_shopping_night
        override val settingsIcon = R.drawable.ic_place_shopping
        override val wizardIcon = R.drawable.ic_fte_place_shopping
    },
    FRIEND("friend") {
        override val activeMarkerIcon = R.drawable.ic_place_friend_active
        override val inActiveMarkerIcon = R.drawable.ic_place_friend_inactive
        override val activeMarkerIconIssue = R.drawable.ic_place_friend_active_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_place_friend_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_place_friend
        override val darkWeatherIcon = R.drawable.ic_weather_place_friend_night
        override val settingsIcon = R.drawable.ic_place_friend
        // Third of the entries whose wizard id omits "place".
        override val wizardIcon = R.drawable.ic_fte_friend
    },
    PARK("park") {
        override val activeMarkerIcon = R.drawable.ic_place_park_active
        override val inActiveMarkerIcon = R.drawable.ic_place_park_inactive
        override val activeMarkerIconIssue = R.drawable.ic_place_park_active_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_place_park_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_place_park
        override val darkWeatherIcon = R.drawable.ic_weather_place_park_night
        override val settingsIcon = R.drawable.ic_place_park
        override val wizardIcon = R.drawable.ic_fte_place_park
    },
    GYM("gym") {
        override val activeMarkerIcon = R.drawable.ic_place_gym_active
        override val inActiveMarkerIcon = R.drawable.ic_place_gym_inactive
        override val activeMarkerIconIssue = R.drawable.ic_place_gym_active_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_place_gym_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_place_gym
        override val darkWeatherIcon = R.drawable.ic_weather_place_gym_night
        override val settingsIcon = R.drawable.ic_place_gym
        override val wizardIcon = R.drawable.ic_fte_place_gym
    },
    MEDICAL("medical") {
        override val activeMarkerIcon = R.drawable.ic_place_medical_active
        override val inActiveMarkerIcon = R.drawable.ic_place_medical_inactive
        override val activeMarkerIconIssue = R.drawable.ic_place_medical_active_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_place_medical_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_place_medical
        override val darkWeatherIcon = R.drawable.ic_weather_place_medical_night
        override val settingsIcon = R.drawable.ic_place_medical
        override val wizardIcon = R.drawable.ic_fte_place_medical
    },
    FOOD("food") {
        override val activeMarkerIcon = R.drawable.ic_place_food_active
        override val inActiveMarkerIcon = R.drawable.ic_place_food_inactive
        override val activeMarkerIconIssue = R.drawable.ic_place_food_active_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_place_food_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_place_food
        override val darkWeatherIcon = R.drawable.ic_weather_place_food_night
        override val settingsIcon = R.drawable.ic_place_food
        override val wizardIcon = R.drawable.ic_fte_place_food
    },
    /**
     * EVENT follows the shared scheme except that it has no ic_fte_ wizard drawable.
     */
    EVENT("event") {
        override val activeMarkerIcon = R.drawable.ic_place_event_active
        override val inActiveMarkerIcon = R.drawable.ic_place_event_inactive
        override val activeMarkerIconIssue = R.drawable.ic_place_event_active_issue
        override val inActiveMarkerIconIssue = R.drawable.ic_place_event_inactive_issue
        override val lightWeatherIcon = R.drawable.ic_weather_place_event
        override val darkWeatherIcon = R.drawable.ic_weather_place_event_night
        override val settingsIcon = R.drawable.ic_place_event
        // The wizard screen reuses the settings drawable ic_place_event, so both screens show the
        // same icon for this category.
        override val wizardIcon = R.drawable.ic_place_event
    },
    /**
     * With every property set to ic_place_searching, a searching place looks the same whether
     * active, inactive or flagged with an issue, and in either weather theme.
     */
    SEARCHING("searching") {
        // all icons are the same
        override val activeMarkerIcon = R.drawable.ic_place_searching
        override val inActiveMarkerIcon = R.drawable.ic_place_searching
        override val activeMarkerIconIssue = R.drawable.ic_place_searching
        override val inActiveMarkerIconIssue = R.drawable.ic_place_searching
        override val lightWeatherIcon = R.drawable.ic_place_searching
        override val darkWeatherIcon = R.drawable.ic_place_searching
        override val settingsIcon = R.drawable.ic_place_searching
        override val wizardIcon = R.drawable.ic_place_searching
    };

    /**
     * Drawable resource icons.
     */
    abstract val activeMarkerIcon: Int
    /**
     * The four marker ids form a two-by-two set: active or inactive, each with and without the
     * Issue variant; every constant must fill all four, even where they repeat.
     */
    abstract val inActiveMarkerIcon: Int
    abstract val activeMarkerIconIssue: Int
    abstract val inActiveMarkerIconIssue: Int
    /**
     * For every entry but CURRENT and SEARCHING, the dark id is the light id with a _night suffix.
     */
    abstract val lightWeatherIcon: Int
    abstract val darkWeatherIcon: Int
    /**
     * settingsIcon and wizardIcon are separate ids; most entries give different drawables, while
     * CURRENT, EVENT and SEARCHING repeat one.
     */
    abstract val settingsIcon: Int
    abstract val wizardIcon: Int

    /**
     * fromLabel scans values() in declaration order and returns the first constant whose lbl
     * equals the argument exactly; the comparison is case-sensitive, so "gym" gives GYM but "Gym"
     * gives HEART. values() builds a fresh array on each call, and the scan checks at most the
     * thirteen declared constants.
     */
    companion object {
        /**
         * Returns a [PlaceCategory] using its string representation.
         *
         * @param label string representation of a [PlaceCategory]
         */
        fun fromLabel(label: String): PlaceCategory {
            // unknown labels fall back to HEART
            return values().find { it.lbl == label } ?: HEART
        }
    }
}
