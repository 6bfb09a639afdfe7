/*
 * Makes the bound FloodMapFragment's bindCalendarEvent callable as a one-argument function that
 * takes a ResultState<CalendarEvent>.
 */
package app.ui

import com.buuuk.android.core.domain.base.entity.ResultState
import kotlin.jvm.internal.FunctionReference
import sg.gov.brametro.entity.CalendarEvent

/**
 * Binds receiver functions.
 */
internal class CalendarEventBinder(
    target: FloodMapFragment,
) : FunctionReference(1, target, FloodMapFragment::class.java,
    "bindCalendarEvent", "bindCalendarEvent(Lcom/buuuk/android/core/domain/base/entity/ResultState;)V", 0), Function1<ResultState<CalendarEvent>,
    Any?> {
  /**
   * Casts the stored receiver back to the fragment given at construction and passes the state on
   * unchanged.
   */
  override operator fun invoke(address: ResultState<CalendarEvent>): Unit = (this.receiver as FloodMapFragment).bindCalendarEvent(address)
}
