package com.bradara.android.core.ui.allstories

/**
 * Makes the adapter of the editorial lists, so an app can show its own cards in them.
 */
fun interface EditorialContentAdapterFactory {
    fun create(): CoreBaseEditorialContentAdapter
}
