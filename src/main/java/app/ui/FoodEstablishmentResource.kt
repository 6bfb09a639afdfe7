/*
 * Serves food establishment data from two local stores: establishment rows read through eventSync,
 * and a source payload stored in areaDao under the id "food_establishment". Reading rebuilds each
 * row as a FoodEstablishment and puts that list into the decoded payload. Saving writes the list
 * back to the table and the whole source to areaDao. A fetch is attempted only when the network is
 * available, and the remote source comes from neaApi.
 */
package app.ui

import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.FoodEstablishment
import sg.gov.brametro.entity.FoodEstablishmentSource
import sg.gov.brametro.entity.Point

class FoodEstablishmentResource(
    private val repository: SourceRepository
) : ResourceFetcher<DataSourceResponse, DataSourceResponse?>() {

    override fun shouldFetch(): Boolean =
        repository.networkChecker.isAvailable()

    override suspend fun loadFromDb(): DataSourceResponse {
        val entities = repository.eventSync.getAll()
        // The coordinate is set only when both lat and lng are non-null, so a row missing either
        // gets a null point; distance always starts at 0.0.
        val foodEstablishments = ArrayList(entities.map { e ->
            FoodEstablishment(
                license = e.license, licenseName = e.licenseName, licenseType = e.licenseType,
                licenseIssueDate = e.licenseIssueDate, licenseExpiryDate = e.licenseExpiryDate,
                bizTradeDesc = e.bizTradeDesc, businessName = e.businessName, address = e.address,
                grade = e.grade, award = e.award, demeritPoints = e.demeritPoints,
                suspension = e.suspension, suspended = e.suspended,
                suspendedPast1Year = e.suspendedPast1Year,
                coordinate = e.lat?.let { latitude ->
                    e.lng?.let { longitude ->
                        Point(latitude, longitude)
                    }
                },
                saleRfd = e.saleRfd,
                distance = 0.0
            )
        })
        // With no stored payload, source is null and the rows read above do not reach the
        // response.
        val source = repository.areaDao
            .getById("food_establishment")
            ?.let { entry ->
                // The decoded list is replaced by the establishments kept in the local table
                SourcePayload.parse(
                    entry.payload,
                    FoodEstablishmentSource::class.java,
                    dataValid = { it.data = foodEstablishments }
                )
            }
        return DataSourceResponse(foodEstablishment = source)
    }

    override suspend fun loadFromNetwork() =
        repository.neaApi.getFoodEstablishmentSource()

    override suspend fun saveCallResult(value: DataSourceResponse?) {
        // A null value syncs nothing.
        val response = value
        saveFoodEstablishments(response)
    }

    protected suspend fun saveFoodEstablishments(response: DataSourceResponse?) {
        // The table is replaced only when a data list is present, and entries the mapper turns
        // into null are left out. A source with null data still has its payload written below.
        response?.foodEstablishment?.data?.let { data ->
            repository.eventSync.replaceAll(
                data.mapNotNull { FoodEstablishmentMapper.toEntity(it) }
            )
        }
        SourcePayload.toFoodEstablishmentPayload(response?.foodEstablishment)
            ?.let { repository.areaDao.insert(it) }
    }
}
