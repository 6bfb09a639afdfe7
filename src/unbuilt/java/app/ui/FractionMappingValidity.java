/*
 * Singleton check of whether a number maps to a known PhaseMessage entry kind.
 */
package app.ui;

final class FractionMappingValidity implements NumberValidator {
    static final NumberValidator INSTANCE = new FractionMappingValidity();

    private FractionMappingValidity() {
    }

    @Override
    public final boolean isValid(int i) {
        // True only when fromCode finds a constant for i.
        return PhaseMessage.Entry.Kind.fromCode(i) != null;
    }
}
