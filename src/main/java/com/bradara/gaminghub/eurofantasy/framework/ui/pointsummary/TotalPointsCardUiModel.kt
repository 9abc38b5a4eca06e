/*
 * Holds three integer point values in an immutable data class that compares by value.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary

data class TotalPointsCardUiModel(
    val mdPts: Int,
    val deductedPts: Int,
    val overAllPts: Int
)
