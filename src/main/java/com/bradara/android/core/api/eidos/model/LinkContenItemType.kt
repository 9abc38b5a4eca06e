/*
 * Lists link target kinds by their JSON strings, and the value "story" maps to ARTICLE.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json

enum class LinkContenItemType {
    @Json(name = "video")
    VIDEO,

    @Json(name = "gallery")
    GALLERY,

    @Json(name = "story")
    ARTICLE,

    @Json(name = "special-ref")
    SPECIAL_REF,

    @Json(name = "promo")
    PROMO,
}
