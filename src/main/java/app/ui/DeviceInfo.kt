/*
 * Holds optional device details, each null by default; three properties carry snake_case read
 * names through FieldName.
 */
package app.ui

data class DeviceInfo(
    @FieldName(read = "app_version")
    val appVersion: String? = null,
    val brand: String? = null,
    val os: String? = null,
    @FieldName(read = "os_version")
    val osVersion: String? = null,
    @FieldName(read = "push_token")
    val pushToken: String? = null,
    val type: String? = null,
    val uuid: String? = null,
)
