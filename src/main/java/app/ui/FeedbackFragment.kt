/*
 * Builds a report form from a category's fields and sends it through FeedbackPresenter. The
 * presenter holds the report, the category, the looked-up address and the submit state as observed
 * values. When the category state arrives, buildForm makes one field view per field and fills them
 * from the report; later report and address changes refill the matching fields. Field views call
 * back through FieldInputListener and the attachment sheet through its Listener. Camera, picker
 * and gallery results come back through activity result launchers into the presenter's media list.
 * Answers from the recommendation, success and address screens arrive as keys on this entry's
 * saved state.
 */
package app.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.buuuk.android.core.domain.base.entity.ResultState
import com.google.android.gms.maps.model.LatLng
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sg.gov.brametro.R
import sg.gov.brametro.entity.CategoryField
import sg.gov.brametro.entity.FeedBack
import sg.gov.brametro.entity.FeedbackCategory
import sg.gov.brametro.entity.FeedbackRecommend
import sg.gov.brametro.entity.Media
import sg.gov.brametro.entity.OneMapAddress
import java.io.File
import java.util.Calendar

/**
 * The report form: one input per field of the chosen category (or of the category the server
 * gives when none was chosen), submitted to the server. A wrong category opens the recommendation
 * dialog, a submitted report the success dialog; both answer through this screen's saved state.
 */
class FeedbackFragment : BaseBindingFragment<FragmentSubmitFeedbackBinding>(), FieldInputListener, View.OnClickListener,
    AttachmentPickerFragment.Listener {

    /**
     * An absent arguments bundle is read as an empty one rather than failing here.
     */
    private val args: FeedBackCategoryArgs by lazy { FeedBackCategoryArgs.fromBundle(arguments ?: Bundle()) }

    /**
     * The category is given to the presenter when the presenter is first created. A rebuilt view
     * gets the same presenter, with the report it already holds.
     */
    private val presenter: FeedbackPresenter by viewModel { parametersOf(args.category) }

    /**
     * The current form's field views in field order. They are cleared with the view, so no views
     * of a destroyed layout are kept.
     */
    private val fieldViews = mutableListOf<BaseFieldView>()

    /** The date chosen in the date picker, waiting for its time. */
    private var pickedDate: Calendar? = null

    /**
     * Image and video choosing share this launcher, and the MIME filter given at launch decides
     * which. A cancelled choice returns null and attaches nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(::attach) }

    /**
     * The camera writes into the uri that newCaptureUri stored on the presenter. That uri is
     * attached only when the capture reports success.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) presenter.photoUri?.let(::attach)
    }

    private val recordVideo = registerForActivityResult(ActivityResultContracts.CaptureVideo()) { taken ->
        if (taken) presenter.photoUri?.let(::attach)
    }

    /**
     * The gallery answers with the urls of media removed there. A null, empty or non-list answer
     * removes nothing.
     */
    private val gallery = registerForActivityResult(MediaGalleryIntentFactory()) { removed ->
        @Suppress("UNCHECKED_CAST")
        (removed as? List<String>)?.takeIf { it.isNotEmpty() }?.let(presenter::removeMedia)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): FragmentSubmitFeedbackBinding =
        FragmentSubmitFeedbackBinding.inflate(inflater, container, false)

    override fun toolbarView(): View = binding.toolbar

    override fun contentView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        binding.btnSubmit.setOnClickListener(this)
        binding.scrollView.setOnScrollChangeListener(ValueListener(this))
        observe(presenter.category, ::bindCategory)
        observe(presenter.feedback, ::bindFeedback)
        observe(presenter.address, ::bindAddress)
        observe(presenter.isSubmitting) { submitting -> showProgress(submitting == true) }
        observe(presenter.submitState, ::bindSubmit)
        observeResults()
    }

    override fun onDestroyView() {
        fieldViews.clear()
        super.onDestroyView()
    }

    private fun bindCategory(state: ResultState<FeedbackCategory>?) {
        when (state) {
            is ResultState.Loading -> showProgress(true)
            is ResultState.Failure -> {
                showProgress(false)
                showError(state.error) { findNavController().navigateUp() }
            }
            else -> {
                // Once the category has loaded, the progress stays visible only while a submit is
                // running.
                showProgress(presenter.isSubmitting.value == true)
                state?.data?.let(::buildForm)
            }
        }
    }

    /** Adds one input per field of [category], filled with what the report already holds. */
    private fun buildForm(category: FeedbackCategory) {
        bindText(binding.tvParentCat, category.parentCategory?.title)
        binding.tvCat.text = category.title
        bindText(binding.tvReminder, category.reminderText)
        // Old fields are cleared first, so a later category state replaces the form instead of
        // adding to it.
        binding.fieldContainer.removeAllViews()
        fieldViews.clear()
        category.fields.orEmpty().forEach { field ->
            FieldWidgetFactory.create(requireContext(), field)?.let { fieldView ->
                fieldView.inputFieldListener = this
                fieldViews.add(fieldView)
                binding.fieldContainer.addView(fieldView)
            }
        }
        // The report may arrive before its fields exist, when bindFeedback had nothing to fill.
        // This fills the new fields with it.
        presenter.feedback.value?.let { feedback ->
            // A description the report starts with is written into its field once.
            feedback.description?.let { description ->
                fieldViews.filterIsInstance<LongTextFieldView>().firstOrNull()?.setValue(description)
            }
            bindFeedback(feedback)
        }
    }

    /** Shows the report's time and media in their fields. */
    private fun bindFeedback(feedback: FeedBack?) {
        // Only the time and media fields are refilled here; other fields keep what they show.
        feedback ?: return
        fieldViews.forEach { view ->
            when (view) {
                is DateTimeFieldView -> feedback.issuedAt?.let(view::setValue)
                is MediaFieldView2 -> view.setMedia(feedback.media)
                else -> {}
            }
        }
    }

    private fun bindAddress(state: ResultState<OneMapAddress>?) {
        // Loading and failed states carry no address and leave the location fields as they are.
        val address = state?.data ?: return
        fieldViews.filterIsInstance<LocationFieldView>().forEach { it.setOneMapAddress(address) }
    }

    private fun bindSubmit(state: ResultState<FeedBack>?) {
        when (state) {
            null -> {}
            is ResultState.Loading -> showProgress(true)
            is ResultState.Success -> {
                showProgress(false)
                state.data?.let { findNavController().navigateTo(SubmitFeedBackDirections.toSuccessDialog(it)) }
            }
            is ResultState.Failure -> {
                showProgress(false)
                // On failure the error may carry the server's JSON body. Only a raw error whose
                // body parses and names a recommended category opens the wrong-category dialog.
                // Any other failure, including a body that does not parse, shows a plain error.
                val recommend = (state.error as? Failure.RawError)?.let {
                    runCatching { JsonKeys.gson().fromJson(it.jsonString, FeedbackRecommend::class.java) }.getOrNull()
                }
                if (recommend?.recommendCategory != null) {
                    findNavController().navigateTo(SubmitFeedBackDirections.toWrongCategory(recommend))
                } else {
                    showError(state.error)
                }
            }
            else -> showProgress(false)
        }
    }

    /** Answers of the dialogs and pickers opened from this form. */
    private fun observeResults() {
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        // Each of these keys is removed once handled, so the same answer is not acted on again
        // when a rebuilt view observes the saved state anew.
        handle.getLiveData<FeedbackCategory>("rec_update").observe(viewLifecycleOwner) { category ->
            handle.remove<FeedbackCategory>("rec_update")
            // The report goes on under the recommended category, in a form of its own.
            findNavController().popBackStack()
            findNavController().navigate(R.id.submitFeedBackFragment, Bundle().apply { putParcelable("category", category) })
        }
        handle.getLiveData<Boolean>("rec_keep").observe(viewLifecycleOwner) {
            handle.remove<Boolean>("rec_keep")
            // The user kept the current category, and the report is submitted again with true.
            presenter.submit(true)
        }
        // Either answer from the success dialog closes the form.
        handle.getLiveData<Boolean>("submit_feedback_success").observe(viewLifecycleOwner) { leave() }
        handle.getLiveData<Boolean>("submit_feedback_rebind").observe(viewLifecycleOwner) { leave() }
        handle.getLiveData<OneMapAddress>("address").observe(viewLifecycleOwner) { address ->
            handle.remove<OneMapAddress>("address")
            // The picked address becomes the report's location through the presenter.
            presenter.setLocation(LatLng(address.latitude, address.longitude))
        }
    }

    /** The report is filed: the form closes. */
    private fun leave() {
        findNavController().popBackStack()
    }

    override fun onClick(view: View?) {
        if (view != binding.btnSubmit) return
        // Every field is checked, so each invalid one shows its marker.
        val valid = fieldViews.map { it.validate() }.all { it }
        if (valid) {
            presenter.submit()
        } else {
            BaseBindingFragment.showMessage(this, null, getString(R.string.feedback_fields_missing))
        }
    }

    private fun showProgress(show: Boolean) {
        binding.progress.visibility = if (show) View.VISIBLE else View.GONE
        // Submit is disabled while progress shows, so repeated taps cannot send the report while
        // one submit or load is showing.
        binding.btnSubmit.isEnabled = !show
    }

    // FieldInputListener

    override fun onFieldChanged(id: String?, value: String?) {
        // Values from a field with no id are dropped.
        id?.let { presenter.setField(it, value) }
    }

    override fun onDateTimeClicked() {
        val calendar = presenter.issuedCalendar()
        DatePickerDialog(requireContext(), DatePickerListener(this), calendar[Calendar.YEAR], calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]).apply { datePicker.maxDate = System.currentTimeMillis() }.show()
    }

    override fun onLocationLoaded() {
        // A location field that finishes loading after the address arrived is given that address
        // here.
        presenter.address.value?.data?.let { address ->
            fieldViews.filterIsInstance<LocationFieldView>().forEach { it.setOneMapAddress(address) }
        }
    }

    override fun onLocationChanged(latLng: LatLng) {
        presenter.setLocation(latLng)
    }

    override fun onEditClicked() {
        findNavController().navigateTo(SubmitFeedBackDirections.toAddressPicker())
    }

    override fun onFieldClick(field: CategoryField?) {
        // Only media fields open the attachment sheet; clicks on any other field are ignored.
        if (field?.type != CategoryField.TYPE_MEDIA) return
        // Video choices are offered only when the field lists an option whose id is "video".
        val includeVideo = field.options.orEmpty().any { it.id == "video" }
        AttachmentPickerFragment.newInstance(includeVideo).also { it.listener = this }
            .show(childFragmentManager, AttachmentPickerFragment::class.java.simpleName)
    }

    override fun onMediaClick(listMedia: List<Media>, position: Int) {
        // The media are passed as a copy, since the gallery's input takes an ArrayList.
        gallery.launch(MediaGalleryIntentFactory.In(ArrayList(listMedia), position))
    }

    // AttachmentPickerFragment.Listener

    override fun onTakePicture() {
        takePicture.launch(newCaptureUri(".jpg"))
    }

    override fun onChooseImage() {
        pickImage.launch("image/*")
    }

    override fun onRecordVideo() {
        recordVideo.launch(newCaptureUri(".mp4"))
    }

    override fun onChooseVideo() {
        pickImage.launch("video/*")
    }

    /** A file of the app's own for the camera to write into, shared through the file provider. */
    private fun newCaptureUri(suffix: String): Uri {
        // Each capture gets a fresh file under filesDir/share, named by the current time; the
        // directory is created if missing. The uri is stored on the presenter so that the result
        // callbacks know what to attach.
        val file = File(File(requireContext().filesDir, "share").apply { mkdirs() }, "capture_${System.currentTimeMillis()}$suffix")
        return ShareFileUtils.getUriForFile(requireContext(), file).also { presenter.photoUri = it }
    }

    private fun attach(uri: Uri) {
        // The resolver's type is used when it has one. Failing that, a uri ending in ".mp4" counts
        // as video and anything else as JPEG.
        val type = requireContext().contentResolver.getType(uri)
            ?: if (uri.toString().endsWith(".mp4")) "video/mp4" else "image/jpeg"
        presenter.addMedia(Media(url = uri.toString(), mimeType = type))
    }

    companion object {
        /** The date set in the date picker; the time picker asks for the time next. */
        @JvmStatic
        fun updateDate(fragment: FeedbackFragment, year: Int, month: Int, dayOfMonth: Int) {
            // The picked day is set on a calendar taken from the presenter's issuedCalendar, whose
            // hour and minute are left in place.
            val calendar = fragment.presenter.issuedCalendar().apply { set(year, month, dayOfMonth) }
            fragment.pickedDate = calendar
            // Opens a 12-hour time picker, starting from that calendar's hour and minute.
            TimePickerDialog(fragment.requireContext(), TimeSetListener(fragment), calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE], false).show()
        }

        /** The time set in the time picker completes the date: the report's time is set. */
        @JvmStatic
        fun updateTime(fragment: FeedbackFragment, hourOfDay: Int, minute: Int) {
            // Falls back to issuedCalendar when no picked date is waiting.
            val calendar = fragment.pickedDate ?: fragment.presenter.issuedCalendar()
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            calendar.set(Calendar.MINUTE, minute)
            // Cleared so that a later time pick without a new date pick does not reuse this day.
            fragment.pickedDate = null
            // A time still to come is taken back to now.
            fragment.presenter.updateIssuedAt(minOf(calendar.timeInMillis, System.currentTimeMillis()))
        }

        /** The form has scrolled: the toolbar is raised over the fields once they pass under it. */
        @JvmStatic
        fun updateValue(fragment: FeedbackFragment, scrollY: Int) {
            // Sets 4 dp of elevation once the form has scrolled, converted to pixels by density:
            // at density 2.0 that gives 8 px. At scrollY 0 the toolbar lies flat.
            fragment.binding.toolbar.elevation = if (scrollY > 0) fragment.resources.displayMetrics.density * 4 else 0f
        }
    }
}
