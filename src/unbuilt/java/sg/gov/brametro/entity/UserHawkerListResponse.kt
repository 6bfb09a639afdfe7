package sg.gov.brametro.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserHawkerListResponse(val data: List<HawkerCentre>? = null) : Parcelable
