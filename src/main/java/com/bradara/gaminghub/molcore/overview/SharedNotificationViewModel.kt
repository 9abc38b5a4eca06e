package com.bradara.gaminghub.molcore.overview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The game's notifications, shared by its screens: the host's notification settings and channels of the game,
 * the prompt to turn them on, the sheet of the channels and the landing page's notification card.
 */
@HiltViewModel
class SharedNotificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val store: Store,
) : BaseViewModel<ShareNotificationContract.Event, ShareNotificationContract.State, ShareNotificationContract.Effect>(savedStateHandle) {

    private var popupShown = false

    private val isNotificationEnabled = MutableStateFlow(false)

    private val channels = MutableStateFlow<List<NotificationChannel>>(emptyList())
    val notificationChannels: StateFlow<List<NotificationChannel>> = channels

    init {
        checkNotificationSettings()
    }

    override fun createInitialState() = ShareNotificationContract.State()

    override fun handleEvent(event: ShareNotificationContract.Event) {}

    /** Reads the host's settings: the card and the prompt show while the game's notifications are off. */
    private fun checkNotificationSettings() {
        viewModelScope.launch {
            val data = GamingHub.areNotificationsEnabled(CoreModule.getGameId())
            isNotificationEnabled.value = data.isEnabled
            channels.value = data.channels.ifEmpty { GamingHub.getNotificationChannels(CoreModule.getGameId()) }
            val canTurnOn = !data.isEnabled && channels.value.isNotEmpty()
            store.setNotificationCard(canTurnOn)
            setState { copy(shouldShowNotificationPopup = canTurnOn && !popupShown) }
        }
    }

    /** Asks the host to turn the game's notifications on, then turns [channel] on. */
    fun enableNotifications(channel: NotificationChannel) {
        val gameId = CoreModule.getGameId()
        GamingHub.enableNotifications(gameId) { granted ->
            isNotificationEnabled.value = granted
            if (granted) {
                viewModelScope.launch {
                    if (GamingHub.setNotificationChannel(gameId, channel.key, true)) {
                        channels.value = channels.value.map { if (it.key == channel.key) it.copy(isEnabled = true) else it }
                    }
                    store.setNotificationCard(false)
                }
            }
        }
    }

    fun showNotificationChannelSettingPopup() {
        setState { copy(shouldShowSettingsSheet = true) }
    }

    fun onDismissSettingsSheet() {
        setState { copy(shouldShowSettingsSheet = false) }
    }

    fun onDismissNotificationPromptDialog() {
        setState { copy(shouldShowNotificationPopup = false) }
    }

    /** The prompt shows once: it is not asked for again once shown. */
    fun markNotificationPopupAsShown() {
        popupShown = true
    }

    fun dismissNotificationMessageCard() {
        store.setNotificationCard(false)
    }
}
