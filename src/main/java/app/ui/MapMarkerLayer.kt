/*
 * Creates and highlights map pins for water stations, flash floods and CCTVs, and moves the camera
 * to the highlighted one. The show functions add a pin for each item that has a coordinate and
 * record it in mapPrefs. Any item the view model reports as current is passed to addMarker, which
 * gives it the selected icon and lists it in markers. updateMarkerIcons then returns previously
 * selected pins to their normal icon when they stop being current. Pins can only be made once the
 * map child and its map exist.
 */
package app.ui

import sg.gov.brametro.R
import android.os.RemoteException
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import sg.gov.brametro.entity.CCTV
import sg.gov.brametro.entity.CCTVSource
import sg.gov.brametro.entity.FlashFlood
import sg.gov.brametro.entity.FlashFloodSource
import sg.gov.brametro.entity.WaterSource
import sg.gov.brametro.entity.WaterStation
import android.content.Context
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker

@Suppress("RestrictedApi")
public abstract class MapMarkerLayer<Binding: ViewBinding>: SettableBindingBase<Binding>() {
	/**
	 * Obtained through Koin's sharedViewModel, so it is scoped to the host activity; its data
	 * source result is passed along when a station is selected.
	 */
	public val startupViewModel: StartupViewModel by sharedViewModel()
			
	public abstract val mapLayerViewModel: MapLayerViewModel

	/**
	 * Every pin the show functions created, grouped by kind; updateCctvMarker looks pins up here.
	 */
	public val mapPrefs = MarkerStore()
	
	/**
	 * The pins currently showing a selected icon, which updateMarkerIcons checks and prunes.
	 */
	protected val markers: MutableList<MarkerHolder> = mutableListOf()

	/** Makes the layer's markers on the map child, once the map is ready. */
	fun markerFactory(): MarkerFactory? = mapFragment?.let { MarkerFactory(it) }

	/** The map child that the camera moves on. */
	fun activeMarkerFactory(): MarkerFactory? = markerFactory()

	fun updateMarkerIcons() {
		// The loop walks backwards because it removes entries, so a removal never skips the next
		// holder.
		for (i in markers.size - 1 downTo 0) {
			val holder = markers[i]
			val item = holder.data
			
			// A non-null id means the item is no longer current and must go back to its plain pin;
			// current items keep their selected look.
			val resId: Number? =
				when (item) {
					is WaterStation -> {
						val d = holder.data as WaterStation
						if (!mapLayerViewModel.isCurrentStation(d)) d.pinIcon else null
					}
					is FlashFlood -> {
						val d = holder.data as FlashFlood
						if (!mapLayerViewModel.isCurrentFlood(d)) d.pinIcon else null
					}
					is CCTV -> {
						val d = holder.data as CCTV
						if (!mapLayerViewModel.isCurrentCctv(d)) d.pinIcon else null
					}
					else -> null
				}
			
			resId?.let {
				holder.icon = MapIcons.bitmap(requireContext(), it.toInt(), mapLayerViewModel.zoomLevel.value?.scale)
				try {
					// The plain-pin layer is 10, below the 11 given to a selected pin.
					holder.marker.zIndex = 10f
				} catch (e: RemoteException) {
					// The checked RemoteException is wrapped in the maps library's unchecked
					// RuntimeRemoteException.
					throw RuntimeRemoteException(e)
				}
				markers.remove(holder)
			}
		}
	}

	/**
	 * Selects a pin by telling the view model the item was loaded, then giving the pin the item's
	 * selected icon and placing it above the others. Items of any other type are ignored.
	 */
	fun addMarker(holder: MarkerHolder, fromTap: Boolean) {
		val item = holder.data

		val resId = when (item) {
			is WaterStation -> {
				if(fromTap) {
					// Analytics are recorded only for user taps on water station pins.
					EventTracker.track(EventTracker.Event.L3_DRAIN_WATER_LEVEL_TAP_PIN)
				}
				
				val d = holder.data as WaterStation
				
				mapLayerViewModel.onStationLoaded(
					d,
					startupViewModel.dataSourceResult.value?.data,
					fromTap
				)
				d.selectedPinIcon
			}
			is FlashFlood -> {
				val d = holder.data as FlashFlood
				
				mapLayerViewModel.onFloodLoaded(d, fromTap)
				d.selectedPinIcon
			}
			is CCTV -> {
				val d = holder.data as CCTV
				
				mapLayerViewModel.onCctvLoaded(d, fromTap)
				d.selectedPinIcon
			}
			else -> null
		}

		resId?.let {
			// Resets the previously selected pins before this holder joins markers, so the new
			// holder is not reset itself.
			updateMarkerIcons()

			holder.icon = MapIcons.bitmap(requireContext(), it.toInt(), mapLayerViewModel.zoomLevel.value?.scale)
			try {
				// At 11 the selected pin draws above the plain pins, which sit at 10.
				holder.marker.zIndex = 11f
			} catch (e: RemoteException) {
				throw RuntimeRemoteException(e)
			}

			markers.add(holder)
			
			// moveToPosition sets animated to true. After that, selections that do not come from a
			// tap leave the camera where it is, so only the first such selection moves it.
			if(fromTap || !mapLayerViewModel.animated) {
				moveToPosition(fromTap, holder.position)
			}
		}
	}
	
	/**
	 * Does nothing if the map child is not available.
	 */
	private fun moveToPosition(fromTap: Boolean, position: LatLng) {
		val factory = activeMarkerFactory()
		
		if (factory != null) {
			// The default zoom comes from a float dimension resource.
			var zoom = factory.context.getDimen(R.dimen.map_bottom_recommend)
			
			// on a tap the map keeps its current zoom
			if (fromTap) {
				// If the camera position cannot be read, the resource zoom is kept.
				factory.map?.cameraPosition?.let {
					zoom = it.zoom
				}
			}
			
			factory.setPosition(position, zoom)
			mapLayerViewModel.animated = true
		}
	}
	
	/**
	 * Matches by equality on the item. The selected icon is set and the holder is listed as
	 * selected, but its z-index is not changed.
	 */
	fun updateCctvMarker(it: CCTV) {
		val holder = mapPrefs.cctvMarkers.find { h -> h.data == it }

		holder?.let { h ->
			h.icon = MapIcons.bitmap(requireContext(), it.selectedPinIcon, mapLayerViewModel.zoomLevel.value?.scale)
			markers.add(h)
		}
	}

	/**
	 * Items without a coordinate get no pin, and no pins are made while the map is not ready. New
	 * holders are appended to mapPrefs without clearing earlier ones.
	 */
	fun showWaterStations(source: WaterSource?) {
		val arr = mutableListOf<MarkerHolder>()

		source?.data?.forEach {
			val resId = it.pinIcon
			
			val marker = it.coordinate?.let {
					center ->
				markerFactory()?.create(
					center = center.toLatLng(),
					icon = resId,
					zIndex = 10f,
					scale = mapLayerViewModel.zoomLevel.value?.scale
				)
			}
			
			marker?.let { holder ->
				try {
					// The item is stored wrapped, and MarkerHolder.data unwraps it.
					holder.marker.tag = ObjectWrapper.wrap(it)
				} catch (e: RemoteException) {
					throw RuntimeRemoteException(e)
				}
				arr.add(holder)

				if (mapLayerViewModel.isCurrentStation(it))
					// Selects the current station with fromTap false, so the camera moves only if
					// the view model is not yet animated.
					addMarker(holder, false)
			}
		}

		mapPrefs.waterMarkers.addAll(arr)
	}

	/**
	 * Works the same way as showWaterStations, for flash floods.
	 */
	fun showFlashFloods(source: FlashFloodSource?) {
		val arr = mutableListOf<MarkerHolder>()

		source?.data?.let { list ->
			list.forEach {
				val marker = it.coordinate?.let { ct ->
					val resId = it.pinIcon
					
					markerFactory()?.create(
						center = ct.toLatLng(),
						icon = resId,
						zIndex = 10f,
						scale = mapLayerViewModel.zoomLevel.value?.scale
					)
				}

				marker?.let { holder ->
					try {
						holder.marker.tag = ObjectWrapper.wrap(it)
					} catch (e: RemoteException) {
						throw RuntimeRemoteException(e)
					}
					arr.add(holder)

					if (mapLayerViewModel.isCurrentFlood(it))
						addMarker(holder, false)
				}
			}
		}

		mapPrefs.floodMarkers.addAll(arr)
	}
	
	/**
	 * Works the same way as showWaterStations, for CCTVs.
	 */
	fun showCctvs(source: CCTVSource?) {
		val arr = mutableListOf<MarkerHolder>()
		
		source?.data?.let { list ->
			list.forEach {
				val marker = it.coordinate?.let { ct ->
					val resId = it.pinIcon
					
					markerFactory()?.create(
						center = ct.toLatLng(),
						icon = resId,
						zIndex = 10f,
						scale = mapLayerViewModel.zoomLevel.value?.scale
					)
				}
				
				marker?.let { holder ->
					try {
						holder.marker.tag = ObjectWrapper.wrap(it)
					} catch (e: RemoteException) {
						throw RuntimeRemoteException(e)
					}
					arr.add(holder)
					
					if (mapLayerViewModel.isCurrentCctv(it))
						addMarker(holder, false)
				}
			}
		}
		
		mapPrefs.cctvMarkers.addAll(arr)
	}
}

/** A marker of the layer and the item it shows, which is kept as the marker's tag. */
class MarkerHolder(val marker: Marker) {
	/**
	 * Returns the unwrapped object if the tag is an IObjectWrapper that yields a non-null value;
	 * otherwise it returns the raw tag.
	 */
	val data: Any? get() = (marker.tag as? IObjectWrapper)?.let { ObjectWrapper.unwrap(it) } ?: marker.tag

	/** Setting it shows the marker with that icon. */
	var icon: BitmapDescriptor? = null
		set(value) {
			field = value
			value?.let { marker.setIcon(it) }
		}

	val position: LatLng get() = marker.position
}

/** Adds the layer's markers to [fragment]'s map and moves its camera. */
class MarkerFactory(private val fragment: LocationMapFragment) {
	val context: Context get() = fragment.requireContext()
	val map get() = fragment.map

	/**
	 * Returns null when the fragment has no map yet.
	 */
	fun create(center: LatLng, icon: Int, zIndex: Float, scale: Float?): MarkerHolder? =
		map?.addMarker(MarkerOptions().position(center).zIndex(zIndex)
			.icon(BitmapUtils.getCachedDescriptorFor(context, icon, scale)))?.let { MarkerHolder(it) }

	fun setPosition(position: LatLng, zoom: Float) = fragment.moveCamera(position, zoom)

	companion object {
		/** Puts a marker at [position] on [map] and brings the camera there at [zoom]. */
		fun addMarker(map: GoogleMap, position: LatLng, zoom: Float): Marker? =
			map.addMarker(MarkerOptions().position(position)).also {
				// Unlike setPosition, this animates the camera instead of handing the move to the
				// fragment.
				map.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(position, zoom))
			}
	}
}

/** The markers the layer made for each kind of item. */
class MarkerStore {
	val waterMarkers = mutableListOf<MarkerHolder>()
	val floodMarkers = mutableListOf<MarkerHolder>()
	val cctvMarkers = mutableListOf<MarkerHolder>()
}

private object MapIcons {
	fun bitmap(context: Context, icon: Int, scale: Float?): BitmapDescriptor? = BitmapUtils.getCachedDescriptorFor(context, icon, scale)
}

private fun Context.getDimen(id: Int): Float = ResourcesCompat.getFloat(resources, id)
