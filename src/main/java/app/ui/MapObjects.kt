package app.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

// The app's names for the map library's classes (play-services-maps).

typealias MapController = GoogleMap

typealias MapMarker = Marker

typealias MapCircle = Circle

typealias MapPolygon = Polygon

typealias MapOverlay = GroundOverlay

typealias IconDescriptor = BitmapDescriptor
