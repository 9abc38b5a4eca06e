/*
 * Bundles a drawable icon, a label and three color resources that style how a player status is
 * shown.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.profile

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class PlayerStatusStyle(
    @DrawableRes val icon: Int,
    val label: String,
    @ColorRes val textColorResId: Int,
    @ColorRes val iconColorResId: Int,
    @ColorRes val bgColorResId: Int
)
