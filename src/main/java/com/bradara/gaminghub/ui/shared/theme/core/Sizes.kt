package com.bradara.gaminghub.ui.shared.theme.core

/** Layout proportions of a theme: picture-in-picture and top app bar aspect ratios, header offset. */
data class Sizes(
    val aspectRatioPip: Float = 0.18f,
    val aspectRatioTopAppBar: Float = 0.074f,
    val sizeDxHeader: Int = 0,
)
