/*
 * Do-nothing callback for popup buttons whose tap should run no action.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

object EmptyAction : () -> Unit {
    override fun invoke() {
        // no op
    }
}
