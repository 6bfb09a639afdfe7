/*
 * Drops messages below the mutable minLevel, which defaults to INFO, and passes the rest to the
 * subclass's emit; logLazy builds its text only when the level passes.
 */
package app.ui

abstract class Logger2(
    var minLevel: LogLevel2 = LogLevel2.INFO
) {
    fun log(level: LogLevel2, message: String) {
        if (minLevel <= level) {
            emit(level, message)
        }
    }

    fun logLazy(level: LogLevel2, message: () -> String) {
        if (minLevel <= level) {
            log(level, message())
        }
    }

    abstract fun emit(level: LogLevel2, message: String)
}
