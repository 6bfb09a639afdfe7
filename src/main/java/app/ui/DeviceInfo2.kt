package app.ui

/**
 * Every field defaults to null, so an empty instance is valid.
 */
data class DeviceInfo2(
    @SerialField("app_version")
        val appVersion: String? = null,
    @SerialField("os_version")
        val osVersion: String? = null,
    @SerialField("push_token")
        val pushToken: String? = null
)
