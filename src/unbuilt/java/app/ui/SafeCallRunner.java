package app.ui;

public class SafeCallRunner {
    private final Availability availability;

    public SafeCallRunner(Availability availability) {
        super();
        RuntimeChecks.checkNotNullParameter(availability, "");
        this.availability = availability;
    }

    protected final <T> Object runSafely(
            UnaryFunction<? super SuspendCallback<? super ApiResult<? extends T>>, ? extends Object> block,
            SuspendCallback<? super ApiResult<? extends T>> continuation) {
        // When not available, the block is never invoked. The caller gets a Success carrying
        // Params.Empty and null data, not an error.
        boolean available = this.availability.isAvailable();
        if (available) {
            return block.invoke(continuation);
        } else {
            return new ApiResult.Success<>(Params.Empty.INSTANCE, null);
        }
    }
}
