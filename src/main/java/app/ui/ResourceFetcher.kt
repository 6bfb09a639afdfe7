package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState

abstract class ResourceFetcher<ResultType, RequestType> {
    /**
     * Called to get the cached data from the database.
     */
    protected abstract suspend fun loadFromDb(): ResultType

    /**
     * Called with the data from the network to save the data into the database.
     */
    protected abstract suspend fun saveCallResult(item: RequestType)

    /**
     * @return `false` to skip the network and use only the local database, `true` by default
     */
    protected open fun shouldFetchOnline(): Boolean { return true }

    /**
     * @return `true` if the data should be fetched from the network; `false` otherwise
     */
    abstract fun shouldFetch(): Boolean

    /**
     * Called to get the fresh data from the network.
     */
    protected abstract suspend fun loadFromNetwork(): ResultState<RequestType>

    /**
     * Fetches from the network when both [shouldFetchOnline] and [shouldFetch] allow it;
     * otherwise returns the data from the local database, marked as cached when [shouldFetch] is `false`
     */
    suspend fun fetch(): ResultState<ResultType> {
        // shouldFetch is evaluated again below when this branch is skipped, so it should give the
        // same answer on both calls.
        if (shouldFetchOnline() && shouldFetch()) {
            return fetchFromNetwork()
        }

        val data = loadFromDb()
        // Reaching here with shouldFetch true means only shouldFetchOnline blocked the network,
        // and that result is reported as Success rather than Cached.
        return if (!shouldFetch()) ResultState.Cached(DataSource.Local, data) else ResultState.Success(data)
    }

    /**
     * Retrieves the data from the network; on success it is persisted and read back from the database,
     * otherwise the database data is returned with the network result's source
     */
    private suspend fun fetchFromNetwork(): ResultState<ResultType> {
        val resource = loadFromNetwork()
        if (resource is ResultState.Success) {
            saveCallResult(resource.data as RequestType)

            // The result is what the database holds after saving, not the raw network data, so
            // callers always see the stored form.
            return ResultState.Success(loadFromDb())
        }

        val data = loadFromDb()

        // Any non-Success network result is treated as Cached, and its source (Local for a result
        // that carries none, such as a Failure) is carried over onto the local data.
        return ResultState.Cached((resource as? ResultState.Cached<*>)?.source ?: DataSource.Local, data)
    }
}
