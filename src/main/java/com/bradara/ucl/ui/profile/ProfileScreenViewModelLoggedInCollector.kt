package com.bradara.ucl.ui.profile

import android.content.pm.PackageManager
import androidx.compose.ui.graphics.toArgb
import com.bradara.android.core.ui.profile.models.ProfileFooterUiModel
import com.bradara.android.core.ui.profile.models.ProfileHeaderUiModel
import com.bradara.android.core.ui.profile.models.ProfileLoginPromotionViewModel
import com.bradara.android.core.ui.profile.models.ProfileSettingUiModel
import com.bradara.android.core.ui.view.SpacingViewModel
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.feature.core.quanono.compose.themeForCompetition
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.feature.core.utils.deviceinfo.PackageInfoHelper
import com.bradara.features.infoprompt.InfoPromptScreenViewModel
import com.bradara.ucl.R
import com.bradara.ucl.helper.idp.IdpHelper
import java.util.Calendar
import timber.log.Timber

internal fun ProfileScreenViewModel.onLoggedInStateChanged(loggedIn: Boolean) {
    val cType = CoreContent.Type.PROFILE
    val content = rsRepository.getContent(
        type = cType,
        competitionId = competitionId
    )

    // allowedTheme is null when no PROFILE content exists for the competition, and it is passed on
    // unchanged to both the theme and resource lookups.
    val allowedTheme = content?.allowedTheme

    val theme = themeProvider.themeForCompetition(allowedTheme)
    // The cast throws ClassCastException if the provider returns another resources type. It is
    // needed to read userprofile_header_background below.
    val resources = uiResourceProvider.forTheme(
        allowedTheme, null, null
    ) as CoreUiResources
    _theme.value = theme

    // Loading is set before the list is built, so within one call observers move from Loading to
    // Success.
    _uiState.value = UIState.Loading

    // Rows appear in the order they are appended, except for index-0 inserts. For example, when
    // logged out with Your Clubs enabled, the list begins with the login promotion, then Your
    // teams, then Notifications.
    val items = mutableListOf<Any>().apply {
        val content = rsRepository.getContent(CoreContent.Type.YOUR_CLUBS, competitionId)
        val isYourClubsEnabled = content?.enabled ?: false
        if (isYourClubsEnabled) {
            // The list is still empty here, so inserting at 0 is the same as appending. Later the
            // logged-out branch pushes this row down to index 1.
            add(
                0,
                ProfileSettingUiModel(
                    label = context.getString(R.string.settings_menu_item_your_teams),
                    icon = R.drawable.ic_profile,
                    onAction = { yourTeamsOpener.open() }
                )
            )
        }

        add(
            ProfileSettingUiModel(
                label = context.getString(R.string.settings_menu_item_notifications),
                icon = R.drawable.uefa_ic_monochrome_notification,
                onAction = { notificationSettingsOpener.openNotificationSettings() }
            )
        )

        // The Event Companion row appears if any returned competition has both its content and its
        // ecSettings enabled. An empty list hides it. Because map runs first, every competition is
        // looked up, with no early exit.
        val competitions = rsRepository.getCompetitions(
            type = CoreContent.Type.EVENT_COMPANION_V4,
            matchModeStr = null
        )
        fun isEcEnabled(competitionId: String): Boolean {
            val content = rsRepository.getContent(CoreContent.Type.EVENT_COMPANION_V4, competitionId)
            return content?.enabled == true && content.ecSettings?.enabled == true
        }

        if (competitions.map { isEcEnabled(it.competitionId) }.any { it }) {
            add(
                ProfileSettingUiModel(
                    label = context.getString(R.string.settings_menu_item_event_companion),
                    icon = R.drawable.uefa_ic_top_event_companion_mobile,
                    onAction = { ecSettingsOpener.openEventCompanionSettings() }
                )
            )
        }

        // The social-profile row is shown only to logged-in users.
        if (loggedIn) {
            add(
                ProfileSettingUiModel(
                    label = context.getString(R.string.settings_menu_item_social),
                    icon = R.drawable.ucl_ic_monochrome_social,
                    onAction = { loginManagerProvider.openProfile() }
                )


            )
        }

        // Tapping this row only raises _isEnabled; the language choice itself happens in
        // languageDialogData.
        add(
            ProfileSettingUiModel(
                label = context.getString(R.string.settings_menu_item_languages),
                icon = R.drawable.ic_settings_menu_create_account,
                onAction = { _isEnabled.value = true }
            )
        )
        // Every step must pass for the feedback row to appear: APP_FEEDBACK content must exist,
        // enabled must be exactly true (null counts as off), feedbackUrl must be non-null, and
        // buildFeedbackUrl must return non-null. A failure at any step leaves feedbackModel null,
        // and the row is skipped.
        val
                feedbackModel: ProfileSettingUiModel? =
                    rsRepository.getContent(CoreContent.Type.APP_FEEDBACK, competitionId)
                        ?.let {
                            val feedbackUrl: String? = when {
                                it.enabled != true -> null
                                else -> it.feedbackUrl
                            }
                            val url: String? = feedbackUrl?.let { InfoPromptScreenViewModel.buildFeedbackUrl(context, feedbackUrl) }
                            url?.let {
                                ProfileSettingUiModel(
                                    label = context.getString(R.string.settings_menu_item_feedback),
                                    icon = R.drawable.ic_bug_report_24,
                                    onAction = { inAppBrowserOpener.openUrl(competitionId, url) }
                                )
                            }
                        }


        feedbackModel?.let { add(it) }

        // The Lazy consent-manager opener is resolved only when this row is tapped. The row opens
        // the consent manager in update mode.
        val noStoreHelp: ProfileSettingUiModel? = if (permissionPreferences.shouldShowPermissionHelp()) {
            ProfileSettingUiModel(
                label = context.getString(R.string.settings_menu_item_no_store_help),
                icon = R.drawable.uefa_ic_microphone,
                onAction = { consentManagerOpener.get().openConsentManager(isUpdateConsent = true) }
            )
        } else null

        noStoreHelp?.apply {
            add(this)

        }

        // The spacer separates the settings group from the legal links that follow.
        add(SpacingViewModel())

        add(
            ProfileSettingUiModel(
                label = context.getString(R.string.settings_menu_item_legal_notice_url),
                onAction = { inAppBrowserOpener.openLegalNotice(competitionId) }
            )
        )


        val gdpr = rsRepository.getContent(CoreContent.Type.GDPR, competitionId)
        // If GDPR content or its terms tag is missing, an empty tag is passed to openArticleByTag.
        val termsUrl = gdpr?.termsAndConditionsTag ?: ""
        add(
            ProfileSettingUiModel(
                label = context.getString(R.string.settings_menu_item_official_user_terms),
                onAction = { articleDetailOpener.openArticleByTag(termsUrl, competitionId) }
            )
        )

        // GDPR content is fetched again here, and a missing privacy tag falls back to an empty
        // string.
        val privacyPolicyUrl = rsRepository.getContent(CoreContent.Type.GDPR, competitionId)?.privacyPolicyTag ?: ""
        add(
            ProfileSettingUiModel(
                label = context.getString(R.string.settings_menu_item_official_privacy),
                onAction = { articleDetailOpener.openArticleByTag(privacyPolicyUrl, competitionId) }
            )
        )

        // The logout label takes its colour from the competition theme's negative text colour, and
        // that theme is resolved the same way as at the top of the function.
        if (loggedIn) {
            val cType = CoreContent.Type.PROFILE
            val allowedTheme = rsRepository.getContent(
                type = cType,
                competitionId = competitionId
            )?.allowedTheme

            val theme = themeProvider.themeForCompetition(allowedTheme)
            add(
                ProfileSettingUiModel(
                    label = context.getString(R.string.settings_menu_item_logout),
                    labelColor = theme.colors.text.negative.toArgb(),
                    onAction = { IdpHelper.logout() }
                )
            )
        } else {
            // Logged-out users get the login promotion at index 0, ahead of every settings row.
            add(
                0,
                ProfileLoginPromotionViewModel
            )

        }

        // The footer model is appended last, after the logout row when logged in.
        add(ProfileFooterUiModel)
    }

    // The header is null when logged out, and also when logged in but IdpHelper returns no first
    // name.
    val header = if (loggedIn) {
        IdpHelper.getFirstName()?.let {
            ProfileHeaderUiModel(
                String.format(
                    context.getString(R.string.idp_welcome_message_profile),
                    it
                ), IdpHelper.getAvatarUrl()
            )
        }
    } else {
        null
    }
    val state = ProfileScreenState(
        headerBackgroundResId = resources.userprofile_header_background,
        profileHeaderUiModel = header,
        alertData = languageDialogData,
        items = ArrayList(items),
        footer = context.getString(
            R.string.profile_description_copyright,
            Calendar.getInstance().get(Calendar.YEAR)
        ) + " - " + context.getString(
            R.string.profile_description_version, try {
                // If the package lookup fails, the error is logged and null gives an empty
                // versionName, so the footer is still built.
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.e("An error occurred while trying to get versionName and versionCode.")
                null
            }?.versionName.orEmpty(),
            PackageInfoHelper.getVersionCode(context).toString()
        ),

        isUserLoggedIn = loggedIn
    )

    // Success replaces the Loading set earlier in this call.
    _uiState.value = UIState.Success(state)
}
