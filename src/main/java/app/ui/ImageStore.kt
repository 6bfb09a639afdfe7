package app.ui

import android.content.Context
import java.io.IOException

/**
 * A store of named text files. load is a suspending call that connects the store. The operations
 * by id below throw IOException when I/O fails.
 */
interface ImageStore {
    suspend fun load(context: Context)

    @Throws(IOException::class)
    fun getList(name: String): List<String>

    @Throws(IOException::class)
    fun readValue(id: String): String

    @Throws(IOException::class)
    fun delete(id: String)

    @Throws(IOException::class)
    fun putValue(name: String, content: String): Boolean

    @Throws(IOException::class)
    fun replaceValue(id: String, name: String, content: String): Boolean
}
