/*
 * Completion listener for an asynchronous operation; it keeps a config callback and treats the
 * completed task as a ConfigResult.
 */
package app.ui;

public final class ConfigUpdateListener implements AsyncOperation.CompletionListener {
    private ConfigResult.Callback listener;

    public ConfigUpdateListener(ConfigResult.Callback listener) {
        this.listener = listener;
    }

    @Override
    public final void onComplete(Object task) {
        // Only checks the type of the result.
        ConfigResult result = (ConfigResult) task;
    }
}
