package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

// Default per-item lookup that yields no value for any item.
object NullItemKey: (Any?) -> Nothing? {
    /**
     * Nothing? is a subtype of every nullable type, so this fits any nullable key slot.
     */
    override fun invoke(item: Any?): Nothing? = null
}
