package com.bradara.gaminghub.bracket.core.screens.overlays

import androidx.annotation.StringRes
import androidx.compose.ui.layout.LayoutCoordinates

/** A hint beneath the item at [coordinates], [height] dp below its top. */
data class OnBoardingOverlayData(val coordinates: LayoutCoordinates, val height: Int, @StringRes val text: Int)
