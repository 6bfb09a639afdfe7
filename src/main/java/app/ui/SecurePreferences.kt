/*
 * Holds the Koin module built from DefinitionRegistrar and the factory functions that the
 * definitions call. createEncryptedPreferences first tries to build an AES-256 master key and then
 * an encrypted preferences file. If either step throws, it returns the plain private preferences
 * file of the same name.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Built once when this file's class loads, so every registry call returns the same module.
 */
private val registry = module(moduleDeclaration = DefinitionRegistrar)

/** The module of the context, preference, comment and geocoder singletons. */
object SecurePreferences {
    fun registry(): Module = registry
}

fun createComments(context: Context): Comments = AndroidComments(context)

fun createEncryptedPreferences(context: Context): SharedPreferences {
    // runCatching turns a failed key build into null, which skips the encrypted attempt entirely.
    val masterKey = kotlin.runCatching {
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
    }.getOrNull()
    // Falls back to plain preferences when the encrypted store cannot be created.
    return masterKey?.let {
        kotlin.runCatching {
            val keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
            val valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            EncryptedSharedPreferences.create(
                context, "MFMA_Preference", masterKey,
                keyScheme, valueScheme
            )
        }.getOrNull()
    } ?: context.getSharedPreferences("MFMA_Preference", Context.MODE_PRIVATE)
}
