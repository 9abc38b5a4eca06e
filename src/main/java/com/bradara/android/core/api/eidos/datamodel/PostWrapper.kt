/*
 * Holds one liveblog post's content and metadata as one record, keyed by an id that satisfies
 * Identifiable. The post's category is kept both as the nullable type and as boolean flags derived
 * from it at construction.
 */
package com.bradara.android.core.api.eidos.datamodel

import com.bradara.android.core.api.eidos.model.InfographicContentItem
import com.bradara.android.core.api.eidos.model.liveblog.LiveblogPostData
import com.bradara.android.core.api.eidos.model.liveblog.PostEvent
import java.util.Date

data class PostWrapper(
    override val id: String,
    val eventTime: Date,
    val postEvent: PostEvent?,
    val type: LiveblogPostData.Type?,
    val infographic: InfographicContentItem?,
    val paragraphs: String?,
    val reporterParagraph: String?,
    val social: SocialItem?,
    val editorialData: EditorialItem?,
    var title: String?,
    var reporterId: String?,
    var hadPartsDiscarded: Boolean
) : Identifiable {
    /**
     * These flags sit in the class body, so equals, hashCode and copy ignore them, and copy
     * recomputes them from type. A null type leaves all six false.
     */
    var isMatchEvent = type == LiveblogPostData.Type.MATCH_EVENT
    var isFormGuide = type == LiveblogPostData.Type.FORM_GUIDE
    var isHeadToHead = type == LiveblogPostData.Type.HEAD_TO_HEAD
    var isMatchInfo = type == LiveblogPostData.Type.MATCH_INFO
    var isLineUp = type == LiveblogPostData.Type.LINEUP
    var isInjuries = type == LiveblogPostData.Type.INJURIES
}
