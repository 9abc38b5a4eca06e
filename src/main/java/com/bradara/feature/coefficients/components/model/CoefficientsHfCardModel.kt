package com.bradara.feature.coefficients.components.model

import com.bradara.feature.coefficients.data.Coefficient

/** The home feed card's coefficients: for each tab, the top of its ranking in pages (by page number). */
data class CoefficientsHfCardModel(val pagesByTab: Map<CoefficientsTab, Map<Int, List<Coefficient>>>)
