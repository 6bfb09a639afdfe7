package com.buuuk.android.core.domain.base.entity

import app.ui.DataSource

/**
 * State of a piece of data that is loaded, fetched or saved: what use cases and repositories return
 * and what view models publish. Every state may carry the data known so far.
 */
sealed class ResultState<out T>(val data: T?) {

    /** The data, under the name some callers read it by. */
    val value: T? get() = data

    /** Work in progress; [data] keeps what was shown before, if anything. */
    class Loading<out T>(data: T? = null) : ResultState<T>(data)

    class Success<out T>(data: T?) : ResultState<T>(data)

    /** A change to one item of data already shown. */
    class Update<out T>(data: T?) : ResultState<T>(data)

    /** Nothing to show. */
    class Empty<out T> : ResultState<T>(null)

    /** Data read from the [source] cache instead of fresh from the network. */
    class Cached<out T>(val source: DataSource, data: T?) : ResultState<T>(data)

    /** Data comes with a notice for the user (e.g. a service message). */
    class Notice<out T>(data: T? = null) : ResultState<T>(data)

    /**
     * The request failed with [error]; [data] keeps what was known before. Callers test a failed
     * result as Error or as Failure, so an Error is a [Failure] too.
     */
    class Error<out T>(error: app.ui.Failure, data: T? = null) : Failure<T>(error, data)

    /** The work could not be done for the reason given by [error]. */
    open class Failure<out T>(val error: app.ui.Failure, data: T? = null) : ResultState<T>(data)
}
