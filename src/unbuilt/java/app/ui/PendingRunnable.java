/*
 * Runs the task held by a TaskHolder.Pending and then clears it, so later run() calls do nothing
 * until a new task is stored.
 */
package app.ui;

import app.ui.GH;

public final class PendingRunnable implements Runnable {
  public final TaskHolder.Pending pending;

  public PendingRunnable(TaskHolder.Pending pending) {
    this.pending = pending;
  }

  @Override
  public final void run() {
    TaskHolder.Pending pending = this.pending;
    GH.IconCompatParcelizer(pending, "");
    Runnable task = pending.task;
    if (task != null) {
      GH.IconCompatParcelizer(task);
      task.run();
      pending.task = null;
    }
  }
}
