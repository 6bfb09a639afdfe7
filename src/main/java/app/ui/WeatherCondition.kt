/*
 * Lists two-letter weather codes, each built with a readable text; fromName compares a string
 * against the constant names, so matching is exact and case-sensitive, and lower-case or padded
 * codes give null.
 */
package app.ui

enum class WeatherCondition(label: String) {
    BR("Mist"),
    CL("Cloudy"),
    DR("Drizzle"),
    /**
     * FA and FN share the text Fair, as PC and PN share Partly Cloudy; WeatherIconSet tells each
     * pair apart by constant, giving FN and PN drawables named for night.
     */
    FA("Fair"),
    FG("Fog"),
    FN("Fair"),
    FW("Fair & Warm"),
    HG("Heavy Thundery Showers with Gusty Winds"),
    HR("Heavy Rain"),
    HS("Heavy Showers"),
    HT("Heavy Thundery Showers"),
    HZ("Hazy"),
    LH("Slightly Hazy"),
    LR("Light Rain"),
    LS("Light Showers"),
    OC("Overcast"),
    PC("Partly Cloudy"),
    PN("Partly Cloudy"),
    PS("Passing Showers"),
    RA("Moderate Rain"),
    SH("Showers"),
    SK("Strong Winds, Showers"),
    SN("Snow"),
    SR("Strong Winds, Rain"),
    SS("Snow Showers"),
    SU("Sunny"),
    SW("Strong Winds"),
    TL("Thundery Showers"),
    WC("Windy, Cloudy"),
    WD("Windy"),
    WF("Windy, Fair"),
    WR("Windy, Rain"),
    WS("Windy, Showers");

    companion object {
        /** The constant named exactly [name]; null for a null name or a code that names none. */
        @JvmStatic
        fun fromName(name: String?): WeatherCondition? = values().firstOrNull { it.name == name }
    }
}
