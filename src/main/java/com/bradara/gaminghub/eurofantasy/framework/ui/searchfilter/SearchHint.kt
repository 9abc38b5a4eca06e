/*
 * Supplies a fixed English hint string through a no-argument function.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

internal object SearchHint : () -> String {
    override fun invoke() = "Search..."
}
