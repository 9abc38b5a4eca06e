package com.bradara.idp.data

import kotlinx.serialization.Serializable

/**
 * Request class for address data.
 *
 * All fields are optional.
 *
 * @property streetAddress Street address (optional, empty by default)
 * @property locality City/town (optional, empty by default)
 * @property region State/province (optional, empty by default)
 */
@Serializable
data class AddressRequest(
    val streetAddress: String? = "",
    val locality: String? = "",
    val region: String? = ""
)
