package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.buuuk.android.core.domain.base.UseCase
import com.buuuk.android.core.domain.base.entity.ResultState
import java.util.concurrent.TimeUnit
import sg.gov.brametro.entity.MyEvent

/**
 * My events: whether calendar-linked forecasts are on (from the profile), the device's calendar
 * events with a place for the coming weeks, and saving both to the server. [saveTrigger] is the
 * holder's "changed, save on leaving" flag.
 */
class MyEventsViewModel(
    private val eventLocationLoader: EventLocationLoader,
    private val pushRegistrationService: PushRegistrationUseCase,
    private val syncBehaviour: SyncCalendarUseCase,
) : BooleanResultHolder() {

    val events = LiveValue<List<MyEvent>>()
    val eventEnabled = LiveValue<Boolean>()
    val saveResult = SingleLiveEvent<ResultState<Nothing>>()
    val saveTrigger: MutableLiveData<Boolean> get() = result
    val canSave: MutableLiveData<Boolean> get() = result

    init {
        pushRegistrationService.execute(viewModelScope, UseCase.None()) { profile ->
            eventEnabled.value = profile.data?.eventEnabled == true
        }
    }

    /** Reads the calendar from now on for [LOOK_AHEAD_DAYS] days and keeps the events that have a place. */
    fun loadEvents() {
        val now = System.currentTimeMillis()
        val param = EventLocationLoader.Param(now, now + TimeUnit.DAYS.toMillis(LOOK_AHEAD_DAYS))
        eventLocationLoader.execute(viewModelScope, param) { result ->
            @Suppress("UNCHECKED_CAST")
            events.value = result as? List<MyEvent> ?: emptyList()
        }
    }

    fun saveEvents() {
        saveResult.value = ResultState.Loading()
        val params = SyncCalendarUseCase.Params(eventEnabled.value == true, events.value ?: emptyList())
        syncBehaviour.execute(viewModelScope, params) { result ->
            saveResult.value = when (result) {
                is ResultState.Error -> ResultState.Error(result.error)
                else -> ResultState.Success(null)
            }
        }
    }

    companion object {
        private const val LOOK_AHEAD_DAYS = 30L
    }
}
