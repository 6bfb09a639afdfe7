package app.ui;

// Accepts only numbers that map to a known entry type.
final class EntryTypeVerifier implements CodeVerifier {
    static final CodeVerifier INSTANCE = new EntryTypeVerifier();

    private EntryTypeVerifier() {
    }

    @Override
    public final boolean isValid(int number) {
        return EntryProtos.Entry.Type.forNumber(number) != null;
    }
}
