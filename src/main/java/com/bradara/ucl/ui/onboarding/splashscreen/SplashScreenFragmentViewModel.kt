package com.bradara.ucl.ui.onboarding.splashscreen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.rest.repository.CompetitionRepository
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.R
import com.bradara.ucl.ui.helper.SettingsHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * The splash's work: it loads the app's remote settings, which the screens after it read, and the current season. [ready] turns true once
 * the load is over (a failed load keeps the settings loaded before). The fragment makes it through [Factory].
 */
class SplashScreenFragmentViewModel @AssistedInject constructor(
    @Assisted val competitionId: String?,
    @ApplicationContext context: Context,
    rsRepository: RSRepository,
) : ViewModel() {

    private val _ready = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = _ready

    init {
        viewModelScope.launch {
            runCatching { rsRepository.load(context.getString(R.string.remote_settings_app_name)) }
            // The same document in the older client's form, which SettingsHelper keeps (the more menu's items, sponsors).
            runCatching { SettingsHelper.updateSettings(context).await() }
            // The season the core repositories load: the competition's active one (a failed load keeps the one set).
            runCatching { UefaCoreConfiguration.get().currentSeason = CompetitionRepository.loadCurrentSeasonYear(context).await() }
            _ready.value = true
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(competitionId: String?): SplashScreenFragmentViewModel
    }
}
