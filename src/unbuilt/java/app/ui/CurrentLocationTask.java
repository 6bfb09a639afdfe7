/*
 * Abstract task whose subclasses decide whether a connection matches and supply a Feature array
 * for it.
 */
package app.ui;

public abstract class CurrentLocationTask extends BaseTask {
    public CurrentLocationTask(int value) {
        super(value);
    }

    public abstract boolean isMatch(ApiConnection<?> connection);

    public abstract Feature[] getFeatures(ApiConnection<?> connection);
}
