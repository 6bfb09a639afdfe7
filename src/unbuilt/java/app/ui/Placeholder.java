package app.ui;

/**
 * Holds no state or behavior; only a public no-argument constructor.
 */
class Placeholder {
    public Placeholder() {
    }
}
