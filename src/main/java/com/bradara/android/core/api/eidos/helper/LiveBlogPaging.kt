package com.bradara.android.core.api.eidos.helper

/**
 * Where the loading of a live blog's posts stands: how many posts are loaded of how many the live blog has, and the
 * live blog's version, from which its updates are asked for.
 */
class LiveBlogPaging {
    var currentPostCount: Int = 0
    var totalPostCount: Int? = null
    var version: String? = null
    /** The id of the oldest post loaded, from which the next page is asked for. */
    var lastPostId: String? = null

    /** The live blog's post count as last known, 0 before the first page. */
    val total: Int get() = totalPostCount ?: 0

    /** A page is left to load until as many posts are loaded as the live blog has (always before the first page). */
    fun canLoadNextPage(): Boolean = totalPostCount?.let { currentPostCount < it } ?: true
}
