/*
 * Returns a fixed template whose {{count}} placeholder is not filled in here.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal object AppBarPlayersInCommon : () -> String {
    override fun invoke() = "{{count}} players in common"
}
