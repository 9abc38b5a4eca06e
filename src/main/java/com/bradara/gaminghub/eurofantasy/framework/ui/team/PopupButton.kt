package com.bradara.gaminghub.eurofantasy.framework.ui.team

/**
 * A button of the game's popups: its label and what a tap runs (the popup closes first).
 */
data class PopupButton(val text: String, val action: () -> Unit)
