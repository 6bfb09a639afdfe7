/*
 * Pending call bound to a listener key: isReady and read look the listener up in the client state.
 * write removes it and runs its unregistration with the inherited read result, or completes that
 * result with false when no listener was registered.
 */
package app.ui;

public final class WestCondition extends PendingCall<Boolean> {
  public final ListenerRegistry.Key<?> key;

  public WestCondition(
      ListenerRegistry.Key<?> key, ResultSource<Boolean> resultSource) {
    super(4, resultSource);
    this.key = key;
  }

  @Override
  public boolean isReady(ClientState<?> scanner) {
    AirQualityPerHour listener = (AirQualityPerHour) scanner.getListeners().get(key);
    return listener != null && listener.registration.isEnabled();
  }

  @Override
  public FeatureInfo[] read(ClientState<?> scanner) {
    AirQualityPerHour listener = (AirQualityPerHour) scanner.getListeners().get(key);
    if (listener == null) {
      return null;
    }
    return listener.registration.getFeatures();
  }

  @Override
  public void write(ClientState<?> scanner) {
    // Removing first makes isReady false for this key unless another listener is added later.
    AirQualityPerHour listener = (AirQualityPerHour) scanner.getListeners().remove(key);
    if (listener != null) {
      listener.unregistration.execute(scanner.getClient(), read);
      listener.registration.write();
    } else {
      read.setResult(false);
    }
  }

  @Override
  public void onResult(CallContext handler, final boolean flag) {}
}
