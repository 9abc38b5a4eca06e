package com.bradara.android.core.component.ui.liveblog.reporter.comment

/**
 * A reporter's comment in a match live blog, with the article, video or picture it may carry.
 */
interface MatchReporterCommentViewModel {

    /** The article the comment links, or null. */
    fun article(): Article?

    /** The video the comment carries, or null. */
    fun video(): Video?

    /** The picture at the top of the comment, or null. */
    fun topImage(): Any?

    /** An article linked from a comment. */
    interface Article {
        fun id(): String
        fun title(): CharSequence
    }

    /** A video carried by a comment. */
    interface Video {
        val isUnlocked: Boolean
        fun id(): String
        fun title(): CharSequence
        fun subTypeAsString(): String?
    }
}
