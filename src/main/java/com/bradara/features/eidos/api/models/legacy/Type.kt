/*
 * Kinds of article content item, from paragraphs and media to polls.
 */
package com.bradara.features.eidos.api.models.legacy

enum class Type {
    PARAGRAPH,
    PHOTO,
    INFOGRAPHIC,
    VIDEO,
    BUTTON,
    ACCORDION,
    TIP_TOP,
    PLAYER_COMPARISON,
    GALLERY,
    TABLE,
    POLL
}
