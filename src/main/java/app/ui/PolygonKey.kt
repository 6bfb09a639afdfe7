package app.ui

data class PolygonKey(val versionId: Int, val entityId: Int, val legendId: Int) {

    /**
     * These labels differ from the property names, so read logged keys by position.
     */
    override fun toString(): String =
        "aGk(write=$versionId, IconCompatParcelizer=$entityId, RemoteActionCompatParcelizer=$legendId)"

    companion object {
    }
}
