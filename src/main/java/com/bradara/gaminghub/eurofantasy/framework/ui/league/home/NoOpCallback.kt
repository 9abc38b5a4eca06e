/*
 * Shared function object whose call returns Unit with no side effects.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

/**
 * No-op callback.
 */
internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
