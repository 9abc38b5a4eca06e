/*
 * Pairs a Google Maps marker with its category string and a mutable selection flag.
 */
package com.bradara.feature.map.presentation.views.map

import com.google.android.gms.maps.model.Marker

internal data class MapMarker(
    val marker: Marker,
    val category: String,
    var isSelected: Boolean = false
)
