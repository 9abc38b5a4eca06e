/*
 * Packs thirty unrelated single-argument functions behind one Function1, choosing the body by
 * caseIndex. Indexes 0 to 5 pass a SQLiteConnection to a DAO implementation's runQuery; the rest
 * forward menu selections, Coil ImageRequest builders, toggles, view bindings, filter options and
 * standings events to static handlers. No state is held besides the index, so an instance behaves
 * as a fixed function of its argument.
 */
package com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.databinding.ViewDataBinding;
import androidx.sqlite.SQLiteConnection;

import coil3.request.ImageRequest;

import com.bradara.gaminghub.uclfantasy.business.domain.config.TogglerValue;
import com.bradara.gaminghub.uclfantasy.business.interactor.feature_card.FCPlayer;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemHowToPlayTitleLayoutBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemRowHowToScoreSection1Binding;
import com.bradara.gaminghub.uclfantasy.framework.menu.MenuItemEnum;
import com.bradara.gaminghub.uclfantasy.framework.menu.MenuPopupUtilsKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.CoilExtsKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.ExtsKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.adapter.SimpleListAdapter;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.adapter.SingleItemAdapterNewKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.ManageTeamCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.FilterManager;
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.FilterOptions;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.HomeTab;
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.eot.EotPromoSliderViewHolder;
import com.bradara.gaminghub.uclfantasy.framework.ui.howtoscore.HowToScoreDialogFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.LeagueMDStatsFragmentKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.StandingUiEvent;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.StandingPageKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData;

import kotlin.jvm.functions.Function1;

public final class DaoConnectionDispatchFunction implements Function1 {
    // Selects which wrapped lambda body runs.
    public final int caseIndex;

    /**
     * The index is not range-checked; any value outside 0 to 28, including negatives, falls to the
     * default branch.
     */
    public DaoConnectionDispatchFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object argument) {
        // Each case casts the argument to the type its handler expects, and the cast happens only
        // at call time, so pairing an index with the wrong argument type throws ClassCastException
        // here. A null argument passes every cast and reaches the handler unchanged.
        switch (this.caseIndex) {
            case 0:
                // The connection comes from whoever invokes this function; this class neither
                // opens nor closes it.
                return ConstraintsDao_Impl.runQuery((SQLiteConnection) argument);
            case 1:
                return FixtureDao_Impl.runQuery((SQLiteConnection) argument);
            case 2:
                return MyTeamDataDao_Impl.runQuery((SQLiteConnection) argument);
            case 3:
                return PlayerDao_Impl.runQuery((SQLiteConnection) argument);
            case 4:
                return ShareTeamDataDao_Impl.runQuery((SQLiteConnection) argument);
            case 5:
                return TeamDao_Impl.runQuery((SQLiteConnection) argument);
            case 6:
                // Index 6 takes a String, while 7 and 8 take a HomeTab and a MenuItemEnum, so the
                // three menu cases are not interchangeable.
                return MenuPopupUtilsKt.onMenuTitle((String) argument);
            case 7:
                return MenuPopupUtilsKt.onHomeTabSelected((HomeTab) argument);
            case 8:
                return MenuPopupUtilsKt.onMenuItemSelected((MenuItemEnum) argument);
            case 9:
                // Indexes 9 to 12, 14 to 16 and 18 all configure an ImageRequest.Builder, but the
                // CoilExtsKt and ExtsKt methods are separate handlers even where names match, so
                // using 14 instead of 9 runs different code.
                return CoilExtsKt.configureImageRequest((ImageRequest.Builder) argument);
            case 10:
                return CoilExtsKt.configurePlaceholderRequest((ImageRequest.Builder) argument);
            case 11:
                return CoilExtsKt.configureCrossfadeRequest((ImageRequest.Builder) argument);
            case 12:
                return CoilExtsKt.configureTransformRequest((ImageRequest.Builder) argument);
            case 13:
                // The Boolean arrives boxed; a null is passed on as null rather than turned into
                // false.
                return ExtsKt.onToggle((Boolean) argument);
            case 14:
                return ExtsKt.configureImageRequest((ImageRequest.Builder) argument);
            case 15:
                return ExtsKt.configurePlaceholderRequest((ImageRequest.Builder) argument);
            case 16:
                return ExtsKt.configureCrossfadeRequest((ImageRequest.Builder) argument);
            case 17:
                return ExtsKt.isTogglerEnabled((TogglerValue) argument);
            case 18:
                return ExtsKt.configureTransformRequest((ImageRequest.Builder) argument);
            case 19:
                // Indexes 19 and 22 to 25 bind view data; 23 and 25 accept the same binding type
                // yet call different HowToScoreDialogFragment methods.
                return SingleItemAdapterNewKt.bindItem((ViewDataBinding) argument);
            case 20:
                return ManageTeamCardKt.playerKey((FCPlayer) argument);
            case 21:
                return FilterManager.onFilterOptions((FilterOptions) argument);
            case 22:
                return EotPromoSliderViewHolder.bindSlide((SimpleListAdapter.SimpleViewHolder) argument);
            case 23:
                return HowToScoreDialogFragment.bindTitle((UclfantasyItemHowToPlayTitleLayoutBinding) argument);
            case 24:
                return HowToScoreDialogFragment.bindSection((UclfantasyItemRowHowToScoreSection1Binding) argument);
            case 25:
                return HowToScoreDialogFragment.bindSubtitle((UclfantasyItemHowToPlayTitleLayoutBinding) argument);
            case 26:
                return LeagueMDStatsFragmentKt.onStatSelected((String) argument);
            case 27:
                return StandingPageKt.onLeaderboardItemClick((LeaderboardBodyItemData) argument);
            case 28:
                return StandingPageKt.applyGraphicsLayer((GraphicsLayerScope) argument);
            default:
                // Reached by index 29 and by every unmatched index, so the argument must be a
                // StandingUiEvent.
                return StandingPageKt.onStandingEvent((StandingUiEvent) argument);
        }
    }
}
