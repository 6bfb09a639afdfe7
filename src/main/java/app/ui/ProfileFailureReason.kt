package app.ui

/**
 * Why the profile bootstrap has no profile for this device: the failures of device registration
 * (PushRegistrationUseCase) and of the backup restore (UserProfileLoader).
 */
sealed class ProfileFailureReason : Failure() {
    /** The device is registered but holds no profile: one must be restored or created (sync). */
    object MissingProfileId : ProfileFailureReason()

    /** Neither the server nor the local cache gave a profile. */
    object ProfileUnavailable : ProfileFailureReason()

    /** The backup holds no profile id. */
    object NoProfile : ProfileFailureReason()

    /** The backup could not be read for want of a connection. */
    object NetworkError : ProfileFailureReason()
}
