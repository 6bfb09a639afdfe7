/*
 * Models the ways a network call can fail as a closed set of cases, and maps a Retrofit response
 * or a thrown exception onto one of them. Most cases are singleton objects; a few carry data such
 * as the error body, a status code or an exception. fromResponse picks a case from the HTTP status
 * and, for other statuses, tries to read a BackendError from the body's "error" object.
 * fromThrowable sorts transport exceptions. isServerDownFailure lets callers treat SslFailure and
 * ServerUnavailable alike.
 */
package app.ui

import com.google.gson.GsonBuilder
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

sealed class Failure {
    object NoConnection : Failure() {
        /**
         * Matches by type as well as by reference, and the fixed hashCode keeps equal values
         * hashing alike; the other overriding objects follow the same pattern.
         */
        override fun equals(other: Any?): Boolean = this === other || other is NoConnection

        override fun hashCode(): Int = -1238843201

        override fun toString(): String {
            return "MediaSessionCompatQueueItem"
        }
    }

    object Forbidden : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is Forbidden

        override fun hashCode(): Int = 612883271

        override fun toString(): String {
            return "MediaMetadataCompat"
        }
    }

    object SslFailure : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is SslFailure

        override fun hashCode(): Int = -1231814801

        /**
         * One of only two cases that answer true; every other case keeps the default false.
         */
        override fun isServerDownFailure(): Boolean = true

        override fun toString(): String {
            return "AudioAttributesImplApi26Parcelizer"
        }
    }

    object ServerUnavailable : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is ServerUnavailable

        override fun hashCode(): Int = 204533529

        override fun isServerDownFailure(): Boolean = true

        override fun toString(): String {
            return "AudioAttributesImplBaseParcelizer"
        }
    }

    object BadRequest : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is BadRequest

        override fun hashCode(): Int = -997335584

        override fun toString(): String {
            return "AudioAttributesImplApi21Parcelizer"
        }
    }

    object Gone : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is Gone

        override fun hashCode(): Int = -2127138950

        override fun toString(): String {
            return "IconCompatParcelizer"
        }
    }

    /**
     * Equality follows the wrapped exception, so two instances that both hold null are equal.
     */
    class Unauthorized(val exception: Exception? = null) : Failure() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Unauthorized) return false
            return exception == other.exception
        }

        /**
         * Gives 0 when no exception is held, matching equals for two empty instances.
         */
        override fun hashCode(): Int = exception?.hashCode() ?: 0

        override fun toString(): String {
            return "Unauthorized(exception=$exception)"
        }
    }

    /**
     * Built by Gson in fromResponse from the JSON found under the body's "error" key.
     */
    data class BackendError(
        val code: Int = 0,
        val type: String = "",
        val message: String
    ) : Failure() {
        override fun toString(): String {
            return "MediaDescriptionCompat(code=$code, type=$type, message=$message)"
        }
    }

    object TooManyRequests : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is TooManyRequests

        override fun hashCode(): Int = -2065539255

        override fun toString(): String {
            return "MediaBrowserCompatMediaItem"
        }
    }

    /**
     * fromResponse returns this for status 456, holding the error body text, or the HTTP status
     * message when the body is missing or empty.
     */
    data class RawError(val jsonString: String) : Failure() {
        override fun toString(): String {
            return "RemoteActionCompatParcelizer(jsonString=$jsonString)"
        }
    }

    data class StatusFailure(val status: Int = 0) : Failure() {
        override fun toString(): String {
            return "AudioAttributesCompatParcelizer(write=$status)"
        }
    }

    object Cancelled : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is Cancelled

        override fun hashCode(): Int = 153129340

        override fun toString(): String {
            return "RatingCompat"
        }
    }

    object EmptyResponse : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is EmptyResponse

        override fun hashCode(): Int = -82216913

        override fun toString(): String {
            return "MediaBrowserCompatCustomActionResultReceiver"
        }
    }

    object InvalidData : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is InvalidData

        override fun hashCode(): Int = -2000353844

        override fun toString(): String {
            return "MediaBrowserCompatItemReceiver"
        }
    }

    object GenericFailure : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is GenericFailure

        override fun hashCode(): Int = -664562835

        override fun toString(): String {
            return "MediaSessionCompatResultReceiverWrapper"
        }
    }

    object NotFound : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is NotFound

        override fun hashCode(): Int = 637478782

        override fun toString(): String {
            return "MediaBrowserCompatSearchResultReceiver"
        }
    }

    object Conflict : Failure() {
        override fun equals(other: Any?): Boolean = this === other || other is Conflict

        override fun hashCode(): Int = 799275943

        override fun toString(): String {
            return "read"
        }
    }

    /** A failure that carries the exception behind it (e.g. an auth error the user can resolve). */
    data class ExceptionError(val exception: Exception) : Failure()

    /** A required input was blank, so no request was made. */
    class EmptyField : Failure()

    /** The checked data has not expired, so there is nothing to report. */
    object NotExpired : Failure()

    /** The one-time password entered does not match. */
    object OTP_MISMATCH : Failure()

    /**
     * Default for every case except SslFailure and ServerUnavailable, which override it.
     */
    open fun isServerDownFailure(): Boolean = false

    companion object {
        fun <T> fromResponse(response: Response<T>): Failure {
            // Status is checked before the body is read. Only 456, 404, 503, 409 and 410 have
            // fixed mappings, and only 456 reads the body. Every other status, such as 400, 401,
            // 403 or 500, goes through JSON parsing. For example, a 400 with body
            // {"error":{"code":7,"message":"x"}} yields a BackendError with code 7 and message
            // "x".
            return when (response.raw().code) {
                456 -> RawError(bodyString(response))
                404 -> NotFound
                503 -> ServerUnavailable
                409 -> Conflict
                410 -> Gone
                else -> {
                    // Any parse problem becomes GenericFailure instead of throwing. Examples
                    // include a body that is not JSON, a missing "error" key or a Gson failure. An
                    // empty body on a 500, for instance, falls back to the status message, which
                    // is not JSON, so the result is GenericFailure.
                    try {
                        val error =
                            JSONObject(bodyString(response)).getJSONObject("error").toString()
                        JsonKeys.gson().fromJson(error, BackendError::class.java)
                    } catch (e: JSONException) {
                        GenericFailure
                    } catch (e: Exception) {
                        GenericFailure
                    }
                }
            }
        }

        /**
         * The SSL exceptions are subclasses of IOException, so they must be tested before the
         * IOException branch, or they would come out as ServerUnavailable. Any other throwable
         * becomes GenericFailure.
         */
        fun fromThrowable(t: Throwable): Failure = when (t) {
            is SSLPeerUnverifiedException, is SSLHandshakeException -> SslFailure
            is SocketTimeoutException, is TimeoutException, is IOException -> ServerUnavailable
            else -> GenericFailure
        }

        // Error body text, or the HTTP status message when the body is missing or empty.
        private fun <T> bodyString(response: Response<T>) =
            response.errorBody()?.string().takeUnless(String?::isNullOrEmpty)
                ?: response.raw().message
    }
}
