package com.bradara.gaminghub.quizcore

/** The picture behind the landing page's invite-your-friends card. */
sealed class OverviewInviteYourFriend {
    data class ImageBackground(val imageForeground: Int) : OverviewInviteYourFriend()
}
