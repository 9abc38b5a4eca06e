package com.bradara.android.core.component.ui.compose.informativecard

import androidx.annotation.DrawableRes
import com.bradara.android.core.component.ui.ComposeStringBuilder

/** A card that tells about a further screen: its title and text, its image, and what a tap on it opens. */
data class InformativeCardData(
    val title: ComposeStringBuilder,
    val subTitle: ComposeStringBuilder,
    @DrawableRes val image: Int,
    val onClick: () -> Unit
)
