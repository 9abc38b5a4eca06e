/*
 * Ties a list of routes to their routes type, with a selection flag that starts as true.
 */
package com.bradara.feature.map.presentation.views.map

internal data class RoutesOptions(
    val routesType: RoutesType,
    val routes: ArrayList<Routes>,
    var isSelected: Boolean = true
)
