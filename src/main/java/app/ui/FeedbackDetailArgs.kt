/*
 * Carries the screen's two navigation arguments and rebuilds them from a Bundle: a required
 * feedback id string and an optional FeedBack entity. equals and hashCode compare both fields, so
 * two instances holding the same values are equal.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

class FeedbackDetailArgs(val feedbackId: String, val feedback: sg.gov.brametro.entity.FeedBack?) : NavArgs {
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      } else if (other !is app.ui.FeedbackDetailArgs) {
         return false
      } else if (this.feedbackId != other.feedbackId) {
         return false
      } else if (this.feedback != other.feedback) {
         return false
      } else {
         return true
      }
   }

   override fun hashCode(): Int {
      // The id hash is multiplied by 31, then the entity hash is added, with 0 for a null entity;
      // for example, id hash 2 and no entity gives 62.
      return this.feedbackId.hashCode() * 31 + (this.feedback?.hashCode() ?: 0)
   }

   override fun toString(): String {
      return "aAy(RemoteActionCompatParcelizer=" + this.feedbackId + ", write=" + this.feedback + ')'
   }

   companion object {
      @JvmStatic
      fun fromBundle(bundle: Bundle): FeedbackDetailArgs {
         return fromBundle5(bundle)
      }

      fun fromBundle5(bundle: Bundle): FeedbackDetailArgs {
         // The class loader is set before any read so that the parcelled entity class can be
         // resolved when it is read below.
         bundle.classLoader = FeedbackDetailArgs::class.java.getClassLoader()
         val feedbackId: String?
         if (bundle.containsKey("feedbackId")) {
            feedbackId = bundle.getString("feedbackId")
            if (feedbackId == null) {
               throw IllegalArgumentException("Argument \"feedbackId\" is marked as non-null but was passed a null value.")
            }
         } else {
            throw IllegalArgumentException("Required argument \"feedbackId\" is missing and does not have an android:defaultValue")
         }

         var feedback: sg.gov.brametro.entity.FeedBack? = null
         if (bundle.containsKey("feedback")) {
            // When the key is present and the entity type is neither Parcelable nor Serializable,
            // this throws even if the stored value is null.
            if (!Parcelable::class.java.isAssignableFrom(sg.gov.brametro.entity.FeedBack::class.java) && !java.io.Serializable::class.java.isAssignableFrom(sg.gov.brametro.entity.FeedBack::class.java)) {
               throw UnsupportedOperationException(sg.gov.brametro.entity.FeedBack::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // An absent key leaves feedback null; a value of any other type fails this cast with
            // ClassCastException.
            feedback = bundle.get("feedback") as sg.gov.brametro.entity.FeedBack?
         }

         return FeedbackDetailArgs(feedbackId, feedback)
      }
   }
}
