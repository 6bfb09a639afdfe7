/*
 * Handles a result callback by casting the result to ConfigValues, which throws ClassCastException
 * for any other type. It keeps the registration and signer it is built with.
 */
package app.ui;

public final class RemoteConfigResultListener implements NoSuchPropertyException.ResultCallback {

    private ConfigValues.Registration listener;
    private DefaultJwtSigner helper;

    public RemoteConfigResultListener(ConfigValues.Registration listener, DefaultJwtSigner helper) {
        this.listener = listener;
        this.helper = helper;
    }

    @Override
    public final void onResult(Object obj) {
        // Only checks that the result has the expected type.
        ConfigValues values = (ConfigValues) obj;
    }
}
