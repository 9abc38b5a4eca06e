/*
 * Holds one matchday chip's id together with the label it displays.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.potm

data class ChipMDUiModel(
    val mdId: Int,
    val label: String
)
