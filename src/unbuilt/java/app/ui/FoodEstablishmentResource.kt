package app.ui

import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.FoodEstablishment
import sg.gov.brametro.entity.FoodEstablishmentSource
import sg.gov.brametro.entity.Point

class FoodEstablishmentResource(
    private val repository: SourceRepository
) : ResourceFetcher() {

    override fun isEnabled(): Boolean =
        repository.connectivity().isOnline()

    override suspend fun fetchFromCache(): DataSourceResponse {
        val entities = repository.eventSync().fetchAll()
        // A row missing either latitude or longitude gets a null location; distance is 0.0 for
        // every row.
        val foodEstablishments = ArrayList(entities.map { e ->
            FoodEstablishment(
                location = e.latitude?.let { latitude ->
                    e.longitude?.let { longitude ->
                        Point(latitude = latitude, longitude = longitude)
                    }
                },
                assetId = e.id, name = e.name, address = e.address,
                postalCode = e.postalCode, town = e.town,
                type = e.type, phone = e.phone, website = e.website,
                cuisine = e.cuisine, operator = e.operator,
                capacity = e.capacity, notes = e.notes,
                isHalal = e.isHalal, isOpen = e.isOpen, lastUpdated = e.lastUpdated,
                distance = 0.0
            )
        })
        val source = repository.areaDao()
            .load("food_establishment")
            ?.let { entry ->
                // The decoded list is replaced by the establishments kept in the local table
                CacheEntry.decode(
                    entry.json,
                    FoodEstablishmentSource::class.java,
                    onDecoded = { it.data = foodEstablishments }
                )
            }
        // With no cached "food_establishment" entry, source is null even when the local table
        // holds rows.
        return DataSourceResponse(foodEstablishment = source)
    }

    override suspend fun fetchFromNetwork(): Any? =
        repository.neaApi().fetchFoodEstablishment()

    override suspend fun process(value: Any?) {
        // A null value passes the cast, and saveFoodEstablishments then syncs nothing.
        val response = value as DataSourceResponse?
        saveFoodEstablishments(response)
    }

    protected suspend fun saveFoodEstablishments(response: DataSourceResponse?) {
        // Establishments are synced to the local table first, dropping any the mapper turns into
        // null; the cache entry is still attempted when data is null.
        response?.foodEstablishment?.data?.let { data ->
            repository.eventSync().sync(
                data.mapNotNull { FoodEstablishmentMapper.map(it) }
            )
        }
        CacheEntry.fromFoodEstablishmentSource(response?.foodEstablishment)
            ?.let { repository.areaDao().save(it) }
    }
}
