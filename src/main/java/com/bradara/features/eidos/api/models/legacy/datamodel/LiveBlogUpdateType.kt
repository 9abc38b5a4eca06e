/*
 * Kinds of live blog change: an entry added, deleted or updated.
 */
package com.bradara.features.eidos.api.models.legacy.datamodel

enum class LiveBlogUpdateType {
    ADD, DELETE, UPDATE
}
