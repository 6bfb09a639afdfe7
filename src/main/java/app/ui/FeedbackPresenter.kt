/*
 * Keeps the state of a feedback form. The category comes from the constructor or is loaded in
 * init, and field values are collected in a concurrent map. A media upload adds the result to the
 * FeedBack held in feedbackState, then reads the photo's metadata to set the issue time and,
 * through setLocation, the reverse-geocoded address. submit builds a UserRequest from the stored
 * verification data and the field map and reports through submitState, which also carries upload
 * failures. Every runner call is given viewModelScope.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.UseCase
import com.google.android.gms.maps.model.LatLng
import sg.gov.brametro.entity.FeedBack
import sg.gov.brametro.entity.FeedbackCategory
import sg.gov.brametro.entity.Media
import sg.gov.brametro.entity.MediaInfo
import sg.gov.brametro.entity.OneMapAddress
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.Verification
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the state of the feedback form.
 *
 * It owns:
 *  - the feedback payload ([feedback])
 *  - the selected/loaded [categoryState]
 *  - the reverse-geocoded location ([addressState])
 *  - media uploads and the submit state
 */
class FeedbackPresenter constructor(
    private val geocoder: ReverseGeocoder,
    private val uploader: MediaUploader,
    private val cacheConfig: CacheConfigHolder,
    private val preferences: ProfilePreferences,
    private val metadataLoader: ImageMetadataLoader,
    private val cacheCleaner: CacheCleaner,
    private val runner: DelegatingRunner,
    category: FeedbackCategory?
) : ViewModel() {
    /**
     * Written only by setLocation, and read back there to keep the old address while loading.
     */
    private val addressState = LiveValue<ResultState<OneMapAddress>>()

    var photoUri: Uri? = null
    /**
     * The initial FeedBack is built once, from the stored verification data, when the presenter is
     * created.
     */
    private val feedbackState = MutableLiveData<FeedBack>().apply {
        val verification =
            DateTimeUtils.parse(preferences.verificationData, Verification::class.java)
        // Only the "hesa" verified type gets a preset description; any other type starts with
        // none. issuedAt starts at the time of creation.
        value = FeedBack(
            description = if (verification.verifiedType == "hesa") {
                "No description"
            } else {
                null
            },
            issuedAt = DateTimeUtils.format(System.currentTimeMillis())
        )
    }
    val feedback: LiveData<FeedBack> = feedbackState
    /**
     * ConcurrentHashMap rejects null values, so setField removes the key instead of storing null.
     */
    private val fields = ConcurrentHashMap<String, String>()
    val submitState = LiveValue<ResultState<FeedBack>>()

    /** What the form shows: its category and the address of the chosen place. */
    val category: LiveData<ResultState<FeedbackCategory>> get() = categoryState
    val address: LiveData<ResultState<OneMapAddress>> get() = addressState

    /** Keeps the value of the form's field [id]; a null value takes it out of the report. */
    fun setField(id: String, value: String?) {
        if (value == null) fields.remove(id) else fields[id] = value
    }

    /** Takes the media with these urls out of the report. */
    fun removeMedia(urls: List<String>) {
        // The same FeedBack object is changed in place and then assigned again, so observers are
        // notified. With no value it stays null.
        feedbackState.value = feedbackState.value?.apply {
            media = media?.filterNot { it.url in urls }
        }
    }

    fun updateIssuedAt(timeInMills: Long) {
        feedbackState.value = feedbackState.value?.apply {
            issuedAt = DateTimeUtils.format(timeInMills)
        }
    }

    /**
     * Gives a Calendar set to the report's issue time, for editing that time.
     */
    fun issuedCalendar(): Calendar {
        val calendar = Calendar.getInstance()

        // A parsed value of 0 counts as no issue time, and the line below then uses the current
        // time.
        calendar.timeInMillis = DateTimeUtils.parseMillis(feedback.value?.issuedAt)

        //not issuedAt data so automatic time
        if (calendar.timeInMillis == 0L) calendar.timeInMillis = System.currentTimeMillis()
        return calendar
    }

    /**
     * Update the chosen location and reverse-geocode it into a human-readable address.
     *
     * When [onlyIfUnset] is true, an address that is already set is kept and the
     * reverse-geocoded one is dropped.
     */
    fun setLocation(lng: LatLng, onlyIfUnset: Boolean = false) {
        // Loading carries the previous address, so the UI keeps showing it until the new result
        // arrives.
        addressState.value = ResultState.Loading(addressState.value?.data)
        val point = Point(lng.latitude, lng.longitude)
        // onlyIfUnset is checked when the result comes back. Because Loading kept the old data, a
        // previously set address counts as set and is not replaced.
        geocoder.execute(viewModelScope, point) { resource ->
            if (onlyIfUnset && addressState.value?.data != null) return@execute
            addressState.value = resource
        }
    }

    val isSubmitting = MutableLiveData<Boolean>()

    private val categoryState = MutableLiveData<ResultState<FeedbackCategory>>()

    var photoIndex = 0

    /**
     * The category given to the constructor is used at once; otherwise it is loaded through
     * runner.
     */
    init {
        if (category != null) {
            categoryState.value = ResultState.Success(category)
        } else {
            categoryState.value = ResultState.Loading()
            // Only Success and Failure change categoryState; any other state leaves it at Loading.
            // Failure is turned into Error.
            runner.execute(viewModelScope, UseCase.None()) { result ->
                @Suppress("UNCHECKED_CAST")
                val it = result as ResultState<FeedbackCategory>
                // Gives isSubmitting its first value once the category result arrives, unless an
                // upload has already set it.
                if (isSubmitting.value == null) isSubmitting.value = false
                if (it is ResultState.Success) {
                    categoryState.value = ResultState.Success(it.data)
                } else if (it is ResultState.Failure) {
                    categoryState.value = ResultState.Error(it.error)
                }
            }
        }
    }

    /**
     * Does nothing while there is no FeedBack. isSubmitting is true from the start of the upload
     * until its callback runs.
     */
    fun addMedia(media: Media) {
        feedbackState.value?.also {
            isSubmitting.value = true
            // The size limit comes from the category's first "media" field; without one it is 3 *
            // 1024 * 1024 = 3145728.
            val max =
                categoryState.value?.data?.fields?.find { it.type == "media" }?.maxSize
                    ?: (3 * 1024 * 1024)
            val id = categoryState.value?.data?.id
            val request = MediaUploader.Params(media, max, id)
            uploader.execute(viewModelScope, request) { resource ->
                if (resource is ResultState.Success) {
                    // The uploaded path is added to the media list, starting from an empty list if
                    // there is none.
                    resource.data?.also { path ->
                        it.media = (it.media ?: emptyList()) + path
                        feedbackState.value = it

                        // After a successful upload, the photo's metadata can change the issue
                        // time and the location.
                        metadataLoader.execute(
                            viewModelScope,
                            Uri.parse(media.url)
                        ) { loaded ->
                            val imageEntity = loaded as MediaInfo
                            val datetime = imageEntity.datetime
                            if (datetime != null) {
                                updateIssuedAt(datetime.toLong())
                            }

                            if (imageEntity.lat != null && imageEntity.lng != null) {
                                val latLng =
                                    LatLng(imageEntity.lat!!.toDouble(), imageEntity.lng!!.toDouble())
                                // onlyIfUnset is false, so the photo's location replaces any
                                // address already chosen.
                                setLocation(latLng, false)
                            }
                        }
                    }
                } else if (resource is ResultState.Failure) {
                    // Upload failures are reported through submitState together with the current
                    // FeedBack.
                    submitState.value = ResultState.Error(resource.error, it)
                }
                // This runs on every callback, whatever the result.
                isSubmitting.value = false
            }
        }
    }

    /**
     * With asDraft true, the request is sent with force set.
     */
    fun submit(asDraft: Boolean = false) {
        submitState.value = ResultState.Loading()
        val verification = DateTimeUtils.parse(preferences.verificationData, Verification::class.java)
        // Missing contact details are sent as empty strings, and a category that has not loaded
        // gives a null categoryId.
        val userRequest = UserRequest(
            categoryId = categoryState.value?.data?.id,
            email = verification.email ?: "",
            fullName = verification.name ?: "",
            phoneNumber = verification.phone ?: "",
            fields = fields,
            force = asDraft
        )
        // Logs the field map before it is sent.
        with(ThrowableChecks) { "Fields: $fields".i }
        cacheConfig.submit(viewModelScope, userRequest) { resource ->
            submitState.value = resource
        }
    }
}
