/*
 * An action that does nothing when invoked, for callers that need a () -> Unit.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
