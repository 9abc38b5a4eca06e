/*
 * A function object taking no arguments that does nothing when invoked.
 */
package com.bradara.android.core.component.ui.compose

private object EmptyGlobalNavigationAction : () -> Unit {
    override fun invoke() = Unit
}
