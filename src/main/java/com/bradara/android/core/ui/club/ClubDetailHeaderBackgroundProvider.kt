package com.bradara.android.core.ui.club

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bradara.android.core.rest.settings.SettingsHelperV2

/**
 * Puts the background of the club page's header: the theme's club header picture.
 */
object ClubDetailHeaderBackgroundProvider {

    fun loadBackground(
        background: Drawable?,
        isNationalTeam: Boolean,
        countryCode: String?,
        settingsHelper: SettingsHelperV2,
        imageView: ImageView
    ) {
        imageView.setImageDrawable(background)
    }
}
