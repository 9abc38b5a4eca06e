/*
 * Names a tracked screen by its page type and subtype.
 */
package com.bradara.feature.core.tracking

sealed interface ScreenTracking {
    val pageType: String
    val pageSubType: String
    /**
     * Example: "article" and "video" give the id "article-video".
     */
    val screenId: String
        get() = "$pageType-$pageSubType"
}
