package com.bradara.gaminghub.eurofantasy.framework.ui.common

/** The colours of the invite-a-friend screens, handed down by [InviteThemeLocalProvider]. */
class InviteFriendComposeTheme
