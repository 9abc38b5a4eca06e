package com.bradara.feature.core.push.channel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A push notification channel the user can switch on or off: its title, icon, and the preference
 * key its setting is stored under.
 */
interface PushChannel {
    @get:StringRes
    val titleRes: Int
    val preferenceKey: String
    /** Null for a channel shown without an icon. */
    @get:DrawableRes
    val iconRes: Int?
}
