package app.ui

internal object UpdateFollowingHawkersFactory : (CreationExtras, ArgumentReader) -> UpdateFollowingHawkers {
    /**
     * Looks nothing up in extras; each call builds a new instance.
     */
    override fun invoke(extras: CreationExtras, reader: ArgumentReader): UpdateFollowingHawkers =
        UpdateFollowingHawkers()
}
