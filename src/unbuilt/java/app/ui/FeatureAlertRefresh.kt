package app.ui

class FeatureAlertRefresh(private val sourceRepository: SourceRepository) :
    UseCase<ApiResponse<Unit>, UseCase.None>() {

    override suspend fun run(params: UseCase.None): ApiResponse<Unit> = refresh()

    /**
     * Always reports success; the result of refreshSources is not inspected.
     */
    suspend fun refresh(): ApiResponse<Unit> {
        sourceRepository.refreshSources()
        return ApiResponse.Success(kotlin.Unit)
    }
}
