/*
 * A shared signal that game notification settings changed. It is seeded with Unit, so each new
 * collector of the flow receives an emission on start, and every later notify call emits again.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class NotificationSettingChangedListener @Inject constructor() {
    private var _gameNotificationSettingChanged = MutableLiveData(Unit)
    val gameNotificationSettingChanged: Flow<Unit> get() = _gameNotificationSettingChanged.asFlow()

    fun notifyGameNotificationSettingChange() {
        // LiveData's value setter has to be called on the main thread.
        _gameNotificationSettingChanged.value = Unit
    }
}
