/*
 * Builds the three navigation actions that leave the feedback submission screen. One goes to an
 * address picker, one to a success dialog carrying the submitted FeedBack, and one to a
 * wrong-category screen carrying a FeedbackRecommend. The action classes are private, so callers
 * get them only through the companion's factory functions. Each action returns its action id and,
 * on every getArguments call, packs its fields into a new Bundle under fixed keys.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import sg.gov.brametro.entity.FeedBack
import sg.gov.brametro.entity.FeedbackRecommend
import sg.gov.brametro.entity.OneMapAddress
import java.io.Serializable
import androidx.navigation.NavDirections

internal class SubmitFeedBackDirections {
  internal companion object {
    /**
     * The picker opens with no preset address and with useDefaultLoc false, which overrides the
     * constructor default of true.
     */
    public fun toAddressPicker(): NavDirections = ActionSubmitFeedBackToAddressPicker(
        null,
        false
    )

    public fun toSuccessDialog(feedback: FeedBack): NavDirections =
        ActionSubmitFeedBackToSuccessDialog(feedback = feedback)

    public fun toWrongCategory(recommend: FeedbackRecommend): NavDirections =
        ActionSubmitFeedBackToWrongCategory(recommend = recommend)
  }

  private class ActionSubmitFeedBackToAddressPicker(
    public var address: OneMapAddress? = null,
    public var useDefaultLoc: Boolean = true,
  ) : NavDirections {
    public override fun getActionId(): Int = sg.gov.brametro.R.id.action_submitFeedBack_to_addressPicker

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null address is still written under "address" as a null value. If OneMapAddress is
        // neither Parcelable nor Serializable, the key is left out without error.
        if (Parcelable::class.java.isAssignableFrom(OneMapAddress::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OneMapAddress::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        result.putBoolean("useDefaultLoc", this.useDefaultLoc)
        return result
      }

    /**
     * Equality goes by the values of address and useDefaultLoc, so two actions made by
     * toAddressPicker compare equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSubmitFeedBackToAddressPicker) return false
      if (this.address != other.address) return false
      if (this.useDefaultLoc != other.useDefaultLoc) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = address?.hashCode() ?: 0
      // For example, a null address with useDefaultLoc true gives 31 * 0 + 1 = 1.
      result = 31 * result + (if (useDefaultLoc) 1 else 0)
      return result
    }

    public override fun toString(): String =
        "AudioAttributesCompatParcelizer(write=${address}, AudioAttributesCompatParcelizer=${useDefaultLoc})"
  }

  private class ActionSubmitFeedBackToSuccessDialog(
    private val feedback: FeedBack,
  ) : NavDirections {
    public override fun getActionId(): Int = sg.gov.brametro.R.id.action_submitFeedBack_to_successDialog

    /**
     * Unlike the address action, an unsupported FeedBack type throws here instead of being
     * skipped, so any Bundle this returns contains "feedback".
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FeedBack::class.java)) {
          result.putParcelable("feedback", this.feedback as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedBack::class.java)) {
          result.putSerializable("feedback", this.feedback as Serializable?)
        } else {
          throw UnsupportedOperationException(FeedBack::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSubmitFeedBackToSuccessDialog) return false
      if (this.feedback != other.feedback) return false
      return true
    }

    /**
     * Hashes only the feedback, the single field that equals compares.
     */
    public override fun hashCode(): Int = feedback.hashCode()

    public override fun toString(): String =
        "ActionSubmitFeedBackToSuccessDialog(feedback=${feedback})"
  }

  private class ActionSubmitFeedBackToWrongCategory(
    private val recommend: FeedbackRecommend,
  ) : NavDirections {
    public override fun getActionId(): Int = sg.gov.brametro.R.id.action_submitFeedBack_to_wrongCategory

    /**
     * The recommendation is written the same way, Parcelable first and then Serializable, under
     * "recommend". An unsupported type throws UnsupportedOperationException.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FeedbackRecommend::class.java)) {
          result.putParcelable("recommend", this.recommend as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackRecommend::class.java)) {
          result.putSerializable("recommend", this.recommend as Serializable?)
        } else {
          throw UnsupportedOperationException(FeedbackRecommend::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSubmitFeedBackToWrongCategory) return false
      if (this.recommend != other.recommend) return false
      return true
    }

    /**
     * Hashes only the recommendation, which matches equals.
     */
    public override fun hashCode(): Int = recommend.hashCode()

    public override fun toString(): String =
        "ActionSubmitFeedBackToWrongCategory(recommend=${recommend})"
  }
}
