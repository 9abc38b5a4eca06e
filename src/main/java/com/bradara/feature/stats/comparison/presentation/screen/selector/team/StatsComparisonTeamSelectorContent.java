package com.bradara.feature.stats.comparison.presentation.screen.selector.team;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavController;

import com.bradara.feature.common.components.paneka.error.PkAppErrorKt;
import com.bradara.android.core.component.ui.compose.UIState;
import com.bradara.android.core.component.ui.compose.base.LoadingProgressKt;
import com.bradara.feature.stats.comparison.presentation.screen.navigation.StatsComparisonHomeDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda for the team selector. It reads the view model's uiState and draws the
 * loading view, the error view or the selector screen. Arguments arrive as Object, so composerArg must
 * be the Composer and changedArg a boxed Integer of change flags.
 */
public final class StatsComparisonTeamSelectorContent implements Function2 {
    public final StatsComparisonTeamSelectorViewModel viewModel;
    public final NavController navController;

    public StatsComparisonTeamSelectorContent(StatsComparisonTeamSelectorViewModel statsComparisonTeamSelectorViewModel, NavController navController) {
        this.viewModel = statsComparisonTeamSelectorViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only the low two bits of changed are used. Bit 0 is passed as is, and the second
        // argument is false only when those two bits equal 2. For example, changed 2 or 6 gives
        // false, and changed 3 gives true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            StatsComparisonTeamSelectorViewModel viewModel = this.viewModel;
            // The state is read again on every pass, so the branch drawn always follows the latest
            // value.
            UIState state = (UIState) FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, (LifecycleOwner) null, null, null, composer, 0, 7).getValue();
            if (state instanceof UIState.Loading) {
                // Each branch passes its own constant to startReplaceGroup and calls endReplaceGroup before
                // leaving, which keeps the three branches apart.
                composer.startReplaceGroup(-1805437492);
                // The given form drew the theme's background.primary behind it (Modifier.background
                // takes a Color, a value class that Java cannot pass): the spinner on the screen's
                // own background.
                LoadingProgressKt.LoadingProgress(Modifier.Companion, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (state instanceof UIState.Error) {
                composer.startReplaceGroup(-1805434063);
                PkAppErrorKt.PkAppError(null, viewModel.onRetry, composer, 64, 1);
                composer.endReplaceGroup();
            } else {
                // Any UIState other than Loading, Error and Success ends in a throw, so a new
                // UIState subtype needs its own branch here.
                if (!(state instanceof UIState.Success)) {
                    composer.startReplaceGroup(-1805440881);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-1805431250);
                TeamSelectorScreenModel model = (TeamSelectorScreenModel) ((UIState.Success) state).getData();
                // Remembered reference to the home destination's route builder
                Object routeBuilder = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The route builder is bound to the StatsComparisonHomeDestination singleton.
                // Unlike the query handler, it is created only when nothing is stored yet.
                if (routeBuilder == empty) {
                    BuildRouteWithArgsReference newRouteBuilder = new BuildRouteWithArgsReference(2,
                            StatsComparisonHomeDestination.INSTANCE, StatsComparisonHomeDestination.class,
                            "buildRouteWithArgs",
                            "buildRouteWithArgs(Lcom/bradara/feature/stats/comparison/components/header/model/StatsComparisonItemPosition;Lcom/bradara/feature/stats/comparison/components/model/StatsComparisonItemUiModel;)Ljava/lang/String;",
                            0);
                    composer.updateRememberedValue(newRouteBuilder);
                    routeBuilder = newRouteBuilder;
                }
                Function2 buildRoute = (Function2) routeBuilder;
                // Remembered reference to the view model's query handler, renewed when the view model changes
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object queryHandler = composer.rememberedValue();
                if (viewModelChanged || queryHandler == empty) {
                    TeamQueryChangeReference newQueryHandler = new TeamQueryChangeReference(1,
                            viewModel, StatsComparisonTeamSelectorViewModel.class, "onTeamQueryChange",
                            "onTeamQueryChange(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(newQueryHandler);
                    queryHandler = newQueryHandler;
                }
                Function1 onQueryChange = (Function1) queryHandler;
                TeamSelectorScreenKt.TeamSelectorScreenContent(model, navController, buildRoute, onQueryChange, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
