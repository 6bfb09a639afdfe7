package sg.gov.brametro.entity

import app.ui.DateTimeUtils

abstract class ExpirableSource<T> {
    abstract fun getValidTime(): String?

    abstract fun getSource(): T?

    /**
     * A null valid time or the text "null" never expires; otherwise expiry follows hasValidCache.
     */
    val isExpired: Boolean
        get() = getValidTime() != null && getValidTime() != "null" && !hasValidCache()

    // The cached source stays valid until its valid time has been reached.
    private fun hasValidCache(): Boolean {
        return (getSource() != null && System.currentTimeMillis() - DateTimeUtils.toMillis(getValidTime()) <= 0)
    }
}
