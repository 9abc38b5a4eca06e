/*
 * Holds one editorial entry, either an article or a video. Only the type, id, title and image URL
 * are required. The date, subtype, web link and duration may be null, and duration defaults to
 * null when left out.
 */
package com.bradara.android.core.api.eidos.datamodel

import java.util.Date

data class EditorialItem(val type: Type,
                         val id: String,
                         val title: String,
                         val publicationDate: Date?,
                         val subType: String?,
                         val webUrl: String?,
                         val imageUrl: String,
                         val duration: Int? = null) {
    enum class Type {
        ARTICLE, VIDEO
    }
}
