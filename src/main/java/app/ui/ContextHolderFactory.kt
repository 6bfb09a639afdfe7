package app.ui

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ContextHolderFactory : Function2<Scope, ParametersHolder, ImageMetadataLoader> {
  override fun invoke(taskId: Scope, completable: ParametersHolder): ImageMetadataLoader {
    // The lookup must return a Context, otherwise this line throws.
    val context = taskId.get<Context>(Context::class, null, null)
    return ImageMetadataLoader(context)
  }
}
