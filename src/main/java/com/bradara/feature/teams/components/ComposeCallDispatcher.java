/*
 * Sends one two-argument call to one of many composable or callback functions across several
 * features, picked by an integer tag fixed when the object is built. The two captured values are
 * cast to the types the chosen target expects and passed along with the call's own arguments. In
 * most branches p0 is the Composer and p1 the boxed change flags. In branches 4, 11, 14, 16 and 17
 * the two arguments are plain callback values instead. Branches 0 and 1 return Unit after calling
 * their target; the others return whatever the target returns.
 */
package com.bradara.feature.teams.components;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.bradara.android.core.ui.clubs.ClubsGridSectionHeader;
import com.bradara.feature.ticketing.ui.SelectYourTeamTicketingComponentKt;
import com.bradara.feature.ticketing.ui.models.SelectYourTeamUIModel;
import com.bradara.gaminghub.bracket.core.db.DB;
import com.bradara.gaminghub.bracket.core.model.SlotWithData;
import com.bradara.gaminghub.bracket.core.screens.dialogs.ShareKt;
import com.bradara.gaminghub.bracket.core.screens.edit.BracketKt;
import com.bradara.gaminghub.bracket.core.screens.home.HomeKt;
import com.bradara.gaminghub.bracket.core.screens.home.WrapperKt;
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel;
import com.bradara.gaminghub.bracket.core.viewmodel.ShareViewModel;
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Sponsor;
import com.bradara.gaminghub.molcore.core.ui.ToastState;
import com.bradara.gaminghub.molcore.core.ui.ToastTypeKt;
import com.bradara.gaminghub.molcore.core.ui.gaminghub.CoreCardKt;
import com.bradara.gaminghub.molcore.core.ui.screens.SponsorWebviewKt;
import com.bradara.gaminghub.molcore.core.ui.viewmodel.GHCardContractor;
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardBaseScreenKt;
import com.bradara.gaminghub.predictor.core.GameCardKt;
import com.bradara.gaminghub.predictor.core.model.Match;
import com.bradara.gaminghub.predictor.core.screens.FriendsPredictionsKt;
import com.bradara.gaminghub.predictor.core.screens.dialogs.PredictionKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.FormGuideDialogKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.MatchDayKt;
import com.bradara.gaminghub.predictor.core.screens.predictions.MatchScoreKt;
import com.bradara.gaminghub.predictor.core.ui.BottomBarKt;
import com.bradara.gaminghub.predictor.core.util.Event;
import com.bradara.gaminghub.predictor.core.util.Product;
import com.bradara.gaminghub.predictor.core.util.TrackingData;
import com.bradara.gaminghub.quizcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel;
import com.bradara.gaminghub.quizcore.overview.presentation.items.QuizLeaderBoardItemKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.ComposableBottomSheetFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.ComposableFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.ViewComposableFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticleFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticleFragmentApi26Impl;
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticleScreenWrapperKt;
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

// Two-argument lambda shared by several screens; kind selects the target and
// first/second hold the captured values.
public final class ComposeCallDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 through 28 each have their own case, and any other value,
     * negatives included, takes the default branch. The tag and the captured values must agree,
     * because a captured value of another type makes that branch's cast throw ClassCastException.
     */
    public final int kind;
    /**
     * Its meaning depends on kind. Usually it is the first argument of the target, but branch 15
     * passes it second, and branches 24 to 26 use it as the fragment itself.
     */
    public final Object first;
    public final Object second;

    /**
     * Takes the tag first. The other constructor takes it last, so the two must not be mixed up
     * when the argument types happen to fit both.
     */
    public ComposeCallDispatcher(final int kindTag, final Object first, final Object second) {
        this.kind = kindTag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Every branch returns, so the call never falls through. A tag with no case of its own
        // reaches the article screen wrapper rather than failing.
        switch (kind) {
            case 0:
                // p1 is not read here. The flags argument is built from the constant 1, not from
                // the caller's value.
                SectionHeaderComponentKt.SectionHeaderComponent((Modifier) this.first, (ClubsGridSectionHeader) second, (Composer) p0, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                // As in branch 0, the caller's p1 is ignored and the flags come from the constant
                // 9.
                SelectYourTeamTicketingComponentKt.SelectYourTeamTicketingComponent((SelectYourTeamUIModel) this.first, (Function2) this.second, (Composer) p0, RecomposeScopeImplKt.a(9));
                return Unit.INSTANCE;
            case 2:
                // From here on the target's own return value is handed back to the caller, and p1
                // is passed along as the caller's Integer.
                return ShareKt.shareSheetContent((ShareViewModel) this.first, (Function2) this.second, (Composer) p0, (Integer) p1);
            case 3:
                return ShareKt.shareButtonsContent((Function0) this.first, (Function0) this.second, (Composer) p0, (Integer) p1);
            case 4:
                // A callback rather than a composable: p0 is the selected SlotWithData and p1 an
                // Integer, while the view model and database come from the captured values.
                return BracketKt.onSlotSelected((MainViewModel) this.first, (DB) this.second, (SlotWithData) p0, (Integer) p1);
            case 5:
                return HomeKt.homeHeaderContent((Function0) this.first, (State) this.second, (Composer) p0, (Integer) p1);
            case 6:
                return WrapperKt.wrapperContent((Function3) this.first, (Function1) this.second, (Composer) p0, (Integer) p1);
            case 7:
                return ToastTypeKt.toastContent((Function0) this.first, (ToastState) this.second, (Composer) p0, (Integer) p1);
            case 8:
                return CoreCardKt.coreCardContent((GHCardContractor.State) this.first, (String) this.second, (Composer) p0, (Integer) p1);
            case 9:
                return SponsorWebviewKt.sponsorWebviewContent((Sponsor) this.first, (Function0) this.second, (Composer) p0, (Integer) p1);
            case 10:
                return LeaderBoardBaseScreenKt.leaderBoardTopBarContent((TopAppBarScrollBehavior) this.first, (Function0) this.second, (Composer) p0, (Integer) p1);
            case 11:
                // A callback: p0 is a Boolean and p1 the clicked Product. The captured String and
                // Function2 are passed ahead of them.
                return GameCardKt.onProductClick((String) this.first, (Function2) this.second, (Boolean) p0, (Product) p1);
            case 12:
                return GameCardKt.gameCardContent((ThemeConfig) this.first, (Bundle) this.second, (Composer) p0, (Integer) p1);
            case 13:
                return FriendsPredictionsKt.friendsPredictionsContent((State) this.first, (MutableIntState) this.second, (Composer) p0, (Integer) p1);
            case 14:
                // Both captured values are MutableIntState holders and both call arguments are
                // Integers, so these two pairs must keep their order to reach the right score.
                return PredictionKt.onScoreChange((MutableIntState) this.first, (MutableIntState) this.second, (Integer) p0, (Integer) p1);
            case 15:
                // The captured values are passed in swapped order: the MutableState in second goes
                // first and the Function2 in first goes second.
                return FormGuideDialogKt.formGuideDialogContent((MutableState) this.second, (Function2) this.first, (Composer) p0, (Integer) p1);
            case 16:
                // A callback taking an Event in p0 and an array of Pairs in p1, alongside the
                // captured MutableState and TrackingData.
                return MatchDayKt.trackEvent((MutableState) this.first, (TrackingData) this.second, (Event) p0, (Pair[]) p1);
            case 17:
                // A callback taking the message String in p0 and the SnackbarHostState in p1. The
                // captured CoroutineScope and HapticFeedback go ahead of them.
                return MatchDayKt.showSnackbar((CoroutineScope) this.first, (HapticFeedback) this.second, (String) p0, (SnackbarHostState) p1);
            case 18:
                return MatchScoreKt.matchScoreContent((Match) this.first, (String) this.second, (Composer) p0, (Integer) p1);
            case 19:
                return BottomBarKt.bottomBarContent((Function3) this.first, (Function2) this.second, (Composer) p0, (Integer) p1);
            case 20:
                // Branches 20 to 23 call the quizcore versions of the toast, core card, sponsor
                // webview and leaderboard item. Their simple names clash with the imported molcore
                // classes, so they are written in full.
                return com.bradara.gaminghub.quizcore.core.ui.ToastTypeKt.toastContent((Function0) this.first, (com.bradara.gaminghub.quizcore.core.ui.ToastState) this.second, (Composer) p0, (Integer) p1);
            case 21:
                return com.bradara.gaminghub.quizcore.core.ui.gaminghub.CoreCardKt.coreCardContent((com.bradara.gaminghub.quizcore.core.ui.viewmodel.GHCardContractor.State) this.first, (String) this.second, (Composer) p0, (Integer) p1);
            case 22:
                return com.bradara.gaminghub.quizcore.core.ui.screens.SponsorWebviewKt.sponsorWebviewContent((com.bradara.gaminghub.quizcore.core.business.domain.model.config.Sponsor) this.first, (Function0) this.second, (Composer) p0, (Integer) p1);
            case 23:
                return QuizLeaderBoardItemKt.quizLeaderBoardItemContent((Function2) this.first, (LeaderBoardTopRankingModel) this.second, (Composer) p0, (Integer) p1);
            case 24:
                // Branches 24 to 26 call a static function on the fragment class, passing the
                // fragment in first and a State in second.
                return ComposableBottomSheetFragment.screenContent((ComposableBottomSheetFragment) first, (State) second, (Composer) p0, (Integer) p1);
            case 25:
                return ComposableFragment.screenContent((ComposableFragment) first, (State) second, (Composer) p0, (Integer) p1);
            case 26:
                return ViewComposableFragment.screenContent((ViewComposableFragment) first, (State) second, (Composer) p0, (Integer) p1);
            case 27:
                // Branches 27 and 28 take the String in first and the fragment in second, the
                // reverse of branches 24 to 26.
                return ArticleFragment.articleContent((String) this.first, (ArticleFragment) this.second, (Composer) p0, (Integer) p1);
            case 28:
                return ArticleFragmentApi26Impl.articleContent((String) this.first, (ArticleFragmentApi26Impl) this.second, (Composer) p0, (Integer) p1);
            default:
                // Reached by every tag outside 0 to 28, so it casts first to String and second to
                // AppCompatActivity whatever the tag was.
                return ArticleScreenWrapperKt.articleScreenContent((String) first, (AppCompatActivity) second, (Composer) p0, (Integer) p1);
        }
    }

    /**
     * Sets the same three fields as the other constructor but takes the tag last. The int passed
     * before it is ignored.
     */
    public ComposeCallDispatcher(final Object first, final Object second, final int dummy, final int kindTag) {
        this.kind = kindTag;
        this.first = first;
        this.second = second;
    }
}
