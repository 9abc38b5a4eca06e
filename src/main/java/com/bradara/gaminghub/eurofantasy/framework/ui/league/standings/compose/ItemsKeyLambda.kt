package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

// Maps a lazy list index to the key of the item at that index.
class ItemsKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    /**
     * Index must lie within items, otherwise List.get throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
