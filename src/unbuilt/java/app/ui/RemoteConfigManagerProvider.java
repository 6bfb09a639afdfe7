/*
 * Supplies the RemoteConfigManager to the component wiring by calling the module's
 * providesRemoteConfigManager on every get. Any instance reuse therefore depends on the module,
 * not on this class.
 */
package app.ui;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class RemoteConfigManagerProvider implements Factory<RemoteConfigManager> {
  private final FirebasePerformanceModule module;

  public RemoteConfigManagerProvider(FirebasePerformanceModule module) {
    this.module = module;
  }

  @Override
  public final RemoteConfigManager get() {
    RemoteConfigManager manager = module.providesRemoteConfigManager();
    // A null from the module becomes an immediate NullPointerException at lookup time.
    if (manager == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return manager;
  }
}
