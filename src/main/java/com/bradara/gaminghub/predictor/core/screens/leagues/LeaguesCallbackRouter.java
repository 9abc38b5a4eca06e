/*
 * Single-argument callback that pairs one stored target object with the value passed at call time
 * and dispatches to one of thirty handlers chosen by variant. Cases 0 to 28 each fix a target type
 * and an argument type, and any other variant, negatives included, goes to the video list view
 * model factory. The handlers cover league dialogs, game navigation options, DAO statements run on
 * an SQLite connection, fragment and view model callbacks, and lazy list content. Because target
 * is untyped, whoever creates an instance must pair each variant with a target of the matching
 * class.
 */
package com.bradara.gaminghub.predictor.core.screens.leagues;

import android.widget.ImageView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.sqlite.SQLiteConnection;

import coil3.request.ImageRequest;

import com.bradara.android.videoplayer.model.VideoParams;
import com.bradara.feature.eidos.video.VideosListViewModel;
import com.bradara.gaminghub.predictor.core.screens.BottomSheetDispatcher;
import com.bradara.gaminghub.predictor.core.screens.dialogs.LeagueActionData;
import com.bradara.gaminghub.predictor.core.ui.ToastDispatcher;
import com.bradara.gaminghub.quizcore.core.navigation.GameNavigationKt;
import com.bradara.gaminghub.quizcore.core.navigation.GameScreens;
import com.bradara.gaminghub.quizcore.gamemol.presentation.scorecard.MOLResultScreenContractor;
import com.bradara.gaminghub.quizcore.gamemol.presentation.scorecard.MOLResultScreenViewModel;
import com.bradara.gaminghub.uclfantasy.business.domain.config.TogglerValue;
import com.bradara.gaminghub.uclfantasy.business.domain.feature_card.FeatureCard;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentSaveTeamBinding;
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentTransferSummaryBinding;
import com.bradara.gaminghub.uclfantasy.framework.Event;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.FixtureDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.MyTeamDataDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.PlayerDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.datasource.cache.dao.TeamDao_Impl;
import com.bradara.gaminghub.uclfantasy.framework.ui.FantasyFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.SponsorExtsKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.auth.AuthViewModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.common.adapter.SimpleRecyclerViewAdapter;
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticleFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticleFragmentApi26Impl;
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticlesFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticlesFragmentApi26Impl;
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.ManageTeamCardKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.PointSummaryUiState;
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.compose.PointSummaryScreenKt;
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.skill.SkillFilterUiState;
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.skill.SkillFilterViewModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.shareteam.SaveTeamPromoBottomDialog;
import com.bradara.gaminghub.uclfantasy.framework.ui.stats.CategoryDD;
import com.bradara.gaminghub.uclfantasy.framework.ui.stats.CategoryListDialog;
import com.bradara.gaminghub.uclfantasy.framework.ui.stats.StatsViewModel;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.captain_selection.CaptainSelectionFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.review.LateOnBoardingFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.save_team.SaveTeamFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.team.save_team_name.SaveTeamNameFragment;
import com.bradara.gaminghub.uclfantasy.framework.ui.transfersummary.TransferSummaryFragment;
import com.bradara.gaminghub.ui.shared.editorial.ArticleVideoScreenKt;
import com.bradara.gaminghub.ui.shared.editorial.ArticleVideoScreenParams;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LeaguesCallbackRouter implements Function1 {
    /**
     * Only the switch in invoke gives this a meaning. A mismatched variant and target are not
     * caught at construction and fail with ClassCastException only when invoke runs.
     */
    public final int variant;
    /**
     * Stored as Object and cast in each case. For example, variant 6 expects a FixtureDao_Impl, 11
     * an ImageView, and 26 a save-team view binding.
     */
    public final Object target;

    public LeaguesCallbackRouter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            // Variants 0 and 1 serve the leagues screen: a LeagueActionData goes to the bottom
            // sheet dispatcher, and a String goes to the toast dispatcher.
            case 0:
                return LeaguesKt.onLeagueAction((BottomSheetDispatcher) this.target, (LeagueActionData) value);
            case 1:
                return LeaguesKt.showToast((ToastDispatcher) this.target, (String) value);
            // Variants 2 to 4 hand a NavOptionsBuilder to the options function for the stored game
            // screen destination, which is the quiz result, MOL game or quiz game screen.
            case 2:
                return GameNavigationKt.quizResultNavOptions((GameScreens.QuizResult) this.target, (NavOptionsBuilder) value);
            case 3:
                return GameNavigationKt.molGameNavOptions((GameScreens.MOLGameScreen) this.target, (NavOptionsBuilder) value);
            case 4:
                return GameNavigationKt.quizGameNavOptions((GameScreens.QuizGame) this.target, (NavOptionsBuilder) value);
            // The MOL result view model receives a contract State together with itself as target.
            case 5:
                return MOLResultScreenViewModel.reduceState((MOLResultScreenViewModel) this.target, (MOLResultScreenContractor.State) value);
            // Variants 6 to 9 each call the statement function of the stored DAO, passing the
            // SQLiteConnection supplied at call time.
            case 6:
                return FixtureDao_Impl.runFixtureStatement((FixtureDao_Impl) this.target, (SQLiteConnection) value);
            case 7:
                return MyTeamDataDao_Impl.runMyTeamDataStatement((MyTeamDataDao_Impl) this.target, (SQLiteConnection) value);
            case 8:
                return PlayerDao_Impl.runPlayerStatement((PlayerDao_Impl) this.target, (SQLiteConnection) value);
            case 9:
                return TeamDao_Impl.runTeamStatement((TeamDao_Impl) this.target, (SQLiteConnection) value);
            case 10:
                return FantasyFragment.handleEvent((FantasyFragment) this.target, (Event) value);
            case 11:
                return SponsorExtsKt.configureSponsorImageRequest((ImageView) this.target, (ImageRequest.Builder) value);
            // The auth view model receives the Throwable passed at call time.
            case 12:
                return AuthViewModel.onAuthError((AuthViewModel) this.target, (Throwable) value);
            // Variants 13 and 14 pass video parameters, and 15 and 16 pass a String. Each pair
            // calls the same-named handler on two fragment classes, the plain one and its
            // Api26Impl counterpart.
            case 13:
                return ArticleFragment.onArticleVideo((ArticleFragment) this.target, (ArticleVideoScreenParams) value);
            case 14:
                return ArticleFragmentApi26Impl.onArticleVideo((ArticleFragmentApi26Impl) this.target, (ArticleVideoScreenParams) value);
            case 15:
                return ArticlesFragment.onArticleSelected((ArticlesFragment) this.target, (String) value);
            case 16:
                return ArticlesFragmentApi26Impl.onArticleSelected((ArticlesFragmentApi26Impl) this.target, (String) value);
            // Variants 17 and 18 call item builders on a LazyListScope, using the stored
            // manage-team card or point summary state as target.
            case 17:
                return ManageTeamCardKt.manageTeamItems((FeatureCard.ManageTeam) this.target, (LazyListScope) value);
            case 18:
                return PointSummaryScreenKt.pointSummaryItems((PointSummaryUiState) this.target, (LazyListScope) value);
            // Variants 19 to 24 deliver a state, a Boolean, a list, a category or a toggler value.
            // For 21 the stored target is an adapter rather than the dialog.
            case 19:
                return SkillFilterViewModel.onSkillFilterState((SkillFilterViewModel) this.target, (SkillFilterUiState) value);
            case 20:
                return SaveTeamPromoBottomDialog.onPromoResult((SaveTeamPromoBottomDialog) this.target, (Boolean) value);
            case 21:
                return CategoryListDialog.submitCategories((SimpleRecyclerViewAdapter) this.target, (List) value);
            case 22:
                return StatsViewModel.onCategorySelected((StatsViewModel) this.target, (CategoryDD) value);
            // The target here is a CategoryDD and the argument a List. This is the reverse of
            // variant 22, which holds the StatsViewModel and receives the CategoryDD.
            case 23:
                return StatsViewModel.categoriesWithSelection((CategoryDD) this.target, (List) value);
            case 24:
                return CaptainSelectionFragment.onTogglerValue((CaptainSelectionFragment) this.target, (TogglerValue) value);
            case 25:
                return LateOnBoardingFragment.onMessage((LateOnBoardingFragment) this.target, (String) value);
            // Variants 26 and 28 store a view binding rather than a fragment, and the Boolean
            // argument goes to it.
            case 26:
                return SaveTeamFragment.bindSaveState((UclfantasyFragmentSaveTeamBinding) this.target, (Boolean) value);
            case 27:
                return SaveTeamNameFragment.onTeamName((SaveTeamNameFragment) this.target, (String) value);
            case 28:
                return TransferSummaryFragment.bindTransferState((UclfantasyFragmentTransferSummaryBinding) this.target, (Boolean) value);
            // Covers every variant not listed above, 29 included. The target must be VideoParams
            // and the argument a VideosListViewModel.Factory.
            default:
                return ArticleVideoScreenKt.createVideosListViewModel((VideoParams) this.target, (VideosListViewModel.Factory) value);
        }
    }
}
