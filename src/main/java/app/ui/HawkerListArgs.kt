/*
 * Holds the optional arguments of the hawker list screen: a title, the localStore flag and the
 * centres already followed. fromBundle reads each key on its own and falls back to null or false
 * when the key is absent, so an empty bundle gives all defaults. equals, hashCode and toString are
 * written by hand.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import sg.gov.brametro.entity.HawkerCentre

data class HawkerListArgs(
  val title: String? = null,
  val localStore: Boolean = false,
  val followingHawkers: Array<HawkerCentre>? = null,
) : NavArgs {
  /** The search screen's names: local mode keeps follows in memory; the centres already followed. */
  val isLocal: Boolean get() = localStore
  val hawkerCentres: Array<HawkerCentre>? get() = followingHawkers

  /** No query is passed to the search; it starts empty. */
  val query: String? get() = null

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HawkerListArgs {
      bundle.classLoader = HawkerListArgs::class.java.classLoader
      return HawkerListArgs(
          if (bundle.containsKey("title")) {
            bundle.getString("title")
          } else {
            null
          },
          if (bundle.containsKey("localStore")) {
            bundle.getBoolean("localStore")
          } else {
            false
          },
          if (bundle.containsKey("followingHawkers")) {
            // Each stored Parcelable is cast to HawkerCentre, so an element of another type throws
            // ClassCastException. A null array stays null.
            bundle.getParcelableArray("followingHawkers")?.run {
              map { it as HawkerCentre }.toTypedArray()
            }
          } else {
            null
          })
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HawkerListArgs) return false

    if (title != other.title) return false
    if (localStore != other.localStore) return false
    if (followingHawkers != other.followingHawkers) return false

    return true
  }

  override fun hashCode(): Int {
    var result = title?.hashCode() ?: 0
    result = 31 * result + (if (localStore) 1 else 0)
    // Arrays are hashed by their elements, for example two equal centres in the same order give
    // the same value.
    result = 31 * result + (followingHawkers?.contentHashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "aCZ(read=$title, IconCompatParcelizer=$localStore, RemoteActionCompatParcelizer=${followingHawkers.contentToString()})"
}
