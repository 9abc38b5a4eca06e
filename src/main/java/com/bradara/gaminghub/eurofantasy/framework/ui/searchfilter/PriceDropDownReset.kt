package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

/**
 * Resets the price dropdown arrow rotation to 0°.
 */
internal class PriceDropDownReset(
    private val fragment: TransferSearchFilterFragment,
) : () -> Unit {

    override fun invoke(): Unit {
        // A rotation of 0f puts the arrow back in its unrotated resting orientation.
        fragment.binding.inclDdPrice.ivDropDown.rotation = 0f
    }
}
