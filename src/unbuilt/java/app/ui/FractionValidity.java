/*
 * Singleton check of whether a number is a known FractionMessage entry kind.
 */
package app.ui;

final class FractionValidity implements NumberValidator {
    static final NumberValidator INSTANCE = new FractionValidity();

    private FractionValidity() {
    }

    @Override
    public final boolean isValid(int i) {
        // True only when forNumber finds a constant for i.
        return FractionMessage.Entry.Kind.forNumber(i) != null;
    }
}
