/*
 * Supplies a SessionSource2 to the component wiring by delegating each get to the module's
 * providesConfigResolver method.
 */
package app.ui;

import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

public final class SessionSourceProvider implements Factory<SessionSource2> {
  private final FirebasePerformanceModule module;

  public SessionSourceProvider(FirebasePerformanceModule module) {
    this.module = module;
  }

  @Override
  public final SessionSource2 get() {
    SessionSource2 source = module.providesConfigResolver();
    // A null result throws at once instead of reaching the dependent component.
    if (source == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return source;
  }
}
