/*
 * Builds a Height from five injected providers. Each call to read reads every provider once, in a
 * fixed order: executor, session context, callback executor, id supplier, then diagnostics entry
 * list. It then passes the five values to the Height constructor in that same order, so each call
 * builds a new Height.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class HeightProvider implements Factory<Height> {
  private final Provider<Executor> executorProvider;
  private final Provider<SessionContext> untrashProvider;
  private final Provider<CallbackExecutor> longitudeProvider;
  private final Provider<IdSupplier> millisProvider;
  private final Provider<DiagnosticsEntryList> revisionsProvider;

  public HeightProvider(Provider<Executor> executorProvider,
      Provider<SessionContext> untrashProvider, Provider<CallbackExecutor> longitudeProvider,
      Provider<IdSupplier> millisProvider, Provider<DiagnosticsEntryList> revisionsProvider) {
    this.executorProvider = executorProvider;
    this.untrashProvider = untrashProvider;
    this.longitudeProvider = longitudeProvider;
    this.millisProvider = millisProvider;
    this.revisionsProvider = revisionsProvider;
  }

  /**
   * No caching here: two calls read the providers twice and build two separate Height objects.
   */
  @Override
  public final Height read(){
    Executor binderExecutor = this.executorProvider.read();
    SessionContext sessionContext = this.untrashProvider.read();
    CallbackExecutor callbackExecutor = this.longitudeProvider.read();
    IdSupplier idSupplier = this.millisProvider.read();
    DiagnosticsEntryList diagnosticsEntryList = this.revisionsProvider.read();
    return new Height(binderExecutor, sessionContext, callbackExecutor, idSupplier, diagnosticsEntryList);
  }
}
