/*
 * Serializable parsed deeplink: the raw link, its slash-separated segments, and the app and route
 * segments.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.deeplink

import java.io.Serializable

data class DeeplinkData(
    val route: String,
    val app: String,
    val linkArray: List<String>,
    val link: String
) : Serializable
