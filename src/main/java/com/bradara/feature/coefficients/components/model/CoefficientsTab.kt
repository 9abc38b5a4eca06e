package com.bradara.feature.coefficients.components.model

import com.bradara.feature.common.datamodels.general.Gender

/** The coefficient rankings: the associations' and the clubs', of the men's and of the women's competitions. */
enum class CoefficientsTab(val coefficientType: String, val gender: Gender) {
    ASSOCIATIONS_MEN("ASSOCIATION", Gender.MALE),
    CLUBS_MEN("CLUB", Gender.MALE),
    ASSOCIATIONS_WOMEN("ASSOCIATION", Gender.FEMALE),
    CLUBS_WOMEN("CLUB", Gender.FEMALE),
}
