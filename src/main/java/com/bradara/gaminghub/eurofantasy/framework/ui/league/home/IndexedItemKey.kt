package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

// Resolves a list position to the key of the item at that position.
class IndexedItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * Index must lie in 0 until items.size; e.g. index 2 of three items keys items[2].
     */
    override fun invoke(index: Int): Any = key(items[index])
}
