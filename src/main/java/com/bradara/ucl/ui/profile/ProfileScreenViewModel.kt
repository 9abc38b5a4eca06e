/*
 * Backs the profile screen: it holds the screen's UI state, language-dialog flag, visibility and
 * theme as state flows, builds the language-selection dialog, and forwards location-permission
 * calls to an injected LocationPermissionViewModel. On creation it records a screen-tracking event
 * and starts collecting the login-state flow from loginManagerProvider. Each emission calls the
 * extension onLoggedInStateChanged, which rebuilds the whole screen state and writes it into the
 * internal mutable flows declared here. Instances come from the assisted Factory, which supplies
 * the competition id and a result launcher. The injected context has to be an Activity, because
 * the dialog callbacks cast it to one.
 */
package com.bradara.ucl.ui.profile

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.data.PermissionPreferences
import com.bradara.feature.common.api.teams.FollowedTeamsController
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.component.ui.compose.dialog.AlertDialogComposeData
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.common.datamodels.general.Language
import com.bradara.feature.common.datamodels.general.LanguageHelper
import com.bradara.feature.core.navigation.ArticleDetailOpener
import com.bradara.feature.core.navigation.InAppBrowserOpener
import com.bradara.feature.core.navigation.LoginManagerProvider
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.NotificationSettingsOpener
import com.bradara.feature.core.navigation.YourTeamsOpener
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.core.tracking.ScreenTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.core.tracking.global.trackScreen
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.feature.eventcompanion.settings.EventCompanionSettingsOpener
import com.bradara.feature.homefeed.presentation.utils.HomeFeedCardsTracking
import com.bradara.feature.permissions.viewModel.ILocationPermissionViewModel
import com.bradara.feature.permissions.viewModel.LocationPermissionViewModel
import com.bradara.ucl.R
import com.bradara.ucl.helper.opener.ConsentManagerOpener
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ActivityContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Most dependencies are internal rather than private, so the onLoggedInStateChanged extension in
 * the same package can read them when it builds rows and their click actions.
 */
class ProfileScreenViewModel @AssistedInject constructor(
    @ActivityContext internal val context: Context,
    @Assisted internal val competitionId: String,
    @Assisted private val activityResultLaucnher: ActivityResultLauncher<*>,
    private val coroutineScope: CoroutineScope,
    internal val uiResourceProvider: UefaUiResourcesProvider,
    internal val notificationSettingsOpener: NotificationSettingsOpener,
    private val followedTeamsController: FollowedTeamsController,
    internal val articleDetailOpener: ArticleDetailOpener,
    internal val ecSettingsOpener: EventCompanionSettingsOpener,
    internal val yourTeamsOpener: YourTeamsOpener,
    internal val inAppBrowserOpener: InAppBrowserOpener,
    internal val rsRepository: RSRepository,
    internal val themeProvider: ThemeProvider,
    internal val consentManagerOpener: Lazy<ConsentManagerOpener>,
    internal val permissionPreferences: PermissionPreferences,
    private val locationPermissionViewModel: LocationPermissionViewModel,
    private val navigator: Navigator,
    internal val loginManagerProvider: LoginManagerProvider,
    private val homeFeedCardsTracking: HomeFeedCardsTracking
) : ViewModel(), ILocationPermissionViewModel {

    /**
     * Starts as Loading. onLoggedInStateChanged sets Loading again and then Success on every
     * login-state change, so observers can see Loading more than once.
     */
    internal val _uiState = MutableStateFlow<UIState<ProfileScreenState>>(UIState.Loading)
    val uiState: StateFlow<UIState<ProfileScreenState>> = _uiState

    /**
     * Becomes true when the Languages row is tapped; the UI reads it through isEnabled to show
     * languageDialogData.
     */
    internal val _isEnabled = MutableStateFlow(false)
    val isEnabled: StateFlow<Boolean> = _isEnabled

    private val _isVisible = MutableStateFlow(true)
    val isVisible: StateFlow<Boolean> = _isVisible

    /**
     * Starts with the provider's default theme and is replaced with the competition theme each
     * time the login state changes.
     */
    internal val _theme = MutableStateFlow(themeProvider.getDefaultTheme())
    val theme = _theme


    /**
     * Built once, when the ViewModel is constructed. There is one action per Language entry, in
     * entry order, so selectedPosition, which is taken from Language.entries, indexes the same
     * list. Entries without their own case get the English label.
     */
    internal val languageDialogData = AlertDialogComposeData(
        title = ComposeStringBuilder(R.string.settings_menu_item_languages),
        actions = Language.entries.map { language ->
            val languageText = when (language) {
                Language.FR -> language.getStringForLanguage(context, R.string.language_french)
                Language.DE -> language.getStringForLanguage(context, R.string.language_german)
                Language.ES -> language.getStringForLanguage(context, R.string.language_spanish)
                Language.PT -> language.getStringForLanguage(context, R.string.language_portuguese)
                Language.IT -> language.getStringForLanguage(context, R.string.language_italian)
                Language.RU -> language.getStringForLanguage(context, R.string.language_russian)
                else -> Language.EN.getStringForLanguage(context, R.string.language_english)
            }
            ComposeStringBuilder(languageText)
        },
        dismissAction = AlertDialogComposeData.Action(
            text = ComposeStringBuilder(R.string.general_cancel),
            onAction = { }
        ),
        selectionAction = AlertDialogComposeData.SelectionAction(
            text = ComposeStringBuilder(R.string.general_save),
            onAction = {
                setSelectedLanguage(context)
                // Restart application
                onRestartElement(context).apply {
                    // The restart intent is started before finishAffinity closes this task's
                    // activities, so the app comes back up using the language just saved. The
                    // Activity cast throws if the injected context is not an Activity.
                    context.startActivity(this)
                }
                // Kill current activity
                (context as Activity).finishAffinity()
            }
        ),
        selectedPosition = Language.entries.indexOf(LanguageHelper.getCurrentLanguage()),
        changeSelection = {
            (context as Activity).intent.putExtra(Language.LANGUAGE_HAVE_CHANGED, true)
        }
    )

    /**
     * Tracking runs once per ViewModel instance: the product type is "no fav" when no teams are
     * followed and "fav" otherwise.
     */
    init {
        // Screen Tracking
        val profileType = if (followedTeamsController.getFollowedTeams().isEmpty()) "no fav" else "fav"
        // The edition comes from the global core configuration, not from the assisted
        // competitionId.
        GlobalTrackerHelper.trackScreen(
            ScreenTrackingDefinition(
                screenName = "profile",
                productType = profileType,
                itemGroup = "profile",
                editorialPlacement = null,
                editorialID = null,
                contentType = CoreContent.Type.PROFILE,
                edition = UefaCoreConfiguration.getInstance().competition,
                relativeURL = "profile/",
                idpAgeGate = null
            )
        )
        // The collector lives in viewModelScope and stops when the ViewModel is cleared.
        // onLoggedInStateChanged does not suspend, so each emission is fully handled before
        // collectLatest can switch to the next one.
        viewModelScope.launch {
            loginManagerProvider.isLoggedIn().collectLatest { loggedIn ->
                onLoggedInStateChanged(loggedIn)
            }
        }
    }

    /**
     * This method and the five location-permission overrides below pass calls straight to
     * locationPermissionViewModel, which holds the permission state and handles results.
     */
    override fun onLocationDialogDismissed() {
        locationPermissionViewModel.onLocationDialogDismissed()
    }

    override fun onLocationDialogConfirmed() {
        locationPermissionViewModel.onLocationDialogConfirmed()
    }

    override fun requestLocationPermission() {
        locationPermissionViewModel.requestLocationPermission()
    }

    override fun getLocationPermissionMessage(): String {
        return locationPermissionViewModel.getLocationPermissionMessage()
    }

    override fun getLocationPermissionState(): StateFlow<*> {
        return locationPermissionViewModel.getLocationPermissionState()
    }

    override fun onPermissionsResult(granted: Map<String, Boolean>) {
        locationPermissionViewModel.onPermissionsResult(granted)
    }


    /**
     * Uses the context passed in, not the injected one, and starts the settings intent inside the
     * navigator's navigate block.
     */
    override fun navigateToPermissionSettings(context: Context) {
        navigator.navigate {
            context.startActivity(getApplicationSettingsIntent(context))
        }
    }

    companion object

    /**
     * Hilt assisted factory: the caller supplies competitionId and the launcher, and all other
     * constructor arguments are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            competitionId: String,
            laucnher: ActivityResultLauncher<*>
        ): ProfileScreenViewModel
    }
}
