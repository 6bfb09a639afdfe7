package app.ui

import app.ui.DynamiteModuleDynamiteLoaderClassLoader
import app.ui.zzb

class ClassLoaderProvider(
    private val loaderSourceProvider: Function0<zzb>,
) : Function0<DynamiteModuleDynamiteLoaderClassLoader> {
  /**
   * Invokes the provider on every call; the result is not cached.
   */
  override operator fun invoke(): DynamiteModuleDynamiteLoaderClassLoader = loaderSourceProvider.invoke().AudioAttributesImplBaseParcelizer()
}
