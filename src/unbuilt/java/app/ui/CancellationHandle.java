/*
 * A task handle that can also report the exception behind its cancellation.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public interface CancellationHandle extends TaskHandle {
    CancellationException getCancellationException();
}
