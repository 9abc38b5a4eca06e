/*
 * Supplies the fixed "Cancel" text as a function object that returns a string.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

internal object CancelLabel : () -> String {
    override fun invoke(): String = "Cancel"
}
