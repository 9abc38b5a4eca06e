/*
 * Immutable chip description, where greyed colors need both isDisabled and showStrikethrough,
 * while isDisabled alone only halves alpha in the binders.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

data class ChipButtonState(
    val text: String,
    val buttonState: ButtonState,
    val isDisabled: Boolean,
    val showStrikethrough : Boolean = false
) {
    val shouldGreyOutButtons: Boolean
        get() = isDisabled && showStrikethrough
}
