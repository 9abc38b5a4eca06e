/*
 * Supplies the fixed "Recover player" text as a function object that returns a string.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

internal object RecoverPlayerLabel : () -> String {
    override fun invoke(): String = "Recover player"
}
