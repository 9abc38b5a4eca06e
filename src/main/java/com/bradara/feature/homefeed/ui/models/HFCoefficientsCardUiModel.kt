package com.bradara.feature.homefeed.ui.models

import com.bradara.feature.coefficients.components.model.CoefficientsHfCardModel

/** The home feed's coefficients card. */
data class HFCoefficientsCardUiModel(val coefficients: CoefficientsHfCardModel)
