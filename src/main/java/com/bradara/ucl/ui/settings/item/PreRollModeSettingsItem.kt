/*
 * A settings row that toggles the stored pre-roll mode between TEST and UNIVERSAL. Each click
 * reads the current value, writes the other mode under "PREF_PREROLL_MODE", and re-reads the
 * subtitle from Preferences. It then notifies the callback and onModeChanged, in that order.
 */
package com.bradara.ucl.ui.settings.item

import android.view.View
import com.bradara.android.core.helper.Preferences
import com.bradara.android.videoplayer.utils.VastUrlBuilder
import com.bradara.ucl.ui.settings.SettingsItemCallback
import java.util.Locale

/**
 * Settings item to switch between the ad delivery modes.
 *@see VastUrlBuilder.PreRollMode
 */
class PreRollModeSettingsItem(val onModeChanged: () -> Unit) : BaseSettingsItem("PreRoll mode") {
    init {
        subtitle = Preferences.getInstance().preRollMode().toUpperCase(Locale.ROOT)
    }

    override fun onClick(view: View, callback: SettingsItemCallback) {
        // Any stored value that valueOf rejects falls back to TEST. Example: "TEST" becomes
        // "UNIVERSAL", while "universal" throws because valueOf matches case and so resets to
        // TEST.
        val mode = try {
            val currentPreRollMode = VastUrlBuilder.PreRollMode.valueOf(Preferences.getInstance().preRollMode())
            when (currentPreRollMode) {
                VastUrlBuilder.PreRollMode.TEST -> VastUrlBuilder.PreRollMode.UNIVERSAL.name
                VastUrlBuilder.PreRollMode.UNIVERSAL -> VastUrlBuilder.PreRollMode.TEST.name
            }
        } catch (e: Exception) {
            VastUrlBuilder.PreRollMode.TEST.name
        }

        Preferences.getInstance().sharedPreferences().edit().putString("PREF_PREROLL_MODE", mode).apply()
        // The subtitle is read back from Preferences rather than from mode and is shown in upper
        // case.
        subtitle = Preferences.getInstance().preRollMode().toUpperCase(Locale.ROOT)

        callback.onItemChanged(this)
        onModeChanged()
    }
}
