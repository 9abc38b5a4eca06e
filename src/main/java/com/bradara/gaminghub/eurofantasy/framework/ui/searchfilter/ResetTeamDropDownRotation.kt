/*
 * Resets the team drop-down arrow to its unrotated angle when invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

private class ResetTeamDropDownRotation(
    private val fragment: TransferSearchFilterFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.inclDdTeam.ivDropDown.rotation = 0F
    }
}
