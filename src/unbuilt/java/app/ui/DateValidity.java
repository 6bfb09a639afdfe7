/*
 * Singleton check of whether a number is a known DateMessage entry kind.
 */
package app.ui;

final class DateValidity implements NumberValidator {
    static final NumberValidator INSTANCE = new DateValidity();

    private DateValidity() {
    }

    @Override
    public final boolean isValid(int i) {
        // True only when forNumber finds a constant for i.
        return DateMessage.Entry.Kind.forNumber(i) != null;
    }
}
