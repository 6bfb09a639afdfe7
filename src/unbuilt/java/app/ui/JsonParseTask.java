/*
 * Continuation that ignores the result it receives and passes the handler, the two stored results,
 * the delay and the flags captured at construction to FetchHandler.continueFetch, returning its
 * value; a JSONException from that call propagates out of then.
 */
package app.ui;

import org.json.JSONException;

public final class JsonParseTask implements ResultContinuation {
    private FetchHandler owner;
    private FutureResult first;
    private FutureResult second;
    private long delay;
    private int flags;

    public JsonParseTask(FetchHandler owner, FutureResult first, FutureResult second, long delay, int flags) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.delay = delay;
        this.flags = flags;
    }

    @Override
    public final Object then(FutureResult result) throws JSONException {
        return FetchHandler.continueFetch(owner, first, second, delay, flags);
    }
}
