/*
 * Returns the fixed singular text "1 player in common" on every invocation.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal object AppBarOnePlayerInCommon : () -> String {
    override fun invoke() = "1 player in common"
}
