/*
 * Saves an air-quality widget through the repository, either directly through load or through the
 * generic UseCase execute.
 */
package app.ui

import com.buuuk.android.core.domain.base.UseCase
import sg.gov.brametro.entity.AirQualityWidget

class AirQualityLoader(private val service: WidgetRepository) : UseCase<Any?, Any?>() {

    /**
     * Hands the [widget] to the service.
     */
    suspend fun load(widget: AirQualityWidget) {
        service.saveAirQualityWidget(widget)
    }

    /**
     * A parameter that is not an AirQualityWidget throws ClassCastException here, and the result
     * is Unit.
     */
    override suspend fun execute(p1: Any?): Any? = load(p1 as AirQualityWidget)

}
