/*
 * Wraps a replaceable, mutable list of perimeters kept together as one set.
 */
package com.bradara.feature.map.presentation.views.map

internal data class PerimetersOptions(
    var perimeters: ArrayList<Perimeters>,
)
