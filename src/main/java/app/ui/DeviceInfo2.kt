/*
 * Holds the nullable app version, OS version and push token, which Gson maps to snake_case JSON
 * keys.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DeviceInfo2(
    @SerializedName("app_version")
        val appVersion: String? = null,
    @SerializedName("os_version")
        val osVersion: String? = null,
    @SerializedName("push_token")
        val pushToken: String? = null
)
