package com.bradara.android.core.helper

import com.bradara.android.core.ui.allstories.CoreBaseEditorialContentAdapter

/**
 * Makes the adapter of the editorial content lists: the app hands in its own adapter of the list's teasers.
 */
fun interface EditorialContentAdapterFactory {

    fun create(): CoreBaseEditorialContentAdapter
}
