/*
 * Shows a form for adding or editing a trip: a location, a start date and an end date, all held in
 * a CitySearchViewModel that the form's text views observe. When the fragment opens, an existing
 * trip from the navigation arguments fills the view model; a null trip means adding a new one, and
 * the delete button is then hidden. The location comes back as a result from the city search
 * screen, and the dates come from date picker dialogs. Done, delete and cancel all return to the
 * previous screen, and the first two first leave "trip_action" and "trip_detail" in that screen's
 * saved state.
 */
package app.ui

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import java.util.Calendar
import kotlin.math.max
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.CityLocation
import sg.gov.brametro.entity.Point
import sg.gov.brametro.entity.ProfileTrip

/**
 * One click listener serves all six tappable views, and onClick tells them apart by comparing the
 * view against the holder's fields.
 */
class TripDetailFragment : BaseBindingFragment<DetailHolder>(), View.OnClickListener {

    /**
     * Koin's viewModel() ties this instance to the fragment, so the chosen location and dates
     * survive a configuration change.
     */
    private val viewModel: CitySearchViewModel by viewModel()
    /**
     * args.trip being null or not decides add versus edit in both onViewCreated and onClick.
     */
    private val args: CitySearchArgs by navArgs()

    /**
     * Inflates without attaching to the container and binds each child by ID, so a layout that
     * lacks any listed view fails here rather than on first use.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): DetailHolder {
        val root = inflater.inflate(R.layout.fragment_trip_detail, container, false)

        // Every child view is required; the first one missing fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        return DetailHolder(
            root = root as ConstraintLayout,
            appbar = requireChild(R.id.appbar),
            btnDelete = requireChild(R.id.btnDelete),
            centerGuideline = requireChild(R.id.centerGuideline),
            divider1 = requireChild(R.id.divider1),
            divider2 = requireChild(R.id.divider2),
            divider3 = requireChild(R.id.divider3),
            divider4 = requireChild(R.id.divider4),
            divider5 = requireChild(R.id.divider5),
            imgArrow = requireChild(R.id.imgArrow),
            toolbar = requireChild(R.id.toolbar),
            tvCancel = requireChild(R.id.tvCancel),
            tvDesc = requireChild(R.id.tvDesc),
            tvDone = requireChild(R.id.tvDone),
            tvEnds = requireChild(R.id.tvEnds),
            tvEndsVal = requireChild(R.id.tvEndsVal),
            tvLocation = requireChild(R.id.tvLocation),
            tvLocationVal = requireChild(R.id.tvLocationVal),
            tvStarts = requireChild(R.id.tvStarts),
            tvStartsVal = requireChild(R.id.tvStartsVal),
            tvToolbarTitle = requireChild(R.id.tvToolbarTitle),
            viewLocation = requireChild(R.id.viewLocation)
        )
    }

    /**
     * The cast to DetailHolder relies on onCreateView having built the holder before the base
     * class asks for the toolbar.
     */
    override fun toolbarView(): View = (holder!! as DetailHolder).toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val h = holder!! as DetailHolder
        h.tvCancel.setOnClickListener(this)
        h.tvDone.setOnClickListener(this)
        h.btnDelete.setOnClickListener(this)
        h.tvLocation.setOnClickListener(this)
        h.tvStarts.setOnClickListener(this)
        h.tvEnds.setOnClickListener(this)

        val vm = viewModel
        val trip = args.trip
        // No trip means add mode, so the delete button is hidden because there is nothing to
        // delete yet.
        if (trip == null) {
            h.tvToolbarTitle.setText(getString(R.string.add_trip))
            h.btnDelete.visibility = View.GONE
        } else {
            h.tvToolbarTitle.setText(getString(R.string.edit_trip))
            // Only cityName is passed here, while a search result also passes countryName, so an
            // edited trip keeps its stored location text as the city name.
            trip?.let { profileTrip: ProfileTrip ->
                vm.setLocation(
                    cityName = profileTrip.location,
                    lat = profileTrip.coordinate.lat,
                    lng = profileTrip.coordinate.lng
                )

                // The stored date string is turned into millis and then into Calendar fields.
                // Calendar.MONTH is zero-based, as are DatePickerDialog's months, so both paths
                // into setStartDate use the same month numbering.
                val startCal = Calendar.getInstance().apply {
                    timeInMillis = DateTimeUtils.toMillis(profileTrip.startDate)
                }
                vm.setStartDate(
                    year = startCal.get(Calendar.YEAR),
                    month = startCal.get(Calendar.MONTH),
                    day = startCal.get(Calendar.DAY_OF_MONTH)
                )


                val endCal = Calendar.getInstance().apply {
                    timeInMillis = DateTimeUtils.toMillis(profileTrip.endDate)
                }
                vm.setEndDate(
                    year = endCal.get(Calendar.YEAR),
                    month = endCal.get(Calendar.MONTH),
                    day = endCal.get(Calendar.DAY_OF_MONTH)
                )
            }

        }

        // The stored trip has already been pushed into the view model above, so those values are
        // there when the bindings attach.
        observe(vm.fromLocation, ::bindLocation)

        observe(vm.startDate, ::bindStartDate)

        observe(vm.endDate, ::bindEndDate)
    }


    override fun onClick(view: View?) {
        val h = holder!! as DetailHolder
        val vm = viewModel
        when (view) {
            h.tvCancel -> {
                findNavController().navigateUp()
            }

            h.tvDone -> {

                // Add and edit differ in only two ways: add builds the location as "cityName,
                // countryName" and leaves id unset, while edit uses fullName() and keeps the
                // original trip's id.
                if (args.trip == null) {

                    // Each missing field shows its own message and stops the save. The checks run
                    // in the order location, start date, end date, so only the first gap is
                    // reported.
                    vm.fromLocation.value ?: run {
                        BaseBindingFragment.showMessage(this, null, getString(R.string.missing_from_location))
                        return
                    }

                    vm.startDate.value ?: run {
                        BaseBindingFragment.showMessage(this, null, getString(R.string.missing_start_date))
                        return
                    }

                    vm.endDate.value ?: run {
                        BaseBindingFragment.showMessage(this, null, getString(R.string.missing_end_date))
                        return
                    }

                    val from = vm.fromLocation.value
                    val startDate = vm.startDate.value
                    val endDate = vm.endDate.value

                    // The values are read again into locals so the compiler treats them as
                    // non-null. The checks above have already returned on any missing value.
                    val tripDetail = if (from != null && startDate != null && endDate != null) {
                        ProfileTrip(
                            coordinate = Point(
                                lat = from.coordinate.lat,
                                lng = from.coordinate.lng
                            ),
                            location = "${from.cityName}, ${from.countryName}",
                            startDate = DateTimeUtils.format(startDate, "yyyy-MM-dd"),
                            endDate = DateTimeUtils.format(endDate, "yyyy-MM-dd")
                        )
                    } else {
                        null
                    }

                    tripDetail?.let {
                        val nav = findNavController()
                        // "trip_action" tells the previous screen what to do with "trip_detail": 1
                        // adds, 2 edits and 3 deletes. Both values are set on the previous back
                        // stack entry before navigateUp so that the screen finds them when it
                        // resumes.
                        nav.previousBackStackEntry?.savedStateHandle?.set("trip_action", 1)
                        nav.previousBackStackEntry?.savedStateHandle?.set("trip_detail", it)
                        nav.navigateUp()
                    }

                } else { // Edit trip flow

                    vm.fromLocation.value ?: run {
                        BaseBindingFragment.showMessage(this, null, getString(R.string.missing_from_location))
                        return
                    }

                    vm.startDate.value ?: run {
                        BaseBindingFragment.showMessage(this, null, getString(R.string.missing_start_date))
                        return
                    }

                    vm.endDate.value ?: run {
                        BaseBindingFragment.showMessage(this, null, getString(R.string.missing_end_date))
                        return
                    }

                    val editTrip = args.trip
                    val from = vm.fromLocation.value
                    val startDate = vm.startDate.value
                    val endDate = vm.endDate.value

                    val tripDetail =
                        if (from != null && startDate != null && endDate != null) {
                            ProfileTrip(
                                coordinate = Point(
                                    lat = from.coordinate.lat,
                                    lng = from.coordinate.lng
                                ),
                                location = from.fullName(),
                                startDate = DateTimeUtils.format(startDate, "yyyy-MM-dd"),
                                endDate = DateTimeUtils.format(endDate, "yyyy-MM-dd"),
                                id = editTrip?.id
                            )
                        } else {
                            null
                        }

                    tripDetail?.let {
                        val nav = findNavController()
                        nav.previousBackStackEntry?.savedStateHandle?.set("trip_action", 2)
                        nav.previousBackStackEntry?.savedStateHandle?.set("trip_detail", it)
                        nav.navigateUp()
                    }
                }

            }

            h.tvLocation -> {
                // The chosen city comes back through the "selected_city" result handled in
                // observeNavigationResults.
                findNavController().navigateSafe(R.id.action_tripDetailFragment_to_searchCityFragment)
            }

            h.tvStarts -> {
                val picker = DatePickerDialog(
                    requireContext(),
                    R.style.TimePickerTheme
                )
                // With an end date already chosen, the start picker cannot go past it. With none
                // chosen, the start has no upper limit.
                val endDate = vm.endDate.value
                if (endDate != null) {
                    picker.datePicker.maxDate = endDate.toLong()
                }

                picker.setOnDateSetListener { _, year, month, day ->
                    viewModel.setStartDate(
                        year = year,
                        month = month,
                        day = day
                    )
                }

                picker.show()
            }

            h.tvEnds -> {
                val picker = DatePickerDialog(
                    requireContext(),
                    R.style.TimePickerTheme
                )
                val startDate = vm.startDate.value
                // The end picker's earliest day is the later of the start date and now. For
                // example, with a start of 1_000 ms and a current time of 5_000 ms the minimum is
                // 5_000, so a past start date still cannot open a past end. With no start date, 0
                // makes now the limit.
                picker.datePicker.minDate =
                    max(startDate ?: 0L, Calendar.getInstance().timeInMillis)

                picker.setOnDateSetListener { _, year, month, day ->
                    viewModel.setEndDate(
                        year = year,
                        month = month,
                        day = day
                    )
                }

                picker.show()
            }

            h.btnDelete -> {
                val trip = args.trip
                // Delete hands back the untouched original trip with action 3. In add mode the
                // button is hidden, and this null check also does nothing there.
                trip?.let {
                    val nav = findNavController()
                    nav.previousBackStackEntry?.savedStateHandle?.set("trip_action", 3)
                    nav.previousBackStackEntry?.savedStateHandle?.set("trip_detail", it)
                    nav.navigateUp()
                }
            }
        }
    }

    /**
     * The city search screen's pick arrives here. The values go to the view model, so bindLocation
     * then updates the text through the observer.
     */
    override fun observeNavigationResults(savedStateHandle: SavedStateHandle?) {
        savedStateHandle?.let {
            it.consumeResult<CityLocation>("selected_city") { location: CityLocation ->
                viewModel.setLocation(
                    cityName = location.cityName,
                    countryName = location.countryName,
                    lat = location.coordinate.lat,
                    lng = location.coordinate.lng
                )
            }
        }
    }

    /**
     * A null date leaves the current text alone rather than clearing it. The "dd MMM, yyyy" format
     * is only for display, while saving uses "yyyy-MM-dd".
     */
    private fun bindEndDate(dateMillis: Long?) {
        dateMillis?.let {
            val formatted = DateTimeUtils.format(it, "dd MMM, yyyy")
            (holder!! as DetailHolder).tvEndsVal.setText(formatted)
        }
    }

    /**
     * fullName() here matches the location text that the edit flow saves.
     */
    private fun bindLocation(cityLocation: CityLocation?) {
        cityLocation?.let {
            (holder!! as DetailHolder).tvLocationVal.setText(it.fullName())
        }
    }

    /**
     * Same as bindEndDate, applied to the start date row. A null value leaves the shown text in
     * place.
     */
    private fun bindStartDate(dateMillis: Long?) {
        dateMillis?.let {
            val formatted = DateTimeUtils.format(it, "dd MMM, yyyy")
            (holder!! as DetailHolder).tvStartsVal.setText(formatted)
        }
    }

    companion object
}
