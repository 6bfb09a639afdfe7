package app.ui

/**
 * The result is not inspected; any completion marks the centre as followed.
 */
internal class FollowCallback(private val viewModel: HawkerDetailViewModel) : (Resource<Void>) -> Unit {
    override fun invoke(result: Resource<Void>) = viewModel.setFollowing(true)
}
