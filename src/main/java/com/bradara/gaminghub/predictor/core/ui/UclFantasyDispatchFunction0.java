/*
 * Packs two untyped values and a kind code into one no-argument callback. When invoked, it casts
 * both values to the types that kind expects and passes them to one static function. Kinds 0 to 28
 * each name their own target, and every other value falls to the default branch, which calls
 * SubstituteTeamFragment$showPlayerProfilePopup$1.a. Nothing is checked at construction, so a
 * value of the wrong type for its kind is only found through a ClassCastException when invoke
 * runs. Most kinds pair a Function1 dispatcher with the item it should receive.
 */
package com.bradara.gaminghub.predictor.core.ui;

import android.os.Bundle;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TooltipState;
import androidx.fragment.app.Fragment;

import com.bradara.gaminghub.predictor.core.screens.Tab;
import com.bradara.gaminghub.quizcore.core.di.modules.AppModuleImpl;
import com.bradara.gaminghub.uclfantasy.business.Store;
import com.bradara.gaminghub.uclfantasy.business.domain.analytics.Track;
import com.bradara.gaminghub.uclfantasy.business.domain.feature_card.FeatureCard;
import com.bradara.gaminghub.uclfantasy.business.domain.player.Player;
import com.bradara.gaminghub.uclfantasy.business.domain.sponsors.Sponsor;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentHomeBinding;
import com.bradara.gaminghub.uclfantasy.framework.menu.MenuPopupUtilsKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.MatchItemUiModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.HomeFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam.MyTeamFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam.MyTeamFragment$showPlayerProfilePopup$1;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.SponsorCardViewHolderKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.LeagueDashboardUiEvent;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.LeagueDashboardViewModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.StandingPageKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.LeaderboardHeaderRowItemKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.ToggleableHeaderRowData;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.MatchItemKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.MatchScreenKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.MatchStatsUiModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.EventKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.MOTMKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.viewholder.FixturesViewHolder;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.viewholder.FixturesViewHolder$load$scrollListener$1;
import com.bradara.gaminghub.uclfantasy.framework.ui.subs.SubstituteTeamFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.subs.SubstituteTeamFragment$showPlayerProfilePopup$1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class UclFantasyDispatchFunction0 implements Function0 {
    /**
     * Selects the branch in invoke. It is never validated, so any int outside 0 to 28 runs the
     * default branch.
     */
    public final int kind;
    /**
     * Holds whatever the chosen branch casts its first value to, such as a Function1, a Store, a
     * fragment or a view holder. Each case shows the expected type.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the values as given, so the caller must pair kind with values of the types its case
     * casts to.
     */
    public UclFantasyDispatchFunction0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Every branch returns the target's result unchanged, so the callback's return value is
        // whatever that function produces.
        switch (kind) {
            // Kind 0 sends a dispatcher function and a Tab to BottomBarKt.m.
            case 0:
                Function1 dispatchAction = (Function1) first;
                Tab tab = (Tab) second;
                return BottomBarKt.m(dispatchAction, tab);
            // Kind 1 pairs a coroutine scope with a tooltip state for PlayerStatusKt.e.
            case 1:
                CoroutineScope scope = (CoroutineScope) first;
                TooltipState tooltipState = (TooltipState) second;
                return PlayerStatusKt.e(scope, tooltipState);
            // Kind 2 passes a module instance and a string to the static AppModuleImpl.a.
            case 2:
                AppModuleImpl module = (AppModuleImpl) first;
                String value = (String) second;
                return AppModuleImpl.a(module, value);
            // Kinds 3 to 12 each take a dispatcher plus one FeatureCard subtype, and each subtype
            // has its own CardKt function. Because of the cast to the subtype, a card of another
            // subtype fails here instead of reaching the wrong function.
            case 3:
                Function1 dispatchAction2 = (Function1) first;
                FeatureCard.FixtureAnnounced fixtureAnnouncedCard = (FeatureCard.FixtureAnnounced) second;
                return com.bradara.gaminghub.uclfantasy.CardKt.c(dispatchAction2, fixtureAnnouncedCard);
            case 4:
                Function1 dispatchAction3 = (Function1) first;
                FeatureCard.LiveCreateTeam liveCreateTeamCard = (FeatureCard.LiveCreateTeam) second;
                return com.bradara.gaminghub.uclfantasy.CardKt.k(dispatchAction3, liveCreateTeamCard);
            case 5:
                Function1 dispatchAction4 = (Function1) first;
                FeatureCard.LivePoints livePointsCard = (FeatureCard.LivePoints) second;
                return com.bradara.gaminghub.uclfantasy.CardKt.r(dispatchAction4, livePointsCard);
            case 6:
                Function1 dispatchAction5 = (Function1) first;
                FeatureCard.ManageTeam manageTeamCard = (FeatureCard.ManageTeam) second;
                return com.bradara.gaminghub.uclfantasy.CardKt.m(dispatchAction5, manageTeamCard);
            case 7:
                Function1 dispatchAction6 = (Function1) first;
                FeatureCard.MatchDayScore matchDayScoreCard = (FeatureCard.MatchDayScore) second;
                return com.bradara.gaminghub.uclfantasy.CardKt.p(dispatchAction6, matchDayScoreCard);
            case 8:
                Function1 dispatchAction7 = (Function1) first;
                FeatureCard.Substitution substitutionCard = (FeatureCard.Substitution) second;
                return com.bradara.gaminghub.uclfantasy.CardKt.q(dispatchAction7, substitutionCard);
            case 9:
                Function1 dispatchAction8 = (Function1) first;
                FeatureCard.TopPerformer topPerformerCard = (FeatureCard.TopPerformer) second;
                return com.bradara.gaminghub.uclfantasy.CardKt.g(dispatchAction8, topPerformerCard);
            case 10:
                Function1 dispatchAction9 = (Function1) first;
                FeatureCard.CreateTeam createTeamCard = (FeatureCard.CreateTeam) second;
                return com.bradara.gaminghub.uclfantasy.CardKt.a(dispatchAction9, createTeamCard);
            case 11:
                Function1 dispatchAction10 = (Function1) first;
                FeatureCard.EndOfSeasonCard endOfSeasonCard = (FeatureCard.EndOfSeasonCard) second;
                return com.bradara.gaminghub.uclfantasy.CardKt.l(dispatchAction10, endOfSeasonCard);
            case 12:
                Function1 dispatchAction11 = (Function1) first;
                FeatureCard.FinalCard finalCard = (FeatureCard.FinalCard) second;
                return com.bradara.gaminghub.uclfantasy.CardKt.b(dispatchAction11, finalCard);
            // Kinds 13 and 14 both start from a Store. Kind 13 pairs it with a page name string
            // for Store.a, and kind 14 pairs it with a Fragment for MenuPopupUtilsKt.m.
            case 13:
                Store store2 = (Store) first;
                String pageName2 = (String) second;
                return Store.a(store2, pageName2);
            case 14:
                Store store3 = (Store) first;
                Fragment fragment = (Fragment) second;
                return MenuPopupUtilsKt.m(store3, fragment);
            // Kind 15 carries a boxed Integer that is passed on without unboxing, so a null height
            // reaches HomeFragment.u.
            case 15:
                Integer height = (Integer) first;
                UclfantasyFragmentHomeBinding fragmentBinding = (UclfantasyFragmentHomeBinding) second;
                return HomeFragment.u(height, fragmentBinding);
            // Kind 16 stores the binding first and the fragment second, and both go to
            // HomeFragment.D in that order.
            case 16:
                UclfantasyFragmentHomeBinding binding = (UclfantasyFragmentHomeBinding) first;
                HomeFragment fragment2 = (HomeFragment) second;
                return HomeFragment.D(binding, fragment2);
            case 17:
                MyTeamFragment fragment3 = (MyTeamFragment) first;
                Player player = (Player) second;
                return MyTeamFragment$showPlayerProfilePopup$1.a(fragment3, player);
            // Kind 18 forwards a Track and a Bundle to SponsorCardViewHolderKt.b.
            case 18:
                Track track = (Track) first;
                Bundle it = (Bundle) second;
                return SponsorCardViewHolderKt.b(track, it);
            // Kinds 19 and 20 put the UI event first and the view model second. Each event subtype
            // has its own static handler on LeagueDashboardViewModel.
            case 19:
                LeagueDashboardUiEvent.MdStatsViewAllClick event = (LeagueDashboardUiEvent.MdStatsViewAllClick) first;
                LeagueDashboardViewModel vm = (LeagueDashboardViewModel) second;
                return LeagueDashboardViewModel.u1(event, vm);
            case 20:
                LeagueDashboardUiEvent.PlayerItemClick event2 = (LeagueDashboardUiEvent.PlayerItemClick) first;
                LeagueDashboardViewModel vm2 = (LeagueDashboardViewModel) second;
                return LeagueDashboardViewModel.D1(event2, vm2);
            case 21:
                Function1 dispatchAction12 = (Function1) first;
                LeaderboardBodyItemData.LeaderboardItem item = (LeaderboardBodyItemData.LeaderboardItem) second;
                return StandingPageKt.q(dispatchAction12, item);
            // Kind 22 takes a list state rather than a dispatcher, with a string as the second
            // value.
            case 22:
                LazyListState listState = (LazyListState) first;
                String it2 = (String) second;
                return StandingPageKt.p(listState, it2);
            case 23:
                Function1 dispatchAction13 = (Function1) first;
                ToggleableHeaderRowData item2 = (ToggleableHeaderRowData) second;
                return LeaderboardHeaderRowItemKt.l(dispatchAction13, item2);
            case 24:
                Function1 dispatchAction14 = (Function1) first;
                MatchItemUiModel.MatchItem match = (MatchItemUiModel.MatchItem) second;
                return MatchItemKt.c(dispatchAction14, match);
            case 25:
                Function1 dispatchAction15 = (Function1) first;
                Sponsor it3 = (Sponsor) second;
                return MatchScreenKt.r(dispatchAction15, it3);
            // In kinds 26 and 27 the callee takes the player first and the dispatcher second, the
            // reverse of how they are stored. The casts read second before first to match.
            case 26:
                // This is the match-details Player type, not the fantasy Player imported for kind
                // 17 and the default branch, so the two are not interchangeable in these casts.
                com.bradara.gaminghub.uclfantasy.business.domain.matchdetails.Player player_0 = (com.bradara.gaminghub.uclfantasy.business.domain.matchdetails.Player) second;
                Function1 dispatchAction16 = (Function1) first;
                return EventKt.f(player_0, dispatchAction16);
            case 27:
                MatchStatsUiModel.ManOfTheMatch player_1 = (MatchStatsUiModel.ManOfTheMatch) second;
                Function1 dispatchAction17 = (Function1) first;
                return MOTMKt.c(player_1, dispatchAction17);
            // Kind 28 passes a view holder with its scroll listener to the static
            // FixturesViewHolder.a.
            case 28:
                FixturesViewHolder viewHolder = (FixturesViewHolder) first;
                FixturesViewHolder$load$scrollListener$1 scrollListener = (FixturesViewHolder$load$scrollListener$1) second;
                return FixturesViewHolder.a(viewHolder, scrollListener);
            // Reached for kind 29 and for every other unmatched value, including negatives.
            default:
                SubstituteTeamFragment fragment4 = (SubstituteTeamFragment) first;
                Player fantasyPlayer = (Player) second;
                return SubstituteTeamFragment$showPlayerProfilePopup$1.a(fragment4, fantasyPlayer);
        }
    }

    /**
     * Takes the Function1 as the last parameter but assigns the same fields, so the object
     * dispatches exactly as one built by the first constructor with the same values. Because first
     * is typed Function1 here, it suits the kinds that cast first to Function1: 0, 3 to 12, 21 and
     * 23 to 27.
     */
    public UclFantasyDispatchFunction0(int kind, Object second, Function1 first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
