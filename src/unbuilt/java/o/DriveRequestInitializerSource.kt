/*
 * Declares a suspending source of DriveRequestInitializer, plus an empty companion object.
 */
package o

interface DriveRequestInitializerSource {
        suspend fun read(): DriveRequestInitializer

        companion object
    }
