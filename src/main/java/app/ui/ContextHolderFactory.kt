package app.ui

import android.content.Context
import app.ui.amB
import app.ui.amH

public object ContextHolderFactory : Function2<amH, amB, ImageMetadataLoader> {
  override fun invoke(taskId: amH, completable: amB): ImageMetadataLoader {
    // The lookup must return a Context, otherwise this cast throws.
    val value = taskId.RemoteActionCompatParcelizer(Context::class, null, null)
    val context = value as Context
    return ImageMetadataLoader(context)
  }
}
