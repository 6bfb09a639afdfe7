/*
 * Names sixteen device info fields as enum constants, with no values or behavior attached.
 */
package app.ui

/**
 * Supported device info fields.
 */
enum class DeviceInfoField {
    /**
     * Reordering these constants changes their ordinals.
     */
    CARRIER,
    NETWORK_TYPE,
    NETWORK_TECHNOLOGY,
    ANDROID_IDFA,
    PHYSICAL_MEMORY,
    SYSTEM_AVAILABLE_MEMORY,
    BATTERY_LEVEL,
    BATTERY_STATE,
    AVAILABLE_STORAGE,
    TOTAL_STORAGE,
    IS_PORTRAIT,
    RESOLUTION,
    SCALE,
    LANGUAGE,
    APP_SET_ID,
    APP_SET_ID_SCOPE
}
