package com.bradara.gaminghub.eurofantasy.framework.ui.common

import androidx.compose.ui.graphics.Color

/** The colours of the invite-a-friend screens, handed down by [InviteThemeLocalProvider]. */
data class InviteFriendComposeTheme(
    val elevation01: Color = Color(0xFF0E1E5B),
    val cardColor: Color = Color(0xFF1B2C6F),
    val titleColor: Color = Color.White,
    val cardTextColor: Color = Color.White,
    val iconTint: Color = Color.White,
    val iconTextColor: Color = Color.White,
    val showDivider: Boolean = true,
)
