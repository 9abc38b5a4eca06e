/*
 * Returns the fixed text "No players in common" every time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal object AppBarNoPlayersInCommon : () -> String {
    override fun invoke() = "No players in common"
}
