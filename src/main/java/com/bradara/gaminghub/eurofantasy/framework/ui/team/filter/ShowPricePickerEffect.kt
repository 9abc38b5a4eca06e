/*
 * Stateless singleton returning the ShowPricePickerDialog effect every time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

internal object ShowPricePickerEffect : () -> PlayerFilterEffect {
    override fun invoke() = PlayerFilterEffect.ShowPricePickerDialog
}
