/*
 * Thread factory that wraps each task in a RunnableWrapper and builds the thread with the JDK
 * default factory. It then overwrites the thread's name, so every thread it makes carries the same
 * name.
 */
package app.ui;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
  private final String threadName;

  public NamedThreadFactory(String name) {
    this.threadName = name;
  }

  @Override
  public final Thread newThread(Runnable r) {
    RunnableWrapper wrapper = new RunnableWrapper(r, 0);

    Thread thread = defaultFactory.newThread(wrapper);
    thread.setName(threadName);

    return thread;
  }
}
