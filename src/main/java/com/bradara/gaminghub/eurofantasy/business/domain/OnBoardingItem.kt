/*
 * Holds the title, description and image URI string of one onboarding entry.
 */
package com.bradara.gaminghub.eurofantasy.business.domain

data class OnBoardingItem(
    val title:String,
    val desc:String,
    val imageUri:String
)
