/*
 * Returns the fixed caption "Most owned captain" each time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

private object MostOwnedCaptainLabel : () -> String {
    override fun invoke() = "Most owned captain"
}
