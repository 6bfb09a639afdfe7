/*
 * Exposes SharedPreferences entries as Kotlin delegated properties, with one PreferenceProperty
 * kind per stored type. Each delegate keeps only its key and reads through the owning store's
 * preferences on every get, so nothing is cached. Every set opens an editor and calls apply, which
 * updates memory at once and writes to disk asynchronously.
 */
package app.ui

import android.content.SharedPreferences
import kotlin.reflect.KProperty

abstract class PreferenceStore(val preferences: SharedPreferences) {

    sealed class PreferenceProperty<T> constructor(protected val key: String) : ValueAccessor<PreferenceStore, T> {

        class StringPref(key: String) : PreferenceProperty<String>(key) {
            override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): String
                    = thisRef.preferences.getString(key, "")!!
            override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: String) {
                thisRef.preferences.edit().putString(key, value).apply()
            }
        }

        /**
         * A missing key reads as defaultValue, which is false unless the caller passes another
         * value.
         */
        class BooleanPref(key: String, private val defaultValue: Boolean = false) : PreferenceProperty<Boolean>(key) {
            override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): Boolean
                    = thisRef.preferences.getBoolean(key, defaultValue)
            override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: Boolean) {
                thisRef.preferences.edit().putBoolean(key, value).apply()
            }
        }
        class LongPref(key: String) : PreferenceProperty<Long>(key) {
            /**
             * The default is fixed, so an unset key always reads as 0.
             */
            private val defaultValue: Long = 0
            override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): Long
                    = thisRef.preferences.getLong(key, defaultValue)
            override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: Long) {
                thisRef.preferences.edit().putLong(key, value).apply()
            }
        }
        /**
         * Unlike the other kinds, callers must give the value returned for an unset key.
         */
        class IntPref(key: String, private val defaultValue: Int) : PreferenceProperty<Int>(key) {
            override fun getValue(thisRef: PreferenceStore, property: KProperty<*>): Int
                    = thisRef.preferences.getInt(key, defaultValue)
            override fun setValue(thisRef: PreferenceStore, property: KProperty<*>, value: Int) {
                thisRef.preferences.edit().putInt(key, value).apply()
            }
        }
    }
}
