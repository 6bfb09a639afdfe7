/*
 * Shows a bottom sheet that lists temperature stations from the activity-wide startup data, with a
 * search box that filters the list. Picking a station writes it into the parent fragment's
 * TemperatureDetailViewModel, which is how the choice reaches the parent. The adapter is rebuilt
 * each time dataSourceResult emits, and the text watcher filters whichever adapter is current.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.buuuk.android.core.domain.base.entity.ResultState
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.DividerItemDecoration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as activityViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse

class TemperatureChartFragment : BaseBottomSheetFragment<SearchFiltersBinding>() {

    // View model shared with the parent fragment.
    private val detailViewModel: TemperatureDetailViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    // View model shared with the hosting activity.
    private val startupViewModel: StartupViewModel by activityViewModel()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): SearchFiltersBinding = SearchFiltersBinding.inflate(inflater, parent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.observe(startupViewModel.dataSourceResult, ::bindDataSource)
        // The safe calls make typing before any data has arrived do nothing.
        binding.edtSearch.doOnTextChanged { text, _, _, _ ->
            stationAdapter?.filter?.filter(text)
        }
    }

    override fun onStart() {
        super.onStart()
        // Fixes the sheet at two thirds of the screen height; for example, 2400 px gives 1600 px.
        // Multiplying first keeps the integer division from turning 2/3 into zero.
        binding.root.layoutParams.height = resources.displayMetrics.heightPixels * 2 / 3
    }

    private var stationAdapter: StationAdapter? = null

    private fun bindDataSource(result: ResultState<DataSourceResponse>?) {
        // Returns early on a null result, null data or a missing station list, which leaves any
        // earlier adapter in place.
        val dataSource = result?.data ?: return
        val stations = dataSource.temperatureChart?.data?.stations ?: return
        // The current selection is read once, when the adapter is built.
        val station = detailViewModel.temperatureStation.value
        stationAdapter = StationAdapter(station).also {
            binding.rvFilters.apply {
                setHasFixedSize(false)
                // The guard stops repeated binds from stacking divider decorations, since the same
                // RecyclerView is reused for each new adapter.
                if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(context, R.drawable.divider_list)?.let { setDrawable(it) }
                })
                layoutManager = LinearLayoutManager(context)
                adapter = it
                // Here the inner it is the chosen station, not the adapter.
                it.onStationSelected = {
                    detailViewModel.temperatureStation.value = it
                }
            }
            it.setStations(stations)
        }
    }

    companion object
}
