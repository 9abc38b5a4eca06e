package com.bradara.feature.stats.comparison.presentation.screen.selector.team;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavController;

import com.bradara.feature.common.components.paneka.error.PkAppErrorKt;
import com.bradara.feature.common.components.paneka.loading.LoadingProgressKt;
import com.bradara.feature.core.quanono.compose.UefaTheme;
import com.bradara.feature.core.utils.UIState;
import com.bradara.feature.stats.comparison.presentation.screen.navigation.StatsComparisonHomeDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Compose content lambda for the team selector. It reads the view model's uiState and draws the
 * loading view, the error view or the selector screen. Arguments arrive as Object, so obj must be
 * the Composer and obj2 a boxed Integer of change flags.
 */
public final class StatsComparisonTeamSelectorContent implements Function2 {
    public final StatsComparisonTeamSelectorViewModel viewModel;
    public final NavController navController;

    public StatsComparisonTeamSelectorContent(StatsComparisonTeamSelectorViewModel statsComparisonTeamSelectorViewModel, NavController navController) {
        this.viewModel = statsComparisonTeamSelectorViewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Only the low two bits of changed are used. Bit 0 is passed as is, and the second
        // argument is false only when those two bits equal 2. For example, changed 2 or 6 gives
        // false, and changed 3 gives true.
        if (composer.A(changed & 1, (changed & 3) != 2)) {
            StatsComparisonTeamSelectorViewModel viewModel = this.viewModel;
            // The state is read again on every pass, so the branch drawn always follows the latest
            // value.
            UIState state = (UIState) FlowExtKt.c(viewModel.uiState, null, composer, 0, 7).getValue();
            if (state instanceof UIState.Loading) {
                // Each branch passes its own constant to composer.q and calls composer.n before
                // leaving, which keeps the three branches apart.
                composer.q(-1805437492);
                long backgroundColor = UefaTheme.colors(composer).background.primary;
                RectangleShapeKt$RectangleShape$1 rectangleShape = RectangleShapeKt.a;
                LoadingProgressKt.LoadingProgress(BackgroundKt.b(Modifier.Companion.a, backgroundColor, rectangleShape), composer, 0, 0);
                composer.n();
            } else if (state instanceof UIState.Error) {
                composer.q(-1805434063);
                PkAppErrorKt.PkAppError(null, viewModel.onRetry, composer, 64, 1);
                composer.n();
            } else {
                // Any UIState other than Loading, Error and Success ends in a throw, so a new
                // UIState subtype needs its own branch here.
                if (!(state instanceof UIState.Success)) {
                    throw androidx.compose.animation.a_2.v(composer, -1805440881);
                }
                composer.q(-1805431250);
                TeamSelectorScreenModel model = (TeamSelectorScreenModel) ((UIState.Success) state).data;
                StatsComparisonHomeDestination destination = StatsComparisonHomeDestination.INSTANCE;
                // Remembered reference to the home destination's route builder
                Object routeBuilder = composer.G();
                Composer$Companion$Empty$1 empty = Composer.Companion.a;
                // The route builder is bound to the StatsComparisonHomeDestination singleton.
                // Unlike the query handler, it is created only when nothing is stored yet.
                if (routeBuilder == empty) {
                    TeamSelectorScreenKt$TeamSelectorScreen$2$1$1 newRouteBuilder = new TeamSelectorScreenKt$TeamSelectorScreen$2$1$1(2,
                            StatsComparisonHomeDestination.INSTANCE, StatsComparisonHomeDestination.class,
                            "buildRouteWithArgs",
                            "buildRouteWithArgs(Lcom/bradara/feature/stats/comparison/components/header/model/StatsComparisonItemPosition;Lcom/bradara/feature/stats/comparison/components/model/StatsComparisonItemUiModel;)Ljava/lang/String;",
                            0);
                    composer.B(newRouteBuilder);
                    routeBuilder = newRouteBuilder;
                }
                Function2 function = (Function2) (KFunction) routeBuilder;
                // Remembered reference to the view model's query handler, renewed when the view model changes
                boolean viewModelChanged = composer.I(viewModel);
                Object queryHandler = composer.G();
                if (viewModelChanged || queryHandler == empty) {
                    TeamSelectorScreenKt$TeamSelectorScreen$2$2$1 newQueryHandler = new TeamSelectorScreenKt$TeamSelectorScreen$2$2$1(1,
                            viewModel, StatsComparisonTeamSelectorViewModel.class, "onTeamQueryChange",
                            "onTeamQueryChange(Ljava/lang/String;)V", 0);
                    composer.B(newQueryHandler);
                    queryHandler = newQueryHandler;
                }
                Function1 function1 = (Function1) (KFunction) queryHandler;
                TeamSelectorScreenKt.TeamSelectorScreenContent(model, navController, function, function1, composer, 0);
                composer.n();
            }
        } else {
            composer.l();
        }
        return Unit.INSTANCE;
    }
}
