/*
 * Shows a bottom sheet that lists rainfall stations, which the user can search and pick from.
 * Station data comes from an activity-scoped view model, and each new result rebuilds the list
 * adapter. The chosen station is written into a view model scoped to the parent fragment, so the
 * parent sees the pick. Text typed in the search box is passed to the adapter's filter.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.buuuk.android.core.domain.base.entity.ResultState
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.IsohyetIsothermStation

class RainfallFragment2 : BaseBottomSheetFragment<SearchFiltersBinding>() {

    companion object
    /**
     * Stays null until the first station list arrives, so text typed before then filters nothing.
     */
    private var stationAdapter: StationAdapter? = null

    private val startupViewModel: StartupViewModel by activityViewModel()

    /**
     * Owned by the parent fragment rather than this sheet, so the parent and the sheet share one
     * instance.
     */
    private val viewModel: RegionalHazardsViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): SearchFiltersBinding {
        return SearchFiltersBinding.inflate(inflater, parent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.observe(startupViewModel.dataSourceResult, ::bindDataSource)

        binding.edtSearch.doOnTextChanged { text, _, _, _ ->
            stationAdapter?.filter?.filter(text)
        }
    }

    override fun onStart() {
        super.onStart()
        // Sets the sheet to two thirds of the screen height. On a 2400-pixel-tall display that is
        // 4800 / 3 = 1600 pixels.
        binding.root.layoutParams.height = (resources.displayMetrics.heightPixels * 2) / 3
    }


    private fun bindDataSource(data: ResultState<DataSourceResponse>?) {
        data?.data?.rainfallHourly?.data?.stations?.let { weatherStationData: List<IsohyetIsothermStation> ->
            stationAdapter = StationAdapter(viewModel.rainfallStation.value)

            binding.rvFilters.let { view ->
                view.setHasFixedSize(false)
                // Adds the divider only when none exists yet, because this method runs again on
                // each new result and would otherwise stack dividers.
                if (view.itemDecorationCount == 0) view.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(view.context, R.drawable.divider_list)?.let { setDrawable(it) }
                })
                view.context.also {
                    view.layoutManager = LinearLayoutManager(view.context)
                }
                view.adapter = stationAdapter
                stationAdapter?.onStationSelected = { station ->
                    viewModel.rainfallStation.value = station
                }
                stationAdapter?.setStations(weatherStationData)
            }
        }
    }

}
