/*
 * Holds the user profile result and provides a helper that turns a 12-hour time string into
 * 24-hour form.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import com.buuuk.android.core.domain.base.entity.ResultState
import java.text.SimpleDateFormat
import java.util.Locale
import sg.gov.brametro.entity.UserProfile

class UserProfileViewModel constructor(
    private val prefs: ProfilePreferences,
    private val profileUpdateUseCase: ProfileUpdateUseCase
) : BooleanResultHolder() {

    val userProfile = MutableLiveData<ResultState<UserProfile>>()


    companion object {
        // Parses text such as "02:30 PM" with the pattern hh:mm a and reformats it as HH:mm:ss,
        // which gives "14:30:00". A null input returns null, and text that does not match makes
        // parse throw ParseException.
        fun formatTime(time: String?): String? {
            return time?.let {
                val dateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                dateFormat.parse(it)?.let {
                    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
                    val timefor= timeFormat.format(it)
                    timefor.uppercase(Locale.ENGLISH)
                }
            }
        }


    }

}
