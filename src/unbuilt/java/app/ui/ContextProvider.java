package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the current Android context and notifies registered {@link ContextListener}s
 * when a context becomes available.
 */
public final class ContextProvider
{
  private final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();
  private volatile Context context;

  /**
   * Adds a listener to be run when a context is available; it is run at once if a context is already set.
   *
   * @param listener A listener to be run when a context is available
   */
  public final void addListener(@NonNull final ContextListener listener)
  {
    // Read the volatile field once so the null check and the callback use the same context.
    final Context context = this.context;

    if (context != null)
      listener.onContextAvailable(context);

    // Adding a listener that is already registered stores it only once, though it is still called
    // immediately above.
    listeners.add(listener);
  }

  /**
   * Stores the context and notifies all registered listeners with it.
   */
  public final void setContext(@NonNull final Context context)
  {
    this.context = context;
    for (final ContextListener listener : listeners)
      listener.onContextAvailable(context);
  }

  /**
   * Clears the stored context.
   */
  public final void clearContext()
  {
    // Listeners are not told of the clear; later addListener calls just skip the immediate
    // callback.
    context = null;
  }
}
