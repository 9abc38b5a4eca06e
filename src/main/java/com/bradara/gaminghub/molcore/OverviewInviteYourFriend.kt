/*
 * Tags a drawable resource id as either a background image or an icon.
 */
package com.bradara.gaminghub.molcore

sealed class OverviewInviteYourFriend{

    data class ImageBackground(val drawableResId: Int) : OverviewInviteYourFriend()

    data class ImageIcon(val drawableResId: Int) : OverviewInviteYourFriend()
}
