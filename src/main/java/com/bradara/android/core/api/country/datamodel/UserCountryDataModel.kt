package com.bradara.android.core.api.country.datamodel

/** The country the country service detects for the user. */
interface UserCountryDataModel {
    val countryName: String
    val fifaCountryCode: String
}
