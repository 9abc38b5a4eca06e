/*
 * Groups the title, description and image URI of one onboarding item as read-only strings.
 */
package com.bradara.gaminghub.uclfantasy.business.domain

data class OnBoardingItem(
    val title: String,
    val desc: String,
    val imageUri: String
)
