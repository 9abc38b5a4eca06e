package com.bradara.feature.coefficients.presentation.model

import com.bradara.feature.coefficients.components.model.CoefficientsTab
import com.bradara.feature.coefficients.data.Coefficient

/** The coefficients screen's data: the ranking of the selected tab, best first. */
data class CoefficientsScreenState(val tab: CoefficientsTab, val coefficients: List<Coefficient>)
