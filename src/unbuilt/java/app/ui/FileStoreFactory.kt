/*
 * Builds a FileBackedStore from a serializer, a file producer and a scope. It falls back to a
 * SilentCorruptionHandler when no corruption handler is given and wraps all the migrations into
 * one initializer, which runs as the store's only init task.
 */
package app.ui

import java.io.File

/**
 * Creates file-backed stores that run the given migrations as their only init task.
 */
object FileStoreFactory {
    @JvmStatic
    fun <T> create(
        serializer: StoreSerializer<T>,
        corruptionHandler: CorruptionRecovery<T>?,
        migrations: List<StoreMigration<T>>,
        scope: StoreScope,
        produceFile: () -> File
    ): StoreHandle<T> {
        val realCorruptionHandler = corruptionHandler ?: SilentCorruptionHandler<T>()
        val initTasksList = listOf(MigrationRunner.initializerFor(migrations))

        return FileBackedStore(
            produceFile,
            serializer,
            initTasksList,
            realCorruptionHandler,
            scope
        )
    }
}
