package app.ui

import app.ui.RemoteCreatorRemoteCreatorException
import app.ui.amA
import app.ui.amH
import app.ui.amb
import app.ui.zzb

/**
 * Builds the factory for [FilterViewState] from the owner, the parameters and the scope.
 */
class ViewModelProvider(
    private val loaderSourceProvider: Function0<zzb>,
    private val ownerProvider: Function0<*>,
    private val extras: amH,
) : Function0<RemoteCreatorRemoteCreatorException.IconCompatParcelizer> {
  private val cacheKey: amA? = null

  /**
   * loaderSourceProvider is invoked on every call, while ownerProvider is passed on as a function,
   * not its value.
   */
  override operator fun invoke(): RemoteCreatorRemoteCreatorException.IconCompatParcelizer = amb.AudioAttributesCompatParcelizer(loaderSourceProvider.invoke(), FilterViewState::class, null, ownerProvider, extras)
}
