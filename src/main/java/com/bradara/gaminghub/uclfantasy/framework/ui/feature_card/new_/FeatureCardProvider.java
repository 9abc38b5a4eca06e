/*
 * Supplies a no-argument function whose result comes from one of thirty static targets, picked by
 * the kind fixed at construction. The first thirteen kinds return the default action of a feature
 * card or of a shared card part. Later kinds call functions on the fixtures sheet, the home screen
 * and the home overview view holders. No state besides kind is held, so every invocation of one
 * instance calls the same target and returns its result.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_;

import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.BaseFeatureCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.CardButtonKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.common.CardContentKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.OtherUserTeamCompareAdapter;
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.FixturesBottomSheetFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.viewholders.PopupMatchViewHolder;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.HomeFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.EditorialCardViewHolder;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.LeaguesCardViewHolder;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.LiveTeamViewHolder;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.MDScoreGraphViewHolder;

import kotlin.jvm.functions.Function0;

public final class FeatureCardProvider implements Function0 {

    /**
     * The only value invoke reads. Values 0 to 28 are listed, and any other number, negative
     * included, falls through to onScoreGraphShareClick.
     */
    public final int kind;

    public FeatureCardProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each branch passes no arguments, so what it returns depends only on the target, never on
        // this object.
        switch (this.kind) {
            case 0:
                return CreateTeamCardKt.createTeamCardDefaultAction();
            case 1:
                return EOTCardKt.eotCardDefaultAction();
            case 2:
                return FixtureAnnouncedCardKt.fixtureAnnouncedCardDefaultAction();
            case 3:
                return LiveCreateTeamCardKt.liveCreateTeamCardDefaultAction();
            case 4:
                return LiveTeamCardKt.liveTeamCardDefaultAction();
            case 5:
                return MDTopPerformerCardKt.mdTopPerformerCardDefaultAction();
            case 6:
                return ManageTeamCardKt.manageTeamCardDefaultAction();
            case 7:
                return MyTopPerformerCardKt.myTopPerformerCardDefaultAction();
            case 8:
                return SquadAnnouncedCardKt.squadAnnouncedCardDefaultAction();
            case 9:
                return SubstitutionCardKt.substitutionCardDefaultAction();
            case 10:
                return BaseFeatureCardKt.baseFeatureCardDefaultAction();
            case 11:
                return CardButtonKt.cardButtonDefaultAction();
            case 12:
                return CardContentKt.cardContentDefaultAction();
            case 13:
                return OtherUserTeamCompareAdapter.NoteViewHolder.noteDefaultAction();
            // Kinds 14 and 15 call two different FixturesBottomSheetFragment functions; keep them
            // distinct when renumbering.
            case 14:
                return FixturesBottomSheetFragment.onFixturesSheetShown();
            case 15:
                return FixturesBottomSheetFragment.onFixturesSheetDismissed();
            case 16:
                return ((FixturesBottomSheetFragment.Companion) null).defaultFixturesSheetAction();
            case 17:
                return PopupMatchViewHolder.onPopupMatchClick();
            case 18:
                return HomeFragment.onHomeHeaderAction();
            case 19:
                return HomeFragment.onHomeMenuAction();
            case 20:
                return HomeFragment.onHomeProfileAction();
            case 21:
                return HomeFragment.onHomeBannerAction();
            case 22:
                return EditorialCardViewHolder.onEditorialCardClick();
            // Kinds 23 to 26 all target LeaguesCardViewHolder, each calling a separate function,
            // so several kinds can share one class.
            case 23:
                return LeaguesCardViewHolder.onCreateLeagueClick();
            case 24:
                return LeaguesCardViewHolder.onJoinLeagueClick();
            case 25:
                return LeaguesCardViewHolder.onViewAllLeaguesClick();
            case 26:
                return LeaguesCardViewHolder.onLeagueItemClick();
            case 27:
                return LiveTeamViewHolder.onLiveTeamClick();
            case 28:
                return MDScoreGraphViewHolder.onScoreGraphInfoClick();
            // Reached for kind 29 and any unlisted kind, so a wrong kind returns this target's
            // result instead of throwing.
            default:
                return MDScoreGraphViewHolder.onScoreGraphShareClick();
        }
    }
}
