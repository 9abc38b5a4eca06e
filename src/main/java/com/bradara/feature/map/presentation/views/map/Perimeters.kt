/*
 * Groups a perimeter's markers, its drawn polygons and an optional label marker shown with them.
 */
package com.bradara.feature.map.presentation.views.map

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon

internal data class Perimeters(
    val mapMarkers: List<MapMarker>,
    val polygonList: ArrayList<Polygon>,
    val label: Marker?
)
