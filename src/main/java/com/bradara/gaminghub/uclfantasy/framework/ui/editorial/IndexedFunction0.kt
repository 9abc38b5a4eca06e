/*
 * Wraps a target object and an integer index in a no-argument function, so that one class can
 * stand in for many different screen and card callbacks. Calling invoke picks a branch by index,
 * casts the stored target to the type that branch expects, and runs that branch's action. Some
 * branches return what a delegate returns, some return Unit after a side effect, and 25 to 28
 * return a freshly built view-model factory. The index and the target type must be paired
 * correctly when the object is created, because nothing is checked until invoke runs.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.editorial

import androidx.appcompat.app.AppCompatActivity

import com.bradara.android.core.component.ui.card.article.CardArticleViewModel
import com.bradara.android.core.component.ui.card.matchgroup.MiniCardLineupViewModelImpl
import com.bradara.android.core.component.ui.card.matchgroup.MiniCardStatisticsViewModelImpl
import com.bradara.android.core.component.ui.card.matchgroup.viewmodels.MiniCardFormGuideViewModel
import com.bradara.android.core.component.ui.card.matchgroup.viewmodels.MiniCardNotPlayingViewModel
import com.bradara.android.core.component.ui.card.video.CardVideoViewModel
import com.bradara.feature.audiodescriptive.AudioDescriptiveViewModel
import com.bradara.gaminghub.uclfantasy.business.domain.fixture.Match
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyBottomSheetFixturesLayoutBinding
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.FixturesBottomSheetFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.viewholders.PopupMatchViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.league.invite.InviteYourFriendBottomSheetFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.NewManagerAddedBottomSheetFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.pre_tutorial.PreTutorialFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.profile.stats.StatViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.rules.WebViewFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.price.PriceBottomSheetDialog
import com.bradara.gaminghub.uclfantasy.framework.ui.stats.CategoryListDialog
import com.bradara.gaminghub.uclfantasy.framework.ui.team.review.LateOnBoardingFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.team.save_team.SaveTeamFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.team.save_team_name.SaveTeamNameFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.teamname.EditTeamNameFragment
import com.bradara.hospitality.predictor.core.ui.PredictionsModalBottomSheet
import com.bradara.hospitality.predictor.core.viewmodel.MainViewModel
import com.bradara.ucl.ui.audiodescriptive.AudioDescriptiveFragment
import com.bradara.ucl.ui.audiodescriptive.AudioDescriptiveLanguageSelectorFragment
import com.bradara.ucl.ui.eventCompanion.guides.EventCompanionGuidesComposeFragment
import com.bradara.ucl.ui.eventCompanion.guides.EventCompanionGuidesViewModel
import com.bradara.ucl.ui.eventCompanion.matches.EventCompanionMatchesComposeFragment
import com.bradara.ucl.ui.eventCompanion.matches.EventCompanionMatchesViewModel
import com.bradara.ucl.ui.notifications.TeamNotificationSettingsBottomSheetFragment

// Runs one of several callbacks on the given target, chosen by index.
class IndexedFunction0(val target: Any, val index: Int) : Function0<Any?> {
    /**
     * A target of the wrong type for its index throws ClassCastException at the cast, before any
     * callback runs. The target is cast again on every call, so one instance can be invoked many
     * times.
     */
    override fun invoke(): Any? = when (index) {
        0 -> ArticleFragmentApi26Impl.invokeCallback(target as ArticleFragmentApi26Impl)
        // Only this index passes the platform AppCompatActivity to a top-level function in this
        // package, rather than calling a callback owned by the target's own type.
        1 -> invokeArticleScreenCallback(target as AppCompatActivity)
        2 -> ArticlesFragment.invokeCallback(target as ArticlesFragment)
        3 -> ArticlesFragmentApi26Impl.invokeCallback(target as ArticlesFragmentApi26Impl)
        // Indices 4 and 5 take a view binding and a Match domain object, not a screen component,
        // so here the target is the data the callback works on.
        4 -> FixturesBottomSheetFragment.invokeCallback(target as UclfantasyBottomSheetFixturesLayoutBinding)
        5 -> PopupMatchViewHolder.invokeCallback(target as Match)
        6 -> InviteYourFriendBottomSheetFragment.invokeCallback(target as InviteYourFriendBottomSheetFragment)
        7 -> NewManagerAddedBottomSheetFragment.invokeCallback(target as NewManagerAddedBottomSheetFragment)
        8 -> PreTutorialFragment.invokeCallback(target as PreTutorialFragment)
        9 -> StatViewHolder.invokeCallback(target as StatViewHolder)
        10 -> WebViewFragment.invokeCallback(target as WebViewFragment)
        11 -> PriceBottomSheetDialog.invokeCallback(target as PriceBottomSheetDialog)
        12 -> CategoryListDialog.invokeCallback(target as CategoryListDialog)
        13 -> LateOnBoardingFragment.invokeCallback(target as LateOnBoardingFragment)
        14 -> SaveTeamFragment.invokeCallback(target as SaveTeamFragment)
        15 -> SaveTeamNameFragment.invokeCallback(target as SaveTeamNameFragment)
        16 -> EditTeamNameFragment.invokeCallback(target as EditTeamNameFragment)
        // Index 17 hides the prediction sheet by setting the view model's isVisible value to
        // false, not by dismissing a fragment as index 18 does.
        17 -> {
            (target as MainViewModel).isVisible.value = false
            // An assignment is not an expression in Kotlin, so the branch names Unit as its
            // result; the other side-effect branches do the same to keep a common return shape.
            Unit
        }
        18 -> {
            (target as PredictionsModalBottomSheet).dismiss()
            Unit
        }
        // Indices 19, 20 and 24 run the card's stored onClickListener, while 21 to 23 call the
        // view model's own onClick method.
        19 -> {
            (target as MiniCardLineupViewModelImpl).onClickListener.invoke()
            Unit
        }
        20 -> {
            (target as MiniCardStatisticsViewModelImpl).onClickListener.invoke()
            Unit
        }
        21 -> {
            (target as MiniCardNotPlayingViewModel).onClick()
            Unit
        }
        22 -> {
            (target as CardArticleViewModel).onClick()
            Unit
        }
        23 -> {
            (target as CardVideoViewModel).onClick()
            Unit
        }
        24 -> {
            (target as MiniCardFormGuideViewModel).onClickListener.invoke()
            Unit
        }
        // Indices 25 to 28 run no action and instead return a factory built from the fragment's
        // viewModelAssistedFactory and one more input. Here an AudioDescriptiveFragment target
        // passes its audioShowViewModel, so the result depends on that fragment's state at the
        // moment invoke is called.
        25 -> (target as AudioDescriptiveFragment).let { frag -> AudioDescriptiveViewModel.getFactory(frag.viewModelAssistedFactory, frag.audioShowViewModel) }
        26 -> (target as AudioDescriptiveLanguageSelectorFragment).let { frag -> AudioDescriptiveViewModel.getFactory(frag.viewModelAssistedFactory, frag.audioShowViewModel) }
        // Indices 27 and 28 read eventCompanionCompetitionId and the active city view model's
        // selectedCityState each time invoke runs, not when the wrapper is created.
        27 -> (target as EventCompanionGuidesComposeFragment).let { frag -> EventCompanionGuidesViewModel.getFactory(frag.viewModelAssistedFactory, frag.eventCompanionCompetitionId, frag.activeCityViewModel.selectedCityState) }
        28 -> (target as EventCompanionMatchesComposeFragment).let { frag -> EventCompanionMatchesViewModel.getFactory(frag.viewModelAssistedFactory, frag.eventCompanionCompetitionId, frag.activeCityViewModel.selectedCityState) }
        else -> {
            (target as TeamNotificationSettingsBottomSheetFragment).dismiss()
            Unit
        }
    }
}
