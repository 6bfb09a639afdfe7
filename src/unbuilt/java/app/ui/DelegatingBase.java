/*
 * Base for components that reach shared services through one ComponentHost: every accessor and
 * check forwards to the host, so subclasses share its context, clock, settings, storage, config,
 * session manager, logger, registry, scheduler and utils.
 */
package app.ui;

import android.content.Context;

public class DelegatingBase implements ComponentScope {
   public final ComponentHost delegate;

   public void checkOnSchedulerThread() {
      this.delegate.getScheduler().checkOnThread();
   }

   public void checkNotOnSchedulerThread() {
      this.delegate.getScheduler().checkNotOnThread();
   }

   public void checkHostState() {
      this.delegate.checkState();
   }

   @Override
   public Context getContext() {
      return this.delegate.getContext();
   }

   @Override
   public Clock getClock() {
      return this.delegate.getClock();
   }

   @Override
   public Settings getSettings() {
      return this.delegate.getSettings();
   }

   public Storage getStorage() {
      return this.delegate.getStorage();
   }

   public Config getConfig() {
      return this.delegate.getConfig();
   }

   public SessionManager getSessionManager() {
      return this.delegate.getSessionManager();
   }

   @Override
   public Logger getLogger() {
      return this.delegate.getLogger();
   }

   public Registry getRegistry() {
      return this.delegate.getRegistry();
   }

   @Override
   public Scheduler getScheduler() {
      return this.delegate.getScheduler();
   }

   public Utils getUtils() {
      return this.delegate.getUtils();
   }

   DelegatingBase(ComponentHost delegate) {
      // The host goes through Checks.checkNotNull before being stored in a final field, so it
      // cannot be replaced after construction.
      Checks.checkNotNull(delegate);
      this.delegate = delegate;
   }
}
