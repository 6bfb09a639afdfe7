/*
 * Pushes an announcement, or null, into the presenter's announcement source and replaces the
 * previous value.
 */
package app.ui

import sg.gov.brametro.entity.Announcement

internal class AnnouncementForwarder(
    private val presenter: LocationForecastPresenter,
) : Function1<Announcement?, Unit> {
    override fun invoke(it: Announcement?) {
        presenter.announcementMutable.setValue(it)
    }
}
