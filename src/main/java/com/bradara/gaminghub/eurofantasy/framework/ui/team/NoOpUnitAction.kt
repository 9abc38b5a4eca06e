/*
 * A do-nothing action, usable wherever a () -> Unit callback is required.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

// No-op action
internal object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
