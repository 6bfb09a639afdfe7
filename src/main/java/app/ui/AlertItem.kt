/*
 * One alerts-list row: optional notification, view type, and optional HTML.
 */
package app.ui

import sg.gov.brametro.entity.Notification

data class AlertItem(
    val notification: Notification?,
    val type: Int,
    val html: String? = null,
)
