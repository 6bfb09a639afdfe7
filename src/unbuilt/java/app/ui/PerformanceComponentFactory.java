/*
 * Wires the performance component from one FirebasePerformanceModule. Seven providers each
 * delegate to that module, and all seven feed a ComponentDependencies factory wrapped by
 * DoubleCheck.provider. get then returns whatever that wrapped provider yields, so repeated calls
 * always go through the same provider. All wiring runs once inside the constructor, so every field
 * is assigned before get can be called.
 */
package app.ui;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;
import com.google.firebase.perf.session.SessionManager;

public final class PerformanceComponentFactory implements ComponentSupplier {
  private Provider<com.google.firebase.FirebaseApp> firebaseApp;

  private Provider<ValueHolder<Settings3>> settingsHolder;

  private Provider<ClockSource> clockSource;

  private Provider<ValueHolder<MediaMetadata>> mediaMetadataHolder;

  private Provider<RemoteConfigManager> remoteConfigManager;

  private Provider<SessionSource2> sessionSource;

  private Provider<SessionManager> sessionManager;

  private Provider<PerformanceComponent> component;

  // Accessor constructor; the byte argument is unused.
  public PerformanceComponentFactory(FirebasePerformanceModule firebasePerformanceModulebuilder, byte unused) {
    this(firebasePerformanceModulebuilder);
  }

  private PerformanceComponentFactory(FirebasePerformanceModule firebasePerformanceModulebuilder) {
    initialize(firebasePerformanceModulebuilder);
  }

  private void initialize(final FirebasePerformanceModule builder) {
    this.firebaseApp = new FirebaseAppProvider(builder);
    this.settingsHolder = new SettingsHolderProvider(builder);
    this.clockSource = new ClockSourceProvider(builder);
    this.mediaMetadataHolder = new MediaMetadataHolderProvider(builder);
    this.remoteConfigManager = new RemoteConfigManagerProvider(builder);
    this.sessionSource = new SessionSourceProvider(builder);
    this.sessionManager = new SessionManagerProvider(builder);
    // This assignment must stay last because it reads all seven provider fields set above; moving
    // it earlier would pass nulls into ComponentDependencies.
    this.component = DoubleCheck.provider(new ComponentDependencies(firebaseApp, settingsHolder, clockSource, mediaMetadataHolder, remoteConfigManager, sessionSource, sessionManager));
  }

  @Override
  public final PerformanceComponent get() {
    return component.get();
  }

  /**
   * Exposes a public module field for callers to set; the private no-argument constructor is
   * reachable from outside only through the byte overload.
   */
  public static final class Builder {
    // Accessor constructor; the byte argument is unused.
    public Builder(byte unused) {
      this();
    }

    private Builder() {
    }

    public FirebasePerformanceModule module;
  }
}
