/*
 * Gives read-only latitude and longitude values for a location, as doubles.
 */
package com.bradara.android.core.component.data

interface GeolocationDataModel {
    val latitude: Double
    val longitude: Double
}
