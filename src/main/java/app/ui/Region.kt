/*
 * Maps an integer level to a region: fromLevel gives Singapore for 1, Local for 2, otherwise
 * Unknown.
 */
package app.ui

/**
 * The region type.
 */
enum class Region(val level: Int) {
    Unknown(-1),
    Singapore(1),
    Local(2);

    companion object {
        fun fromLevel(level: Int): Region {
            return when (level) {
                1 -> Singapore
                2 -> Local
                else -> Unknown
            }
        }
    }
}
