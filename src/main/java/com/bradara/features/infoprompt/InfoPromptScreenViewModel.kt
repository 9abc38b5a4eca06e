/*
 * Builds and handles the in-app rating prompt and the follow-up feedback prompt, and routes the
 * other prompt buttons to login, store, simulator and team screens. buildReviewPrompt decides from
 * remote settings and stored counters whether a rating prompt is due. It returns a prompt model
 * whose buttons carry CTA types. handleCta receives those types when a button is pressed and
 * either performs the action or shows the next prompt, whose buttons come back to handleCta.
 * InfoPromptPreferences holds the shared state across calls: the answered flag, the counters and
 * the timestamps that gate the next prompt.
 */
package com.bradara.features.infoprompt

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.URLUtil

import androidx.lifecycle.ViewModel

import com.bradara.feature.common.datamodels.general.ActionablePromptContentCtaType
import com.bradara.feature.common.datamodels.general.LanguageHelper
import com.bradara.feature.common.datamodels.infoprompt.InfoPromptDataModel
import com.bradara.feature.common.datamodels.infoprompt.InfoPromptFragmentCta
import com.bradara.feature.core.configuration.CompetitionSwitcher
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.feature.core.navigation.InAppBrowserOpener
import com.bradara.feature.core.navigation.LoginManagerProvider
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.RegCampaignConstants
import com.bradara.feature.core.navigation.SimulatorOpener
import com.bradara.feature.core.navigation.YourTeamsOpener
import com.bradara.feature.core.navigation.YourTeamsUsage
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.core.tracking.ScreenTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.core.tracking.global.trackScreen
import com.bradara.feature.core.utils.date.DateTimeHelper
import com.bradara.features.infoprompt.data.local.InfoPromptPreferences

import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Injected by Hilt. The application context is used only for string resources, remote settings and
 * the package lookup, so no activity is held; code that needs an activity runs through
 * navigator.navigate.
 */
@HiltViewModel
class InfoPromptScreenViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rsRepository: RSRepository,
    private val inAppBrowserOpener: InAppBrowserOpener,
    private val yourTeamsOpener: YourTeamsOpener,
    private val simulatorOpener: SimulatorOpener,
    private val competitionSwitcher: CompetitionSwitcher,
    private val loginManagerProvider: LoginManagerProvider,
    private val resourcesProvider: UefaUiResourcesProvider,
    private val preferences: InfoPromptPreferences,
    private val navigator: Navigator,
) : ViewModel() {

    /**
     * Returns an empty string when extras is null, the key is absent or its value is null. A
     * non-String value makes the cast throw.
     */
    fun getPreviousScreen(extras: Map<String, Any?>?): String =
        (extras?.get("previous_screen") as String?).orEmpty()

    /**
     * Dispatches on the pressed button's CTA type. The extras are those of the prompt being shown,
     * and their previous_screen entry is used as the tracking label for the review and feedback
     * events.
     */
    fun handleCta(
        cta: InfoPromptFragmentCta?,
        extras: Map<String, Any?>?,
        infoPromptName: String?,
    ) {
        // A null cta gives a null type, which falls into the empty else branch, so nothing
        // happens.
        when (cta?.type) {
            ActionablePromptContentCtaType.SIMULATOR -> {
                // The simulator opens only when a prompt name is given; with a null name this type
                // does nothing.
                infoPromptName?.let { simulatorOpener.open(infoPromptName) }
            }
            ActionablePromptContentCtaType.IN_APP_REVIEW_POSIIVE -> {
                // Marking the review as answered here makes buildReviewPrompt return null from now
                // on, whatever the counters say.
                preferences.setReviewAnswered()
                InAppReviewTrackingHelper.Event.track("rating_positive", getPreviousScreen(extras))
                navigator.navigate { activity ->
                    val reviewManager = ReviewManagerFactory.create(activity)
                    // The review flow is requested asynchronously. It is launched only if the
                    // request succeeds, and its outcome is not awaited.
                    reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            reviewManager.launchReviewFlow(activity, task.result)
                        }
                        // Runs after both success and failure, so the seven-day wait in
                        // buildReviewPrompt starts even when the store flow never appeared.
                        onReviewRequested()
                    }
                }
            }
            ActionablePromptContentCtaType.IN_APP_REVIEW_NEGATIVE -> {
                // A negative rating also counts as answered, so the rating prompt is not offered
                // again.
                preferences.setReviewAnswered()
                InAppReviewTrackingHelper.Event.track("rating_negative", getPreviousScreen(extras))
                // The feedback prompt's two buttons come back into handleCta as the
                // IN_APP_FEEDBACK types. previous_screen is copied forward so the later feedback
                // events keep the screen where the rating prompt began.
                navigator.showInfoPrompt(
                    // set to show self-fed feedback prompt
                    InfoPromptDataModel(
                        title = context.resources.getString(R.string.infoPrompt_content_header_feedback),
                        description = context.resources.getString(R.string.infoPrompt_content_body_feedback),
                        ctaPositive = context.resources.getString(R.string.infoPrompt_content_cta_yes),
                        ctaPositiveAction = InfoPromptFragmentCta(ActionablePromptContentCtaType.IN_APP_FEEDBACK_POSITIVE),
                        ctaNegative = context.resources.getString(R.string.infoPrompt_content_cta_no),
                        ctaNegativeAction = InfoPromptFragmentCta(ActionablePromptContentCtaType.IN_APP_FEEDBACK_NEGATIVE),
                        extras = mapOf(
                            "previous_screen" to getPreviousScreen(extras),
                        ),
                    )
                )

                // track the feedback priming screen
                GlobalTrackerHelper.trackScreen(
                    ScreenTrackingDefinition(
                        "user feedback",
                        "priming for feedback",
                        "user feedback",
                        null,
                        null,
                        null,
                        competitionSwitcher.currentCompetition(),
                        "userfeedback/primingforfeedback/",
                    )
                )
            }
            ActionablePromptContentCtaType.IN_APP_FEEDBACK_POSITIVE -> {
                // Tracking happens before the URL lookup. The event is recorded even when remote
                // settings give no feedback URL or buildFeedbackUrl rejects it, and in those cases
                // no browser opens.
                InAppReviewTrackingHelper.Event.track("feedback_positive", getPreviousScreen(extras))

                // open feedback url
                rsRepository.getDistribution(context)?.inAppReview?.feedbackUrl?.let { urlPath ->
                    buildFeedbackUrl(context, urlPath)?.let { feedbackUrl ->
                        inAppBrowserOpener.open(
                            url = feedbackUrl,
                            isSparrowUrl = false,
                        )
                    }
                }
            }
            ActionablePromptContentCtaType.IN_APP_FEEDBACK_NEGATIVE -> {
                InAppReviewTrackingHelper.Event.track("feedback_negative", getPreviousScreen(extras))
            }
            ActionablePromptContentCtaType.STORE -> {
                // ctaData is used as the store listing id. With null ctaData the button does
                // nothing.
                cta?.ctaData?.let {
                    navigator.navigate { activity ->
                        // The market: scheme is tried first so that an installed store app can handle
                        // the link; without one, the web store page for the same id opens.
                        try {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$it")))
                        } catch (e: ActivityNotFoundException) {
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$it")))
                        }
                    }
                }
            }
            ActionablePromptContentCtaType.PING_RE_LOGIN -> {
                // Login opens only when the user is signed out and the preferences still allow a
                // re-login ping. Either condition failing makes this button a no-op.
                if (!loginManagerProvider.isLoggedIn().value && preferences.shouldPingReLogin()) {
                    loginManagerProvider.openLogin(LoginManagerProvider.LoginPageType.LOGIN, RegCampaignConstants.PING_RE_LOGIN)
                }
            }
            ActionablePromptContentCtaType.FAVOURITE_FOLLOWED -> {
                val competition = competitionSwitcher.currentCompetition()
                // Takes the first element of the current competition's gender, so that value must
                // not be empty or first() throws.
                val gender = competition.gender.first()
                yourTeamsOpener.open(
                    usage = YourTeamsUsage.YOUR_TEAMS,
                    isSourceNotification = false,
                    gender = gender,
                )
            }
            else -> {}
        }
    }

    /**
     * Returns a rating prompt only when every gate passes, in this order: remote review enabled,
     * not yet answered, seven days since the last review attempt, fewer than three prompts, more
     * than one visit, and the daysBetween check against the last feedback time. Otherwise it
     * returns null.
     */
    fun buildReviewPrompt(previousScreenName: String) : InfoPromptDataModel? {
        val distribution = rsRepository.getDistribution(context)

        if (distribution?.inAppReview?.enabled == true && !preferences.isReviewAnswered()) {
            // Wait at least 7 days after the latest review attempt before prompting again.
            val latestReviewAttemptStamp = preferences.latestReviewAttemptTimestamp()
            // A stored stamp of zero or less means no review attempt has been recorded, so the
            // seven-day wait is skipped.
            if (latestReviewAttemptStamp > 0) {
                val currentTime = Calendar.getInstance().timeInMillis
                val elapsedTime = currentTime - latestReviewAttemptStamp
                // toDays truncates. For example, 6 days 23 hours elapsed gives 6, which blocks the
                // prompt, while exactly 7 days gives 7, which passes.
                if (TimeUnit.MILLISECONDS.toDays(elapsedTime) < 7) {
                    return null
                }
            }

            if (
                // only prompt max 3 times
                preferences.reviewPromptCount() < 3 &&
                preferences.visitCount() > 1
            ) {
                val lastFeedbackTimestamp = Calendar.getInstance().apply {
                    timeInMillis = preferences.lastFeedbackTimestamp() // read last feedback timestamp
                }
                val now = Calendar.getInstance()

                // prompt only if 2 days has passed since last user's feedback
                return if (DateTimeHelper.daysBetween(now, lastFeedbackTimestamp) > 2) {
                    // The count grows only when a prompt is actually returned. After three
                    // returned prompts the < 3 check fails for good.
                    preferences.incrementReviewPromptCount() // increase feedback appearance count

                    val competition = competitionSwitcher.currentCompetition()
                    // The theme resources for the current competition code must be a
                    // CoreUiResources, or this cast throws.
                    val noInternetErrorIcon = (resourcesProvider.forTheme(competition.competitionCode, null, null) as CoreUiResources)
                        .noInternetErrorIcon()

                    // The description is left empty and the rating text sits on the positive
                    // button. Its two actions feed handleCta's IN_APP_REVIEW branches.
                    InfoPromptDataModel(
                        title = context.resources.getString(R.string.infoPrompt_content_header_rating),
                        illustrationSrcId = noInternetErrorIcon,
                        description = "",
                        ctaPositive = context.resources.getString(R.string.infoPrompt_content_body_rating),
                        ctaPositiveAction = InfoPromptFragmentCta(ActionablePromptContentCtaType.IN_APP_REVIEW_POSIIVE),
                        ctaNegative = context.resources.getString(R.string.infoPrompt_content_cta_notNow),
                        ctaNegativeAction = InfoPromptFragmentCta(ActionablePromptContentCtaType.IN_APP_REVIEW_NEGATIVE),
                        showCloseIcon = true,
                        pageCloseCallback = {
                            InAppReviewTrackingHelper.Event.track("rating_dismiss_answer", previousScreenName)
                            preferences.saveRatingDismissTime(System.currentTimeMillis())
                        },
                        extras = mapOf(
                            "previous_screen" to previousScreenName,
                        ),
                    )
                } else {
                    null
                }
            }
        }
        return null
    }

    /** The store's review flow was asked for: the next review prompt waits from now. */
    fun onReviewRequested() {
        preferences.saveLatestReviewAttemptTimestamp(System.currentTimeMillis())
    }

    companion object {
        /**
         * Accepts only a string that URLUtil considers a valid URL and returns null otherwise. It
         * is in the companion object, so it needs a context but no view model instance.
         */
        fun buildFeedbackUrl(context: Context, urlPath: String): String? {
            if (URLUtil.isValidUrl(urlPath)) {
                // The language parameter always opens a new query string with "?", and it carries
                // the current language's name.
                val currentLanguageParam = "?sparrowLang=${LanguageHelper.getCurrentLanguage().name}"
                // Reads this app's own package info. If the lookup fails, the error is logged and
                // the URL is built without a version.
                val packageInfo: PackageInfo? = try {
                    context.packageManager.getPackageInfo(context.packageName, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    Timber.e("An error occurred while trying to get versionName and versionCode.")
                    null
                }
                // With no package info or a null versionName, the parameter is an empty string.
                // For example, path P gives P?sparrowLang=NAME rather than
                // P?sparrowLang=NAME&appVersion=V.
                val appVersionParam = packageInfo?.versionName?.let { "&appVersion=$it" } ?: ""
                return "${urlPath}${currentLanguageParam}${appVersionParam}"
            }
            return null
        }
    }
}
