package app.ui;

import com.buuuk.android.core.domain.base.entity.ResultState;

public class SafeCallRunner {
    private final Availability availability;

    public SafeCallRunner(Availability availability) {
        super();
        RuntimeChecks.checkNotNullParameter(availability, "");
        this.availability = availability;
    }

    protected final <T> Object runSafely(
            UnaryFunction<? super SuspendCallback<? super ResultState<? extends T>>, ? extends Object> block,
            SuspendCallback<? super ResultState<? extends T>> continuation) {
        // When not available, the block is never invoked. The caller gets a Success carrying
        // Params.Empty and null data, not an error.
        boolean available = this.availability.isAvailable();
        if (available) {
            return block.invoke(continuation);
        } else {
            return new ResultState.Success<>(Params.Empty.INSTANCE, null);
        }
    }
}
