package app.ui

/**
 * A use case that runs asynchronously.
 */
interface UseCase {

    /**
     * Execute the use case asynchronously.
     */
    suspend fun execute(request: UseCaseRequest, permission: Permissions)

    companion object {

        /** The default instance. */
        @JvmField
        val default: UseCase = DefaultUseCase

    }
}
