/*
 * Adapts the module's FirebaseApp method to the Factory interface by calling the module on every
 * get.
 */
package app.ui;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class FirebaseAppProvider implements Factory<FirebaseApp> {
  private final FirebasePerformanceModule module;

  public FirebaseAppProvider(FirebasePerformanceModule module) {
    this.module = module;
  }

  @Override
  public final FirebaseApp get() {
    FirebaseApp app = module.providesFirebaseApp();
    // A null from the module fails here with a NullPointerException instead of reaching the
    // components that depend on it.
    if (app == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return app;
  }
}
