/*
 * Holds the notification settings shared by several screens: the overall enabled flag and the list
 * of channels, fetched once on creation and exposed as StateFlows. Card visibility is recomputed
 * continuously by combining those two flows with stored card data, and each result is also written
 * into the Store. Popup visibility, settings-loaded signals and card dismissals are emitted as
 * one-shot events instead of held state. Channel changes go through use cases and are merged back
 * into the list by id. enableNotifications records a pending channel, and
 * enabledAllChannelsIfNotificationEnabledOnResume consumes it on the next resume.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.NotificationMessageCardPrefManager
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.DismissNotificationCardUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.EnablingNotificationUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.GetMessageCardVisibilityUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.GetNotificationPopupVisibilityUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.GetNotificationSettingsDataUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.MarkNotificationPopupAsShownUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.ToggleChannelStateUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.notification.UpdateAllChannelStateUseCase
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for managing notification-related states and logic,
 * such as fetching the notification settings and channels, deciding on the
 * notification popup and card, dismissing the notification card, and enabling notifications.
 */
@HiltViewModel
class SharedNotificationViewModel @Inject constructor(
    private val notificationMessageCardPrefManager: NotificationMessageCardPrefManager,
    private val enablingNotificationUseCase: EnablingNotificationUseCase,
    private val getNotificationSettingsDataUseCase: GetNotificationSettingsDataUseCase,
    private val updateAllChannelStateUseCase: UpdateAllChannelStateUseCase,
    private val toggleChannelStateUseCase: ToggleChannelStateUseCase,
    private val getMessageCardVisibilityUseCase: GetMessageCardVisibilityUseCase,
    private val getNotificationPopupVisibilityUseCase: GetNotificationPopupVisibilityUseCase,
    private val dismissNotificationCardUseCase: DismissNotificationCardUseCase,
    private val markNotificationPopupAsShownUseCase: MarkNotificationPopupAsShownUseCase,
    internal val store: Store
) : ViewModel() {

    companion object {
        private const val TAG = "NotificationViewModel"
    }

    /**
     * Tracks the running permission collection so that a repeated enableNotifications call cancels
     * the earlier one before starting a new one.
     */
    private var notificationEnableJob: Job? = null

    /**
     * This is a rendezvous Channel, so send suspends until a collector takes the value. Each
     * dismissal goes to exactly one collector and is not replayed to later subscribers.
     */
    private val _dismissNotificationCard = Channel<Unit>()
    val dismissNotificationCard = _dismissNotificationCard.receiveAsFlow()

    /**
     * There is no replay and no buffer, so a collector that is not subscribed when a settings
     * fetch finishes misses that signal.
     */
    private val _isNotificationDataChecked = MutableSharedFlow<Unit>()
    val isNotificationDataChecked = _isNotificationDataChecked.asSharedFlow()

    // State for controlling loading visibility
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Written from three places: the initial settings fetch, each permission result and the
     * refresh on resume.
     */
    internal val _isNotificationEnabled = MutableStateFlow(false)
    val isNotificationEnabled: StateFlow<Boolean> = _isNotificationEnabled.asStateFlow()

    private val _channels = MutableStateFlow<List<NotificationChannel>>(emptyList())
    val notificationChannels: StateFlow<List<NotificationChannel>> = _channels.asStateFlow()

    /**
     * Like the settings-loaded signal, decisions emitted while nobody is collecting are dropped.
     */
    private val _shouldShowNotificationPopup = MutableSharedFlow<Boolean>()
    val shouldShowNotificationPopup = _shouldShowNotificationPopup.asSharedFlow()

    /**
     * Mirrors the value that is also pushed to store.setNotificationCard, and both are set in the
     * same collector.
     */
    internal val _shouldShowNotificationCard = MutableStateFlow<Boolean>(false)

    /**
     * Starts with null content. It receives the channel passed to enableNotifications and is read
     * on resume through getContentIfNotHandled.
     */
    private var isEnabledNotificationInvoked: Event<NotificationChannel?> = Event(null)

    /**
     * Monitor that serialises the read-modify-write of _channels inside toggleChannelState.
     */
    private val channelUpdateLock = Any()

    /**
     * The fetch is launched first and the combine collector second. The card is not evaluated
     * until every combined source has emitted at least once.
     */
    init {
        checkNotificationSettings()
        updateNotificationCardVisibility()
    }

    /**
     * Sets all notification channels to the desired enabled/disabled state.
     *
     * @param enable True to enable all notification channels; false to disable them.
     * @param showLoader Whether to show a loading indicator while updating.
     */
    fun setAllNotificationChannelsState(enable: Boolean, showLoader: Boolean = true) {
        // Offline calls, an empty list and a list already in the target state all return before
        // the loader is touched or the use case is called.
        viewModelScope.launch {
            if (!store.isNetworkConnected.value) {
                return@launch
            }
            var currentChannels = _channels.value.toMutableList()
            if (currentChannels.isEmpty())
                return@launch

            // If all channels already match the desired state, no need to proceed
            if (currentChannels.all { it.isEnabled == enable })
                return@launch

            _isLoading.value = showLoader
            // The returned list is merged by id instead of replacing the list. Channels missing
            // from the result keep their current flag, and ids that are not already in _channels
            // are ignored.
            val updatedChannels = updateAllChannelStateUseCase(enable)
            currentChannels = currentChannels.map { currentChannel ->
                val matchedChannel = updatedChannels.find { it.id == currentChannel.id }
                // Example: the current list is a=off and b=off, and the use case returns only
                // a=on. The stored list becomes a=on and b=off.
                currentChannel.copy(isEnabled = matchedChannel?.isEnabled ?: currentChannel.isEnabled)
            }.toMutableList()
            _channels.value = currentChannels
            _isLoading.value = false
        }
    }

    /**
     * Updates the visibility of the notification card based on current notification state and preferences.
     */
    private fun updateNotificationCardVisibility() {
        viewModelScope.launch {
            // The collector runs for the whole lifetime of viewModelScope and re-evaluates
            // whenever the enabled flag, the channel list or the stored card data changes.
            combine(
                isNotificationEnabled,
                notificationChannels,
                notificationMessageCardPrefManager.messageCardData
            ) { isNotificationEnabled, notificationChannels, messageCardData ->
                Triple(isNotificationEnabled, notificationChannels, messageCardData)
            }.collect { (isNotificationEnabled, channelList, messageCardData) ->
                val result = getMessageCardVisibilityUseCase(
                    isNotificationEnabled = isNotificationEnabled,
                    channels = channelList,
                    messageCardData = messageCardData
                )
                // The when is exhaustive over the two result cases, so a new case must be mapped
                // here.
                val isVisible = when (result) {
                    GetMessageCardVisibilityUseCase.UseCaseResult.Hide -> false
                    GetMessageCardVisibilityUseCase.UseCaseResult.Show -> true
                }
                _shouldShowNotificationCard.value = isVisible
                store.setNotificationCard(isVisible)
            }
        }
    }

    /**
     * Checks if the notification popup should be shown based on the enabled state and channel settings.
     */
    fun checkIfNotificationPopupShouldBeShown() {
        viewModelScope.launch {
            // Uses snapshot values. If this runs before the first settings fetch completes, it
            // sees false and an empty list.
            val isNotificationEnabled = _isNotificationEnabled.value
            val channelList = notificationChannels.value
            val result = getNotificationPopupVisibilityUseCase(
                isNotificationEnabled = isNotificationEnabled,
                channels = channelList
            )
            val isVisible = when (result) {
                GetNotificationPopupVisibilityUseCase.UseCaseResult.DoNotShow -> false
                GetNotificationPopupVisibilityUseCase.UseCaseResult.Show -> true
            }
            _shouldShowNotificationPopup.emit(isVisible)
        }
    }

    /**
     * Fetches the notification settings: the enabled state and the notification channels.
     */
    fun checkNotificationSettings() {
        viewModelScope.launch {
            // The loader is shown only while no channels are known, so refreshes over an existing
            // list do not show it.
            if (_channels.value.isEmpty()) {
                _isLoading.value = true
            }
            val data = getNotificationSettingsDataUseCase()
            _isNotificationEnabled.value = data.isEnabled
            _channels.value = data.channels
            _isLoading.value = false
            // Emitted after both values are assigned, so collectors that react to it read the
            // updated state.
            _isNotificationDataChecked.emit(Unit)
        }
    }

    /**
     * Dismisses the notification message card.
     */
    fun dismissNotificationMessageCard() {
        viewModelScope.launch {
            // The use case completes before the signal is sent, so collectors see the dismissal
            // after it has been recorded.
            dismissNotificationCardUseCase()
            _dismissNotificationCard.send(Unit)
        }
    }

    /**
     * Enables the notification for the specified channel.
     *
     * Requests enabling notifications and, once they are granted, toggles the given channel.
     *
     * @param notificationChannel The notification channel to enable.
     */
    fun enableNotifications(notificationChannel: NotificationChannel) {
        // Cancelling first keeps at most one permission collection active.
        notificationEnableJob?.cancel()
        notificationEnableJob = viewModelScope.launch {
            // Recorded before the permission flow is collected, so the channel is pending even if
            // the user leaves the app during the request.
            isEnabledNotificationInvoked = Event(notificationChannel)
            // Every emission updates the enabled flag, and each granted emission launches a
            // separate toggle for the given channel.
            enablingNotificationUseCase().collect { granted ->
                Logger.i("Notification granted:$granted")
                _isNotificationEnabled.value = granted
                if (granted) toggleChannelState(notificationChannel)
            }
        }
    }

    /**
     * Automatically enable all channels of push notifications if they were not already enabled.
     */
    fun enabledAllChannelsIfNotificationEnabledOnResume() {
        // Connectivity is checked before the pending channel is read. The block runs only if
        // enableNotifications recorded a channel and the device is online.
        if (store.isNetworkConnected.value && isEnabledNotificationInvoked.getContentIfNotHandled() != null) {
            // Settings are fetched again because the enabled state may have changed while the app
            // was in the background.
            viewModelScope.launch {
                val data = getNotificationSettingsDataUseCase()
                _isNotificationEnabled.value = data.isEnabled
                // This launches a separate coroutine that applies its own offline, empty-list and
                // already-enabled checks.
                if (_isNotificationEnabled.value) setAllNotificationChannelsState(
                    true
                )
            }
        }
    }

    fun markNotificationPopupAsShown() {
        viewModelScope.launch {
            // The call is fire-and-forget, and nothing here changes popup state after marking.
            markNotificationPopupAsShownUseCase()
        }
    }

    override fun onCleared() {
        // Cancels every coroutine in viewModelScope, including the card collector and any
        // permission collection, before the base cleanup runs.
        viewModelScope.coroutineContext.cancel()
        super.onCleared()
        Logger.i("onCleared: ")
    }

    fun toggleChannelState(channel: NotificationChannel) {
        viewModelScope.launch {
            // Offline toggles are dropped silently, leaving the list and the loader untouched.
            if (!store.isNetworkConnected.value) {
                return@launch
            }
            // This suspending call runs outside the lock, so the lock covers only the list patch.
            val toggledChannel = toggleChannelStateUseCase(
                channelId = channel.id
            )

            // Ensure thread-safe access to channel list
            synchronized(channelUpdateLock) {
                val updatedList = _channels.value.toMutableList()
                val channelIndex = updatedList.indexOfFirst { it.id == channel.id }
                // A null result writes the caller's channel object back. An id that is not in the
                // list leaves the contents unchanged, and assigning an equal list to a StateFlow
                // does not emit.
                if (channelIndex >= 0) updatedList[channelIndex] = toggledChannel ?: channel
                _channels.value = updatedList
            }
        }
    }
}
