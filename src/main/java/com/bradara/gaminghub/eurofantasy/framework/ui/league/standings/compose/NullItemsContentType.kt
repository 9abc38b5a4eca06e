package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

// Default content type for lazy list items: every item has none.
object NullItemsContentType : (Any?) -> Nothing? {

    /**
     * Null for every item, so all items share one content type for reuse.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
