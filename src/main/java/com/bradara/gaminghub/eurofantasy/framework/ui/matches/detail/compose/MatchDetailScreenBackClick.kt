/*
 * Wraps the back-navigation callback as a function object that forwards each call unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

internal class MatchDetailScreenBackClick(private val navigationIconClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        navigationIconClick()
    }
}
