/*
 * Returns the fragment's current state.keep each time it is invoked.
 */
package app.ui

internal class KeepFlagProvider(
    private val fragment: FloodMapFragment,
) : Function0<Boolean> {
  override operator fun invoke(): Boolean = fragment.state.keep
}
