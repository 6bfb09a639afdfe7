/*
 * Holds two version flags: whether the app is current and whether an update is forced.
 */
package sg.gov.brametro.entity

data class UpdateInfo(val isLatestVersion: Boolean, val needForceUpdate: Boolean)
