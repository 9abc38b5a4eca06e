package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

// Maps a lazy list index to the content type of the item at that index.
class ItemsContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    /**
     * The same index range applies as for ItemsKeyLambda; out of range throws.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
