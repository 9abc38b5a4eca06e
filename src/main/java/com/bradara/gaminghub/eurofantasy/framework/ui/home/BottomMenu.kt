/*
 * Immutable value pairing an integer id, a text label and a drawable resource id.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import androidx.annotation.DrawableRes

/**
 * Equality and hashCode compare all three fields, so identical entries are equal.
 */
data class BottomMenu(
    val id: Int,
    val label: String,
    @DrawableRes val iconResId: Int
)
