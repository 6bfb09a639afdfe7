package app.ui;

public final class NonClosingResource extends CloseableResource {

    // Closing is not supported; this always throws a NullPointerException.
    @Override
    public void close() {
        throw null;
    }

    /**
     * Finalization does nothing for this resource.
     */
    @Override
    public void finalize() {}

}
