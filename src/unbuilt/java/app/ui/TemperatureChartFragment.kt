package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.buuuk.android.core.domain.base.entity.ResultState
import app.ui.IObjectWrapperStub
import app.ui.alT
import app.ui.amb
import app.ui.getInfo
import app.ui.zzb
import sg.gov.brametro.R
import sg.gov.brametro.entity.DataSourceResponse

class TemperatureChartFragment : BaseBindingFragment<SearchFiltersBinding>() {

    // View model shared with the parent fragment.
    private val detailViewModel: DetailViewModel by lazy {
        val parentFragment: Fragment = setDropDownBackgroundResource()
        val ownerProducer: () -> zzb = { parentFragment }
        val scope = alT.anB_(parentFragment)
        getInfo.write(
            parentFragment,
            DetailViewModel::class,
            { ownerProducer().AudioAttributesImplBaseParcelizer() },
            { amb.AudioAttributesCompatParcelizer(ownerProducer(), DetailViewModel::class, null, null, scope) }
        ).value
    }

    // View model shared with the hosting activity.
    private val startupViewModel: StartupViewModel by lazy {
        val hostActivity = setInitialActivityCount()
        val scope = alT.anB_(hostActivity)
        IObjectWrapperStub(
            StartupViewModel::class,
            { hostActivity.AudioAttributesImplBaseParcelizer() },
            { amb.AudioAttributesCompatParcelizer(hostActivity, StartupViewModel::class, null, null, scope) }
        ).value
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): SearchFiltersBinding = SearchFiltersBinding.inflate(inflater, parent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(startupViewModel.dataSource, ::bindDataSource)
        // The filter goes only to the current adapter. Text typed before the first data arrives
        // filters nothing, and a replacement adapter from bindDataSource does not get the text
        // applied.
        binding.searchEdit.onTextChanged { text ->
            stationAdapter?.filter?.filter(text)
        }
    }

    override fun setOnMenuItemClickListener() {
        super.setOnMenuItemClickListener()
        // Multiplying before dividing keeps integer precision: 2400 px gives 1600, and 1000 gives
        // 666.
        binding.chartContainer.layoutParams.height = resources.displayMetrics.heightPixels * 2 / 3
    }

    private var stationAdapter: StationAdapter? = null

    /**
     * Stops early when the result, its data or the stations are null, which leaves the previous
     * adapter in place. Otherwise each emission builds a new adapter, seeded with the currently
     * selected station.
     */
    private fun bindDataSource(result: ResultState<DataSourceResponse>?) {
        val dataSource = result?.data ?: return
        val stations = dataSource.temperatureChart?.data?.stations ?: return
        val station = detailViewModel.selectedStation.RemoteActionCompatParcelizer()
        stationAdapter = StationAdapter(station).also {
            binding.stationList.apply {
                setHasFixedSize(false)
                addDividerDecoration(R.drawable.divider_1px)
                layoutManager = LinearLayoutManager(context)
                adapter = it
                // Selection is written back to the view model shared with the parent fragment.
                it.onStationSelected = {
                    detailViewModel.selectedStation.IconCompatParcelizer(it)
                }
            }
            // Stations are set after the adapter is attached to the list.
            it.setStations(stations)
        }
    }

    companion object
}
