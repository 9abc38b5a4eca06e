/*
 * Two-value selection state that decides which styling branch the chip-binding functions apply.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

enum class ButtonState {
    NORMAL, SELECTED
}
