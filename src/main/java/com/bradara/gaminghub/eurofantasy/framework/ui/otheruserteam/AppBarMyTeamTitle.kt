/*
 * Returns the fixed text "My team" every time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal object AppBarMyTeamTitle : () -> String {
    override fun invoke() = "My team"
}
