/*
 * Lists the three operations a live-blog post update can carry.
 */
package com.bradara.android.core.api.eidos.datamodel

enum class LiveBlogUpdateType {
    ADD, DELETE, UPDATE
}
