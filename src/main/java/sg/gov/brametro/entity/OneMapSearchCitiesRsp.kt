/*
 * Gson response: optional city list plus its JSON total_count.
 */
package sg.gov.brametro.entity

import com.google.gson.annotations.SerializedName

data class OneMapSearchCitiesRsp(
        val data: List<CityLocation>? = null,
        @field:SerializedName("total_count") val totalCount: Int
)
