/*
 * Holds the single required string argument "id" read from a navigation Bundle. fromBundle rejects
 * a missing or null value.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class HawkerIdArgs(
  val id: String,
) : NavArgs {
  /** The notice's id, under the name the notice screen reads. */
  val hawkerId: String get() = id

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HawkerIdArgs {
      // Sets the class loader before reading the bundle's values.
      bundle.classLoader = HawkerIdArgs::class.java.classLoader
      return HawkerIdArgs(
          if (bundle.containsKey("id")) {
            // The key exists but maps to null, which is refused because id is non-null.
            bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
          } else {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
          })
    }
  }

  override fun toString(): String = "aCa(RemoteActionCompatParcelizer=$id)"
}
