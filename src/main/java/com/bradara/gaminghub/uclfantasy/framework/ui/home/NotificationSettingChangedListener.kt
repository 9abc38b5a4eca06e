/*
 * App-wide signal that the game notification setting changed, exposed as a Flow of Unit ticks.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class NotificationSettingChangedListener @Inject constructor() {
    /**
     * Starts holding Unit, so each new collector gets a tick as soon as it starts collecting.
     */
    private var _gameNotificationSettingChanged = MutableLiveData(Unit)

    /**
     * Each read builds a new Flow over the same LiveData.
     */
    val gameNotificationSettingChanged: Flow<Unit>
        get() = _gameNotificationSettingChanged.asFlow()

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    fun notifyGameNotificationSettingChange() {
        _gameNotificationSettingChanged.value = Unit
    }
}
