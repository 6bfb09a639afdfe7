/*
 * Holds an ApiResult; the no-argument constructor leaves it null.
 */
package app.ui;

public class ResultHolder<T extends ApiResult> {
    private ApiResult result;

    public ResultHolder() {
    }

    public ResultHolder(T result) {
        this.result = result;
    }
}
