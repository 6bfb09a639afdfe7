/*
 * Levels run in ascending order, and Logger2 compares them, so the declaration order decides the
 * filtering.
 */
package app.ui

enum class LogLevel2 {
    DEBUG,
    INFO,
    ERROR,
    NONE,
}
