/*
 * Koin factory for MediaUploader that resolves the Android Context, FeedbackRepository and
 * ProfilePreferences from the scope in that order, then passes all three to the constructor.
 */
package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextBundleFactory : Function2<Scope, ParametersHolder, MediaUploader> {
  override fun invoke(start: Scope, notification: ParametersHolder): MediaUploader {
    val context = start.get<Context>(Context::class, null, null)
    val repository = start.get<FeedbackRepository>(FeedbackRepository::class, null, null)
    val profilePreferences = start.get<ProfilePreferences>(ProfilePreferences::class, null, null)
    return MediaUploader(context, repository, profilePreferences)
  }
}
