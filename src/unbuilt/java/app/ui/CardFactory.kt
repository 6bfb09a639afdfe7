/*
 * Picks and builds the card view for each kind of data, using a UserLocation and an optional
 * DataSourceResponse. Most methods first check whether the response has the relevant source field.
 * If it does, they bind location data into a card, often choosing a variant by whether the
 * location's list is null or empty, has one item, or has several. If it does not, they return a
 * view built without binding. A null response counts the same as a missing source. The mosquito,
 * wolbachia and heat-stress cards read only the location, the astro card reads only the response,
 * and only drainWaterCard can return null.
 */
package app.ui

import android.content.Context
import sg.gov.brametro.entity.DataSourceResponse
import sg.gov.brametro.entity.UserLocation

object CardFactory {
  @JvmStatic
  fun lightningCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout {
    // The safe call means a null response and a response with no lightning field both fall through
    // to the unbound view.
    return if (response?.lightning != null) {
      LightningCard(context).bind(location)
    } else {
      HawkerCentrePlaceholderView(context)
    }
  }

  @JvmStatic
  fun windCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout {
    return if (response?.wind != null) {
      WindCard(context).bind(location.wind)
    } else {
      WindDetailView(context)
    }
  }

  @JvmStatic
  fun rainfallCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout {
    return if (response?.rainfallStats != null) {
      // The `!!` relies on the non-null check of the same field in the condition just above.
      RainfallCardView(context).bind(location, response.rainfallStats!!)
    } else {
      PlainCardView(context)
    }
  }

  @JvmStatic
  fun airQualityCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout {
    return if (response?.airQuality != null) {
      AirQualityView(context).bind(location.airQualities, response.healthAdvisory)
    } else {
      SimpleListItemView(context)
    }
  }

  @JvmStatic
  fun uvCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout {
    return if (response?.uv != null) {
      UvIndexCard(context).bind(location.highestUVI)
    } else {
      UvIndexDetailView(context)
    }
  }

  @JvmStatic
  fun waterSupplyCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout {
    return if (response?.waterDisruptionSource != null) {
      // A null list and an empty list both pick NoWaterSupplyCard, which is bound to the whole
      // location rather than to a list.
      if (location.waterDisruptions.isNullOrEmpty()) {
        NoWaterSupplyCard(context).bind(location)
      } else {
        WaterSupplyCard(context).bind(location.waterDisruptions!!)
      }
    } else {
      WaterSupplyDetailView(context)
    }
  }

  @JvmStatic
  fun foodCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout {
    // The food and hawker cards follow the same pattern: with the source present, an empty or null
    // list and a non-empty list get different views.
    if (response?.suspendedFoodEstabSource != null) {
      if (location.foodEstablishment.isNullOrEmpty()) {
        return FoodLoadingView(context)
      } else {
        return FoodCountView(context).bind(location.foodEstablishment!!)
      }
    } else {
      return DrainWaterCompactView(context)
    }
  }

  @JvmStatic
  fun hawkerCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout {
    if (response?.hawkerSource != null) {
      if (location.hawkerCentres.isNullOrEmpty()) {
        return HawkerCentreView3(context).bind(location)
      } else {
        return HawkerCardSection(context).bind(location.hawkerCentres!!)
      }
    } else {
      return HawkerCentreMarkerView(context)
    }
  }

  @JvmStatic
  fun mosquitoCard(
    context: Context,
    location: UserLocation
  ): CardLayout {
    // There are three outcomes. All three lists null gives the placeholder. Any items at all give
    // the summary. Otherwise at least one list exists but every list is empty, so NoClusterView is
    // used. For example, dengue as an empty list with aedes and zika null sums to 0 and reaches
    // NoClusterView.
    if (location.dengueClusters == null &&
      location.aedesClusters == null &&
      location.zikaClusters == null
    ) {
      return MosquitoClusterPlaceholderView(context)
    } else if ((location.dengueClusters?.size ?: 0) +
      (location.aedesClusters?.size ?: 0) +
      (location.zikaClusters?.size ?: 0) > 0
    ) {
      // The arguments go in the order dengue, zika, aedes, which differs from the order used in
      // the checks above.
      return ClusterSummaryView(context).bind(
        location.dengueClusters,
        location.zikaClusters,
        location.aedesClusters
      )
    } else {
      return NoClusterView(context).bind()
    }
  }

  @JvmStatic
  fun wolbachiaCard(
    context: Context,
    location: UserLocation
  ): CardLayout {
    // The branches split on null, zero, one and more than one cluster, so the later `!!` reads
    // come after the null check.
    if (location.wolbachiaClusers == null) {
      return WolbachiaDetailView(context)
    } else if (location.wolbachiaClusers!!.isEmpty()) {
      return ClusterDetailView(context).bind()
    } else if (location.wolbachiaClusers!!.size == 1) {
      return WolbachiaCard(context).bind(location.wolbachiaClusers!![0])
    } else {
      return WolbachiaClusterListView(context).bind(location.wolbachiaClusers!!)
    }
  }

  @JvmStatic
  fun flashFloodCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout {
    if (response?.flashFloodSource != null) {
      // The size is compared before the null check, so a null list and an empty list both reach
      // FloodView bound with the whole location.
      if ((location.flashFloods?.size ?: 0) > 1) {
        return FlashFloodView(context).bind(location.flashFloods!!)
      } else if (location.flashFloods?.size == 1) {
        return FlashFloodCard(context).bind(location.flashFloods?.getOrNull(0))
      } else {
        return FloodView(context).bind(location)
      }
    } else {
      return FloodMarkerView(context)
    }
  }

  @JvmStatic
  fun drainWaterCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout? {
    // With the source present but no stations (null or empty), the result is null, so callers must
    // handle a missing card.
    if (response?.waterSource != null) {
      if ((location.drainWaters?.size ?: 0) > 1) {
        return DrainWaterView(context).bind(location.drainWaters!!)
      } else if (location.drainWaters?.size == 1) {
        return DrainWaterCard(context).bind(location.drainWaters!![0])
      } else {
        return null
      }
    } else {
      return BeachAreaMapMarkerView(context)
    }
  }

  @JvmStatic
  fun astroCard(
    context: Context,
    response: DataSourceResponse?
  ): CardLayout {
    // Any one of the three sources is enough to build AstroDetailView. The `response!!` holds
    // because a null response would make all three safe calls null and take the first branch.
    if (response?.sunSource == null && response?.moonSource == null && response?.tideSource == null) {
      return BeachAreaPlaceholderView(context)
    } else {
      return AstroDetailView(context).bind(response!!.sunSource, response.moonSource, response.tideSource)
    }
  }

  @JvmStatic
  fun temperatureCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout {
    // Both the first and the latest temperature points must exist; if either is missing, the
    // detail view is used instead.
    val first = response?.temperatureMap?.data?.points?.firstOrNull()
    val latest = response?.temperatureMap?.data?.points?.latest()
    if (first != null && latest != null) {
      return TemperatureCard(context).bind(location, first, latest)
    } else {
      return TemperatureDetailView(context)
    }
  }

  @JvmStatic
  fun beachCard(
    context: Context,
    location: UserLocation,
    response: DataSourceResponse?
  ): CardLayout {
    // The order matters. A missing source is checked first, then a null or empty list, then a
    // single area, and lastly a list of several areas.
    if (response?.beachWaterSource == null) {
      return BeachAreaMapView(context)
    } else if (location.beachAreas.isNullOrEmpty()) {
      return UserLocationView(context).bind(location)
    } else if (location.beachAreas?.size == 1) {
      return BeachAreaView(context).bind(location.beachAreas?.firstItem()!!)
    } else {
      return BeachAreaListView(context).bind(location.beachAreas!!)
    }
  }

  @JvmStatic
  fun heatStressCard(context: Context, location: UserLocation): CardLayout {
    // The location name is passed together with the heat-stress point.
    if (location.heatStressPoint == null) {
      return HeatStressPlaceholderView(context)
    } else {
      return HeatStressView(context).bind(location.name, location.heatStressPoint!!)
    }
  }
}
