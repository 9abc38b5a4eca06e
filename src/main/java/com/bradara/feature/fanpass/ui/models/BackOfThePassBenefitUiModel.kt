/*
 * Holds a benefit's optional title and description plus a list of validity entries.
 */
package com.bradara.feature.fanpass.ui.models

data class BackOfThePassBenefitUiModel(
    val title: String?,
    val description: String?,
    val backOfThePassValidities: List<BackOfThePassValidities>
) {
    /**
     * Pairs a validity description with a people count, both kept as nullable text.
     */
    data class BackOfThePassValidities(val backOfThePassDescription: String?, val noOfPeople: String?)
}
