/*
 * Produces CommentSettings on each call by requesting that class from callbacks.anB_() with two
 * null arguments.
 */
package o

import android.content.ComponentCallbacks

class CommentSettingsResolver(private val callbacks: ComponentCallbacks) : () -> CommentSettings {
    override fun invoke(): CommentSettings =
        callbacks.anB_().RemoteActionCompatParcelizer(CommentSettings::class, null, null)
}
