/*
 * Reads a link string from a Bundle's nested "data" bundle and splits it on slashes into
 * DeeplinkData.
 */
@file:JvmName("DeeplinkDataKt")

package com.bradara.gaminghub.eurofantasy.business.domain.deeplink

import android.os.Bundle

fun String.getDeeplinkData(): DeeplinkData {
    val linkArray = split("/")
    return DeeplinkData(
        route = linkArray.getOrNull(5).orEmpty(),
        app = linkArray.getOrNull(4).orEmpty(),
        linkArray = linkArray,
        link = this
    )
}

fun parseDeeplink(bundle: Bundle): DeeplinkData? {
    // Yields null when the "data" bundle or its "link" string is absent.
    return bundle.getBundle("data")?.getString("link")?.getDeeplinkData()
}
