/*
 * Function object that does nothing when invoked, usable as an empty action.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

/**
 * No-op action.
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
