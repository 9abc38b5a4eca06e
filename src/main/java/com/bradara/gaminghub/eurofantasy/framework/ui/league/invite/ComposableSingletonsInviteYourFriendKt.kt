/*
 * Keeps one reusable composable that draws the invite screen's cross icon with 9dp padding, tinted
 * from LocalInviteFriendTheme.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.invite

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalInviteFriendTheme

/**
 * The theme is read through LocalInviteFriendTheme.current each time the lambda composes, so the
 * tint follows whatever theme the calling composition provides rather than one fixed when the
 * object was created.
 */
object ComposableSingletonsInviteYourFriendKt {
    // Cross icon tinted with the invite theme's icon colour
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.eurofantasy_invite_your_friend_cross_icon),
            contentDescription = "Contact Icon",
            modifier = Modifier.padding(9.dp),
            colorFilter = ColorFilter.tint(LocalInviteFriendTheme.current.iconTint)
        )
    }
}
