/*
 * Callback contract that form field views use to report clicks, location events and value changes
 * back to the screen that hosts them.
 */
package app.ui

import com.google.android.gms.maps.model.LatLng
import sg.gov.brametro.entity.CategoryField
import sg.gov.brametro.entity.Media

interface FieldInputListener {
  fun onMediaClick(listMedia: List<Media>, position: Int)
  fun onDateTimeClicked()
  fun onLocationLoaded()

  fun onLocationChanged(latLng: LatLng)
  fun onEditClicked()
  fun onFieldClick(field: CategoryField?)

  fun onFieldChanged(id: String?, value: String?)
}
