/*
 * Decides whether the event companion settings can be shown and, if so, offers one notifications
 * page; each channel's switch is read from and saved to the push preferences.
 */
package com.bradara.feature.eventcompanion.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.push.EventCompanionPushChannel
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.push.channel.PushChannel
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.eventcompanion.ui.components.settings.models.AllEcSettingsPages
import com.bradara.feature.eventcompanion.ui.components.settings.models.EcSettingsPageUiState
import com.bradara.ucl.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The event companion's settings: offered while a competition's `EVENT_COMPANION_V4` item has `ecSettings` on, as the
 * profile's row is; each setting is a push channel, kept in the app's push preferences.
 */
@HiltViewModel
class EventCompanionSettingsViewModel @Inject constructor(private val rsRepository: RSRepository) : ViewModel() {

    /**
     * Starts as Loading, and load replaces it with Success or Error; as Compose state, the screen
     * redraws on each change.
     */
    val uiState: MutableState<UIState<AllEcSettingsPages>> = mutableStateOf(UIState.Loading)

    fun load() {
        // True if at least one competition qualifies. For example, with two competitions where the
        // first lacks ecSettings and the second has both flags on, the result is true. An empty
        // list gives false, and so Error.
        val enabled = rsRepository.getCompetitions(CoreContent.Type.EVENT_COMPANION_V4, null).any {
            val content = rsRepository.getContent(CoreContent.Type.EVENT_COMPANION_V4, it.competitionId)
            // A missing content makes the first test false, which also lets the second test read
            // content without a null check.
            content?.enabled == true && content.ecSettings?.enabled == true
        }
        uiState.value = if (enabled) {
            // One page titled with the notifications string, with no tab icon and a single
            // channel.
            UIState.Success(
                AllEcSettingsPages(
                    listOf(EcSettingsPageUiState(R.string.settings_menu_item_notifications, null, listOf(EventCompanionPushChannel)))
                )
            )
        } else {
            UIState.Error()
        }
    }

    fun isEnabled(channel: PushChannel): Boolean = Preferences.getInstance().getPushChannelSetting(channel.preferenceKey)

    fun setEnabled(channel: PushChannel, enabled: Boolean) =
        Preferences.getInstance().savePushSetting(enabled, channel.preferenceKey, false)
}
