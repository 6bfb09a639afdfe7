/*
 * Builds the navigation action from the feedback list to the details screen. toDetails packs an id
 * string and an optional FeedBack into the action. Each getArguments call returns a new Bundle
 * holding them.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import sg.gov.brametro.entity.FeedBack
import java.io.Serializable
import androidx.navigation.NavDirections

internal class FeedBackListDirections {
  internal companion object {
    public fun toDetails(feedbackId: String, feedback: FeedBack?): NavDirections =
        ActionFeedBackListToDetails(feedbackId, feedback)
  }

  private class ActionFeedBackListToDetails(
    public var feedbackId: String,
    public var feedback: FeedBack?,
  ) : NavDirections {
    public override fun getActionId(): Int = sg.gov.brametro.R.id.action_feedBackList_toDetails

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("feedbackId", this.feedbackId)
        // Parcelable is tried before Serializable. If FeedBack is neither, the key is left out
        // without error. A null feedback is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(FeedBack::class.java)) {
          result.putParcelable("feedback", this.feedback as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedBack::class.java)) {
          result.putSerializable("feedback", this.feedback as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFeedBackListToDetails) return false
      if (this.feedbackId != other.feedbackId) return false
      if (this.feedback != other.feedback) return false
      return true
    }

    /**
     * Gives 31 * id hash + feedback hash, using 0 for a null feedback, over the same fields that
     * equals compares.
     */
    public override fun hashCode(): Int {
      var result = feedbackId.hashCode()
      result = 31 * result + (feedback?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "RemoteActionCompatParcelizer(IconCompatParcelizer=${feedbackId}, AudioAttributesCompatParcelizer=${feedback})"
  }
}
