/*
 * Pushes each received event into the view model's callbacks event.
 */
package app.ui

class FeatureListCallback(private val viewModel: FeatureListViewModel) :
    (Event<Unit>) -> Unit {
    override fun invoke(callback: Event<Unit>) {
        viewModel.callbacks.setValue(callback)
    }
}
