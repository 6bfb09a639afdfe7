/*
 * Keeps one shared MediaLoader. read returns the cached instance or creates one under a lock,
 * preferring a loader from the application context when it implements MediaLoaderFactory, and set
 * replaces it.
 */
package app.ui

import android.content.Context

/** Holds the shared [MediaLoader], creating it on first use. */
object MediaLoaders{
    private var instance:MediaLoader? = null

    @JvmStatic fun read(app: Context):MediaLoader { return instance?: create(app) }
    @JvmStatic @Synchronized fun set(instance:MediaLoader){MediaLoaders.instance=instance}
    @Synchronized private fun create(app: Context): MediaLoader {
        // Checks again inside the lock so two racing first reads still store a single instance.
        return instance?: (
            (app.applicationContext as? MediaLoaderFactory)?.newLoader()
                ?: MediaLoader.Companion.read(app))
            .also {
                instance=it
            }
    }
}
