package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the report-submitted dialog: which notice it shows under the report, set by the
 * dialog from the user's notification settings.
 */
class SubmitFeedBackSuccessViewModel : ViewModel() {
    /** OFF: updates reach the user; DISTURB: Do Not Disturb holds them back; ALERT: updates are off. */
    enum class Warning { OFF, DISTURB, ALERT }

    val warning = MutableLiveData(Warning.OFF)
}
