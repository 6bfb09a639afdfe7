/*
 * Holds the title and url navigation arguments and reads them from a Bundle in fromBundle. Each
 * key must be present and hold a non-null string, otherwise an IllegalArgumentException names the
 * argument. title is checked first, so a bundle missing both reports title.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewArgs(val title: String, val url: String): NavArgs {
    override fun toString(): String = "axQ(read=" + title + ", write=" + url + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewArgs {
            bundle.classLoader = WebViewArgs::class.java.classLoader
            val title : String
            if (bundle.containsKey("title")) {
                // Bundle.getString returns null both for a stored null and for a value of another
                // type, so both cases end in this throw.
                title = bundle.getString("title") ?: throw java.lang.IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val url : String
            if (bundle.containsKey("url")) {
                url = bundle.getString("url") ?: throw java.lang.IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }

            return WebViewArgs(title, url)
        }
    }
}
