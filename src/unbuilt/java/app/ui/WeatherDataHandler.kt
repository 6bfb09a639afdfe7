/*
 * Ignores the ScaleLevel it receives and asks the fragment to refresh its scale.
 */
package app.ui

internal class WeatherDataHandler(
    private val fragment: FloodMapFragment,
) : Function1<ScaleLevel, kotlin.Unit> {
  override operator fun invoke(scaleLevel: ScaleLevel): Unit =
      fragment.refreshScale()
}
