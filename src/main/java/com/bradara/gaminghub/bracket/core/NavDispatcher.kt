/*
 * Navigation contract whose members default to null or no-op, so implementers override only what
 * they need.
 */
package com.bradara.gaminghub.bracket.core

interface NavDispatcher {
    fun currentRoute(): String? = null

    fun navigate(
        screen: String,
        clearBackStack: Boolean = false,
        singleTop: Boolean = false,
        restoreState: Boolean = false
    ) {

    }

    fun popBackStack() {}
}
