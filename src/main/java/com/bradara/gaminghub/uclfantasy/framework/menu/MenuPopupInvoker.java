/*
 * Routes a two-argument call to one of thirty targets, chosen by the kind fixed at construction,
 * and always passes the stored value as the first argument. Kinds 0 to 3 treat the arguments as a
 * popup item layout binding and a SpinnerItem, and hand them to a MenuPopupUtils binder. Every
 * other kind treats them as a Composer and a boxed int, and forwards them to a composable's
 * restart function. The instance holds no mutable state, so one object can be invoked any number
 * of times with the same routing.
 */
package com.bradara.gaminghub.uclfantasy.framework.menu;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemPopupLayoutBinding;
import com.bradara.gaminghub.uclfantasy.framework.ui.StandingPageNoteFragmentKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.CreateTeamCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.EOTCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.FixtureAnnouncedCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.LiveCreateTeamCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.LiveTeamCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.MDTopPerformerCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.ManageTeamCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.MyTopPerformerCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.SquadAnnouncedCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.SubstitutionCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.CardButtonKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.CardContentKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.PlayerInfoCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.PlayerInfoVerticalCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.PlayerJerseyKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.ThreePlayerViewKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.SpinnerItem;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.LeaderBoardCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.NotifyCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.PlayerCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.SeasonRecapBottomSheetKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.UserPointCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.LeagueDashboardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.LeagueMDStatsFragmentKt;

import kotlin.jvm.functions.Function2;

/* Dispatches to one of several shared lambdas; kind selects the target, value is passed through. */
public final class MenuPopupInvoker implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 map to specific targets, and any other number,
     * negative included, falls through to the restartLeagueMDStats target.
     */
    public final int kind;

    /**
     * Passed unchanged as the first argument to whichever target kind selects; invoke never reads
     * or alters it otherwise.
     */
    public final int value;

    /**
     * Takes value before kind, the reverse of the field order, so swapping the two int arguments
     * still compiles but routes to the wrong target. For example, new MenuPopupInvoker(3, 0) calls
     * bindPopupItem with value 3, while new MenuPopupInvoker(0, 3) calls bindOptionItem with value
     * 0.
     */
    public MenuPopupInvoker(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /**
     * Returns whatever the chosen target returns, unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive untyped, so each branch casts them. Objects that don't match a branch's
        // expected types throw ClassCastException at the cast and never reach the target.
        switch (this.kind) {
            // The four binding branches differ only in which function receives the value, binding
            // and item: two go through MenuPopupUtils.Companion and two through top-level
            // functions in MenuPopupUtilsKt.
            case 0:
                UclfantasyItemPopupLayoutBinding uclfantasyItemPopupLayoutBinding = (UclfantasyItemPopupLayoutBinding) obj;
                SpinnerItem spinnerItem = (SpinnerItem) obj2;
                return MenuPopupUtils.Companion.bindPopupItem(this.value, uclfantasyItemPopupLayoutBinding, spinnerItem);
            case 1:
                UclfantasyItemPopupLayoutBinding uclfantasyItemPopupLayoutBinding2 = (UclfantasyItemPopupLayoutBinding) obj;
                SpinnerItem spinnerItem2 = (SpinnerItem) obj2;
                return MenuPopupUtils.Companion.bindDropdownItem(this.value, uclfantasyItemPopupLayoutBinding2, spinnerItem2);
            case 2:
                UclfantasyItemPopupLayoutBinding uclfantasyItemPopupLayoutBinding3 = (UclfantasyItemPopupLayoutBinding) obj;
                SpinnerItem spinnerItem3 = (SpinnerItem) obj2;
                return MenuPopupUtilsKt.bindMenuItem(this.value, uclfantasyItemPopupLayoutBinding3, spinnerItem3);
            case 3:
                UclfantasyItemPopupLayoutBinding uclfantasyItemPopupLayoutBinding4 = (UclfantasyItemPopupLayoutBinding) obj;
                SpinnerItem spinnerItem4 = (SpinnerItem) obj2;
                return MenuPopupUtilsKt.bindOptionItem(this.value, uclfantasyItemPopupLayoutBinding4, spinnerItem4);
            // From here on, obj2 is unboxed with intValue(), so a null second argument throws
            // NullPointerException before the target runs.
            case 4:
                return StandingPageNoteFragmentKt.restartStandingPageNote(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return StandingPageNoteFragmentKt.restartStandingPageNoteBody(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return CreateTeamCardKt.restartCreateTeamCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return EOTCardKt.restartEOTCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return FixtureAnnouncedCardKt.restartFixtureAnnouncedCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return LiveCreateTeamCardKt.restartLiveCreateTeamCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return LiveTeamCardKt.restartLiveTeamCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return MDTopPerformerCardKt.restartMDTopPerformerCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ManageTeamCardKt.restartManageTeamCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return MyTopPerformerCardKt.restartMyTopPerformerCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return SquadAnnouncedCardKt.restartSquadAnnouncedCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return SubstitutionCardKt.restartSubstitutionCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return CardButtonKt.restartCardButton(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return CardContentKt.restartCardContent(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return PlayerInfoCardKt.restartPlayerInfoCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return PlayerInfoVerticalCardKt.restartPlayerInfoVerticalCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return PlayerJerseyKt.restartPlayerJersey(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ThreePlayerViewKt.restartThreePlayerView(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return LeaderBoardCardKt.restartLeaderBoardCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                return NotifyCardKt.restartNotifyCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return PlayerCardKt.restartPlayerCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return SeasonRecapBottomSheetKt.restartSeasonRecapBottomSheet(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return UserPointCardKt.restartUserPointCard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return LeagueDashboardKt.restartLeagueDashboard(this.value, (Composer) obj, ((Integer) obj2).intValue());
            // Kinds 27 and 28 both target LeagueDashboardKt, calling two different functions, so
            // there is not one kind per class.
            case 28:
                return LeagueDashboardKt.restartLeagueDashboardHeader(this.value, (Composer) obj, ((Integer) obj2).intValue());
            // Catches kind 29 and every unlisted value, so an out-of-range kind calls
            // restartLeagueMDStats instead of failing.
            default:
                return LeagueMDStatsFragmentKt.restartLeagueMDStats(this.value, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
