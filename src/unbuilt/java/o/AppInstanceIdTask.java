/*
 * Fetches the app instance id when analytics storage consent is granted, and saves it to both the
 * id store and the settings store. When consent is denied, it clears both instead. The finisher
 * always gets the params and the id, which is null when consent is denied, no provider exists or
 * the fetch throws.
 */
package o;

import android.os.RemoteException;

final class AppInstanceIdTask implements Runnable {
  private final AppComponent app;
  private final InstanceIdRequest request;
  private final EventParams params;

  AppInstanceIdTask(AppComponent app, InstanceIdRequest request, EventParams params) {
    this.request = request;
    this.params = params;
    this.app = app;
  }

  @Override
  public final void run() {
    String s = null;
    try {
      // Without consent, any saved id is erased from both stores before returning, so the finisher
      // receives null.
      if (!app.getSettings().getConsent().isGranted()) {
        app.getDebugLogger().info("Analytics storage consent denied; will not get app instance id");
        app.getIdStore().setInstanceId((String) null);
        app.getSettings().store.save(null);
        return;
      }
      IdProvider listener = AppComponent.getIdProvider(app);
      if (listener == null) {
        app.getErrorLogger().info("Failed to get app instance id");
        return;
      }
      IdGuard.validate(request);
      s = listener.fetch(request);
      // A null result leaves the saved id unchanged but still reaches onCallCompleted.
      if (s != null) {
        app.getIdStore().setInstanceId(s);
        app.getSettings().store.save(s);
      }
      app.onCallCompleted();
    } catch (RemoteException ex) {
      app.getErrorLogger().error("Failed to get app instance id", ex);
    } finally {
      app.getTaskFinisher().finish(params, s);
    }
  }
}
