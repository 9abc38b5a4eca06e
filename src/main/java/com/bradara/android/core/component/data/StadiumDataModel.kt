/*
 * Contract for displayable stadium data, where geoLocation and imageUrl may be absent.
 */
package com.bradara.android.core.component.data

interface StadiumDataModel {

    val id: String

    val displayName: String

    val cityDisplayName: String

    val geoLocation: GeolocationDataModel?

    val imageUrl: String?
}
