package app.ui

import app.ui.amB
import app.ui.amH

object DispatchFactory : Function2<amH, amB, AirQualityLoader> {
  override fun invoke(handler: amH, instance: amB): AirQualityLoader {
    // Creates a new AirQualityLoader per call; the instance argument is ignored.
    val name = handler.RemoteActionCompatParcelizer(WidgetRepository::class, null, null)
    val repository = name as WidgetRepository
    return AirQualityLoader(repository)
  }
}
