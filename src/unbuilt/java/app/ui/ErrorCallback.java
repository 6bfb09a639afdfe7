/*
 * A listener that keeps a result handle and an exception from its constructor; its onResult
 * callback does nothing.
 */
package app.ui;

public final class ErrorCallback implements ResultCallbacks.Listener<ResultData>
{
    private Exception exception;

    private ResultData.Handle result;

    public ErrorCallback(ResultData.Handle result, Exception exception) {
        this.result = result;

        this.exception = exception;
    }

    @Override
    public void onResult(ResultData c)
    {
    }
}
