/*
 * Holds the one shared RainFallSource used as the list accessor.
 */
package app.ui;

final class RainFallSourceCreator {
    private static final RainFallPerLocationCompanion instance = new RainFallSource();

    static RainFallPerLocationCompanion getInstance() {
        return instance;
    }
}
