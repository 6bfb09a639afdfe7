/*
 * Callback that receives a single result of an ApiResult subtype.
 */
package app.ui;

public interface ResultListener<R extends ApiResult> {
    void onResult(R r);
}
