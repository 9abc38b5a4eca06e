/*
 * Adapts a key function of index and item into a lookup by index alone.
 */
package com.bradara.gaminghub.uclfantasy.framework

private class GraphRowItemKey(
    private val key: (index: Int, item: StatItem) -> Any,
    private val items: List<StatItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(
        index,
        items[index]
    )
}
