/*
 * Wraps a single optional phone string that defaults to null.
 */
package app.ui

data class PhoneRequest(
    val phone: String? = null
)
