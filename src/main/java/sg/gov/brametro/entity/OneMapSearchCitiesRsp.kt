package sg.gov.brametro.entity

import app.ui.vq

/**
 * data defaults to null, but totalCount has no default and must always be supplied.
 */
data class OneMapSearchCitiesRsp(
        val data: List<CityLocation>? = null,
        @field:vq(read = "total_count") val totalCount: Int
)
