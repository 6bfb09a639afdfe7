/*
 * Builds the navigation action from the about screen to its detail screen. The action pairs its id
 * with a Bundle that carries the chosen item under the same key that
 * AboutDetailFragmentArgs.fromBundle reads back.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sg.gov.brametro.R
import sg.gov.brametro.entity.NestedStaticItem

class ActionDirections {

  private data class ActionAboutFragmentToAboutDetailFragment(
    val nestedStaticItem: NestedStaticItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_aboutFragment_to_aboutDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NestedStaticItem::class.java)) {
          result.putParcelable("nestedStaticItem", this.nestedStaticItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NestedStaticItem::class.java)) {
          result.putSerializable("nestedStaticItem", this.nestedStaticItem as Serializable)
        } else {
          throw UnsupportedOperationException(NestedStaticItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This factory is the only way to obtain the action, because the class it builds is private.
   */
  companion object {
    fun actionAboutFragmentToAboutDetailFragment(nestedStaticItem: NestedStaticItem): NavDirections =
        ActionAboutFragmentToAboutDetailFragment(nestedStaticItem)
  }
}
