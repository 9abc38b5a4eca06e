/*
 * Returns the fixed text "My team", used as a translation fallback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal object MyTeamLabel : () -> String {
    override fun invoke() = "My team"
}
