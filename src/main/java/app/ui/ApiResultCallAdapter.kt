package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapts a Retrofit call so that an API method returns [ResultState]: Success with the body of a
 * successful response, otherwise Error with the [Failure] that the HTTP error or the exception maps to.
 */
class ApiResultCallAdapter<T>(private val bodyType: Type) : CallAdapter<T, Call<ResultState<T>>> {
    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<T>): Call<ResultState<T>> = ResultStateCall(call)
}

/** A call whose outcome, whatever it is, arrives as a successful response holding a [ResultState]. */
private class ResultStateCall<T>(private val delegate: Call<T>) : Call<ResultState<T>> {
    override fun enqueue(callback: Callback<ResultState<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@ResultStateCall, Response.success(toState(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@ResultStateCall, Response.success(ResultState.Error(Failure.fromThrowable(t))))
            }
        })
    }

    override fun execute(): Response<ResultState<T>> = try {
        Response.success(toState(delegate.execute()))
    } catch (e: IOException) {
        Response.success(ResultState.Error(Failure.fromThrowable(e)))
    }

    private fun toState(response: Response<T>): ResultState<T> =
        if (response.isSuccessful) ResultState.Success(response.body()) else ResultState.Error(Failure.fromResponse(response))

    override fun clone(): Call<ResultState<T>> = ResultStateCall(delegate.clone())

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
