/*
 * Static logging facade that forwards to a logger starting as a NoOpLogger; flush and shutdown do
 * nothing.
 */
package app.ui;

public final class Log {
    private static Logger logger = new NoOpLogger();

    public static void error(final String message, final Throwable throwable) {
        logger.error(message);
    }

    public static void info(final String message) {
        logger.info(message);
    }

    public static void flush() {
    }

    public static void shutdown() {
    }

}
