package app.ui

/**
 * The result is not inspected; any completion marks the centre as not followed.
 */
internal class UnfollowCallback(private val viewModel: HawkerDetailViewModel) : (Resource<Void>) -> Unit {
    override fun invoke(result: Resource<Void>) = viewModel.setFollowing(false)
}
