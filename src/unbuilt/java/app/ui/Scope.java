/*
 * Pairs a value with a writer chosen once from the value's runtime class. That writer then writes
 * the value to any sink passed in.
 */
package app.ui;

@Deprecated
final class Scope implements ValueWriter {
    private final Object value;
    private final GooglePlayServicesRepairableException.IconCompatParcelizer accessor;

    Scope(Object obj) {
        this.value = obj;
        // Calling getClass on a null obj throws, so the value must not be null.
        this.accessor = GooglePlayServicesRepairableException.IconCompatParcelizer.forType(obj.getClass());
    }

    @Override
    public final void writeValue(OutputSink charBuffer, WriteContext.State read) {
        this.accessor.writeValue(charBuffer, read, this.value);
    }
}
