package app.ui

data class PolygonKey(val versionId: Int, val entityId: Int, val legendId: Int) {

    /** As a menu entry: its id, icon (drawable) and text (string). */
    val id: Int get() = versionId
    val iconRes: Int get() = entityId
    val textRes: Int get() = legendId

    /**
     * These labels differ from the property names, so read logged keys by position.
     */
    override fun toString(): String =
        "aGk(write=$versionId, IconCompatParcelizer=$entityId, RemoteActionCompatParcelizer=$legendId)"

    companion object {
    }
}
