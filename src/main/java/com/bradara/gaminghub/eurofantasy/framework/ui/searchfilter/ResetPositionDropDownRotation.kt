/*
 * Resets the position drop-down arrow to its unrotated angle when invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

private class ResetPositionDropDownRotation(
    private val fragment: TransferSearchFilterFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.inclDdPosition.ivDropDown.rotation = 0F
    }
}
