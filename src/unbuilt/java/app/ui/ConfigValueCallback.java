package app.ui;

public final class ConfigValueCallback implements NoSuchPropertyException.Callback {

    private ConfigValue.Listener listener;
    private String key;

    public ConfigValueCallback(ConfigValue.Listener listener, String key) {
        this.listener = listener;
        this.key = key;
    }

    /**
     * An argument that is not a ConfigValue throws ClassCastException here, while null passes the
     * cast.
     */
    @Override // app.ui.NoSuchPropertyException.Callback
    public final void onResult(Object obj) {
        // The result is only cast; nothing else is done with it.
        ConfigValue value = (ConfigValue) obj;
    }
}
