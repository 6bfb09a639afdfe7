/*
 * Parses a ValueMap protobuf from a stream. A protobuf parse failure is rethrown as DataStore's
 * CorruptionException, keeping the original exception as its cause.
 */
package app.ui

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

/** Parses a stored preference map from a stream. */
class PreferenceMapParser {
    companion object {
        @Throws(CorruptionException::class)
        fun readFrom(input: InputStream): PreferenceMessages.ValueMap {
            try {
                return PreferenceMessages.ValueMap.parseFrom(input)
            } catch (exception: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exception)
            }
        }
    }
}
