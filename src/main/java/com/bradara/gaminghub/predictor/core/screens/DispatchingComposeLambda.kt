/*
 * Routes one two-argument callback shape to 29 numbered call targets plus a default, so a single
 * class can be used wherever a two-argument lambda is expected. The constructor fixes a target
 * object and a kind. On each call, invoke casts target, p1 and p2 to the types that kind needs and
 * forwards them. Most kinds treat p1 as a Compose Composer and p2 as Int flags and render content.
 * Kinds 1 and 10 to 15 instead take model data, view bindings or animation values.
 */
package com.bradara.gaminghub.predictor.core.screens

import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

import com.bradara.feature.podcast.components.MiniPlayerComponentKt
import com.bradara.feature.podcast.presentation.AudioShowViewModel
import com.bradara.gaminghub.predictor.core.model.MatchScoresSummary
import com.bradara.gaminghub.predictor.core.model.MatchWithData
import com.bradara.gaminghub.predictor.core.model.PredictionStruct
import com.bradara.gaminghub.predictor.core.model.Team
import com.bradara.gaminghub.predictor.core.screens.dialogs.PredictionKt
import com.bradara.gaminghub.predictor.core.screens.dialogs.match_scores.BasicKt
import com.bradara.gaminghub.quizcore.core.business.domain.model.config.Sponsor
import com.bradara.gaminghub.quizcore.core.ui.screens.SponsorWebviewKt
import com.bradara.gaminghub.quizcore.leaderboard.business.domain.model.RankingModel
import com.bradara.gaminghub.quizcore.overview.presentation.items.QuizLeaderBoardItemKt
import com.bradara.gaminghub.uclfantasy.business.domain.FantasyInset
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyEditTeamNameFragmentBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentCaptainSelectionBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentPreTutorialLayoutBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentTransferSummaryBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemLeaderboardLoadMoreBinding
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticleScreenWrapperKt
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticlesFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticlesFragmentApi26Impl
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.IndexedFunction0
import com.bradara.gaminghub.uclfantasy.framework.ui.league.invite.InviteYourFriendData
import com.bradara.gaminghub.uclfantasy.framework.ui.league.invite.InviteYourFriendKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.settings.LeagueSettingsFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.pre_tutorial.PreTutorialFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.team.captain_selection.CaptainSelectionFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.teamname.EditTeamNameFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.transfersummary.TransferSummaryFragment
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import com.bradara.hospitality.moreorless.MoreOrLessActivity
import com.bradara.hospitality.moreorless.MultiActionFunction1
import com.bradara.hospitality.moreorless.ViewVisibilityAction
import com.bradara.hospitality.predictor.core.PredictionsScreenKt
import com.bradara.hospitality.predictor.core.ui.PredictionsModalBottomSheet
import com.bradara.hospitality.predictor.core.ui.TeamKt
import com.bradara.ucl.ui.audiodescriptive.AudioDescriptiveFragment
import com.bradara.ucl.ui.debug.UserTicketsDebugComposeFragment
import com.bradara.ucl.ui.draw.DrawDetailComposeFragment
import com.bradara.ucl.ui.eventCompanion.guides.EventCompanionGuidesComposeFragment
import com.bradara.ucl.ui.eventCompanion.matches.EventCompanionMatchesComposeFragment
import com.bradara.ucl.ui.onboarding.dialogs.UpdateDialogFragment
import com.bradara.ucl.ui.onboarding.gdpr.OnboardingGdprScreenFragment
import com.bradara.ucl.ui.onboarding.gdpr.OnboardingGdprScreenKt
import com.bradara.ucl.ui.onboarding.gdpr.OnboardingGdprViewModel
import com.bradara.ucl.ui.onboarding.permissions.NotificationPermissionScreenFragment
import com.bradara.ucl.ui.onboarding.splashscreen.SplashScreenFragment
import com.bradara.ucl.ui.onboarding.splashscreen.SplashScreenFragmentViewModel
import com.bradara.ucl.ui.onboarding.splashscreen.SplashScreenKt

// Shared two-argument callback; kind selects which target/method pair the call is forwarded to.
// Any kind outside 0..28 falls through to the splash screen content.
class DispatchingComposeLambda(val target: Any, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is dropped and only target and kind are stored, so an instance built
     * with either constructor behaves the same.
     */
    constructor(target: Any, ignored: Int, kind: Int) : this(target, kind)

    /**
     * Each branch casts before it calls anything, so p1 and p2 must match the kind. For example,
     * kind 3 given a Team target throws ClassCastException before BasicKt is reached. Kinds 0 to
     * 14 return the forwarded call's result directly, while every block branch ends in Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kinds 0 and 2 to 9 pass target, the Composer in p1 and the Int in p2 straight through to
        // a content function, with no test of their own.
        0 -> BottomSheetsKt.pendingBottomSheetContent(target as PendingBottomSheet, p1 as Composer, p2 as Int)
        // This branch takes no Composer. Instead p1 is a MatchWithData and p2 a PredictionStruct,
        // forwarded with the BottomSheetDispatcher target.
        1 -> FriendsPredictionsKt.openFriendPrediction(target as BottomSheetDispatcher, p1 as MatchWithData, p2 as PredictionStruct)
        2 -> PredictionKt.teamPredictionContent(target as Team, p1 as Composer, p2 as Int)
        3 -> BasicKt.matchScoresSummaryContent(target as MatchScoresSummary, p1 as Composer, p2 as Int)
        4 -> SponsorWebviewKt.sponsorWebviewContent(target as Sponsor, p1 as Composer, p2 as Int)
        5 -> QuizLeaderBoardItemKt.quizLeaderBoardItemContent(target as RankingModel, p1 as Composer, p2 as Int)
        6 -> ArticleScreenWrapperKt.articleScreenContent(target as AppCompatActivity, p1 as Composer, p2 as Int)
        7 -> ArticlesFragment.articlesContent(target as ArticlesFragment, p1 as Composer, p2 as Int)
        8 -> ArticlesFragmentApi26Impl.articlesContent(target as ArticlesFragmentApi26Impl, p1 as Composer, p2 as Int)
        9 -> InviteYourFriendKt.inviteYourFriendContent(target as InviteYourFriendData, p1 as Composer, p2 as Int)
        // Kinds 10 to 14 work on view bindings. In kind 10, p2 is a Boolean. Kinds 11, 13 and 14
        // expect the same binding type in both p1 and p2.
        10 -> LeagueSettingsFragment.bindLoadMore(target as LeagueSettingsFragment, p1 as UclfantasyItemLeaderboardLoadMoreBinding, p2 as Boolean)
        11 -> PreTutorialFragment.setUpBinding(target as PreTutorialFragment, p1 as UclfantasyFragmentPreTutorialLayoutBinding, p2 as UclfantasyFragmentPreTutorialLayoutBinding)
        // Unlike its neighbours, the target here is a FantasyInset, not the fragment type that
        // qualifies the call.
        12 -> CaptainSelectionFragment.applyInset(target as FantasyInset, p1 as UclfantasyFragmentCaptainSelectionBinding, p2 as UclfantasyFragmentCaptainSelectionBinding)
        13 -> EditTeamNameFragment.setUpBinding(target as EditTeamNameFragment, p1 as UclfantasyEditTeamNameFragmentBinding, p2 as UclfantasyEditTeamNameFragmentBinding)
        14 -> TransferSummaryFragment.setUpBinding(target as TransferSummaryFragment, p1 as UclfantasyFragmentTransferSummaryBinding, p2 as UclfantasyFragmentTransferSummaryBinding)
        15 -> {
            val activity = target as MoreOrLessActivity
            // The value in p1 is the start delay in milliseconds and p2 is the final translationY.
            // The container slides there over a fixed 300 ms, then ViewVisibilityAction runs on
            // the container itself.
            val delay = p1 as Long
            val y = p2 as Float
            val container: FrameLayout = activity.binding.container
            // For example, p1 = 150L and p2 = 0f waits 150 ms, moves for 300 ms, and finishes at
            // 450 ms with the container at zero translation.
            container.animate().setStartDelay(delay).setDuration(300L).translationY(y).withEndAction(ViewVisibilityAction(container, 1)).start()
            Unit
        }
        16 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // The first argument is bit 0 of changed, and the second is whether the low two bits
            // differ from 2. So changed = 2 gives A(0, false) and changed = 3 gives A(1, true).
            // When A returns false, only l runs and no snackbar is drawn. Kinds 17 and 19 and the
            // default branch use the same test.
            if (composer.A(changed and 1, (changed and 3) != 2)) {
                // The snackbar colour is the theme's neutral ui06 entry, read through the current
                // composer. All other arguments are passed as given.
                SnackbarKt.c((target as SnackbarData), null, null, Theme.INSTANCE.getColors(composer, Theme.`$stable`).neutral.ui06_0d7_KjU, 0L, 0L, 0f, composer, 0, 238)
            } else {
                composer.l()
            }
            Unit
        }
        17 -> {
            val sheet = target as PredictionsModalBottomSheet
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.A(changed and 1, (changed and 3) != 2)) {
                // The sheet's theme and position are read fresh on every pass through this branch
                // and handed straight to PredictionsScreen.
                val theme = sheet.theme
                val position = sheet.position
                // Callbacks are remembered and only recreated when the sheet instance changes.
                val empty = Composer.Companion.a
                val sheetChangedForEvent = composer.I(sheet)
                var onEvent: Any? = composer.G()
                if (sheetChangedForEvent || onEvent === empty) {
                    onEvent = MultiActionFunction1(sheet, 2)
                    composer.B(onEvent)
                }
                // This repeats the same test for the dismiss callback, this time building
                // IndexedFunction0 with index 18. In code order, the onEvent slot is always
                // handled before this one.
                val sheetChangedForDismiss = composer.I(sheet)
                var onDismiss: Any? = composer.G()
                if (sheetChangedForDismiss || onDismiss === empty) {
                    onDismiss = IndexedFunction0(sheet, 18)
                    composer.B(onDismiss)
                }
                @Suppress("UNCHECKED_CAST")
                PredictionsScreenKt.PredictionsScreen(theme, position, null, onEvent as Function1<Any?, Unit>, onDismiss as Function0<Unit>, composer, ThemeConfig.`$stable`)
            } else {
                composer.l()
            }
            Unit
        }
        18 -> {
            val composer = p1 as Composer
            (p2 as Int)
            // This Team is the hospitality predictor model, a different type from the gaminghub
            // Team cast in kind 2.
            TeamKt.TeamItem((target as com.bradara.hospitality.predictor.core.model.Team), composer, RecomposeScopeImplKt.a(7))
            Unit
        }
        19 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.A(changed and 1, (changed and 3) != 2)) {
                // This kind uses the same bit test as kind 16. The AudioShowViewModel target goes
                // to MiniPlayerComponent together with the constant 8.
                MiniPlayerComponentKt.MiniPlayerComponent((target as AudioShowViewModel), composer, 8)
            } else {
                composer.l()
            }
            Unit
        }
        20 -> {
            // Kinds 20 to 26 and 28 all call Content on a fragment target with
            // RecomposeScopeImplKt.a(1). Kind 27 has the same shape but calls OnboardingGdprScreen
            // with a view model target.
            val fragment = target as AudioDescriptiveFragment
            val composer = p1 as Composer
            (p2 as Int)
            fragment.Content(composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        21 -> {
            val fragment = target as UserTicketsDebugComposeFragment
            val composer = p1 as Composer
            (p2 as Int)
            fragment.Content(composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        22 -> {
            val fragment = target as DrawDetailComposeFragment
            val composer = p1 as Composer
            (p2 as Int)
            fragment.Content(composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        23 -> {
            val fragment = target as EventCompanionGuidesComposeFragment
            val composer = p1 as Composer
            (p2 as Int)
            fragment.Content(composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        24 -> {
            val fragment = target as EventCompanionMatchesComposeFragment
            val composer = p1 as Composer
            (p2 as Int)
            fragment.Content(composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        25 -> {
            val fragment = target as UpdateDialogFragment
            val composer = p1 as Composer
            (p2 as Int)
            fragment.Content(composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        26 -> {
            val fragment = target as OnboardingGdprScreenFragment
            val composer = p1 as Composer
            (p2 as Int)
            fragment.Content(composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        27 -> {
            val model = target as OnboardingGdprViewModel
            val composer = p1 as Composer
            (p2 as Int)
            OnboardingGdprScreenKt.OnboardingGdprScreen(model, composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        28 -> {
            val fragment = target as NotificationPermissionScreenFragment
            val composer = p1 as Composer
            (p2 as Int)
            fragment.Content(composer, RecomposeScopeImplKt.a(1))
            Unit
        }
        else -> {
            // This branch is taken for every kind outside 0..28, negatives included. So a
            // mismatched kind ends in ClassCastException here unless the target is a
            // SplashScreenFragment.
            val fragment = target as SplashScreenFragment
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.A(changed and 1, (changed and 3) != 2)) {
                // The view model is read through viewModelLazy.value only when the bit test
                // passes. It is cast to SplashScreenFragmentViewModel and passed on with flags 0.
                SplashScreenKt.SplashScreen(fragment.viewModelLazy.value as SplashScreenFragmentViewModel, composer, 0)
            } else {
                composer.l()
            }
            Unit
        }
    }

}
