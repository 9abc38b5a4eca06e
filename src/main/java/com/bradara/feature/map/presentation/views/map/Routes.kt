/*
 * Groups a route's markers, the polylines drawn for it and an optional label marker.
 */
package com.bradara.feature.map.presentation.views.map

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

internal data class Routes(
    val mapMarkers: List<MapMarker>,
    val polylineList: ArrayList<Polyline>,
    val label: Marker?
)
