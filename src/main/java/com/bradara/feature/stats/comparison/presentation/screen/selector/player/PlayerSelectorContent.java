/*
 * Renders the player selector for the stats comparison by collecting the view model's UI state and
 * choosing one of three bodies. Loading shows a progress indicator on the theme's background
 * color. Error shows the app error view with a value from the view model. Success unwraps a
 * PlayerSelectorScreenModel and hands it to PlayerSelectorScreenKt.a along with the NavController,
 * a remembered route builder and a remembered query callback. Each branch opens with composer.q
 * and its own integer key and closes with composer.n.
 */
package com.bradara.feature.stats.comparison.presentation.screen.selector.player;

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

public final class PlayerSelectorContent implements Function2 {
    public final StatsComparisonPlayerSelectorViewModel viewModel;
    public final NavController navController;

    public PlayerSelectorContent(StatsComparisonPlayerSelectorViewModel viewModel, NavController navController) {
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The Composer is the first argument and the changed mask the second. When composer.A
        // returns false for the lowest bit and the check that the two low bits are not 2, the
        // whole body is skipped with skipToGroupEnd.
        if (composer.A(changed & 1, (changed & 3) != 2)) {
            StatsComparisonPlayerSelectorViewModel viewModel = this.viewModel;
            // The state is read from viewModel.d through FlowExtKt.c on every composition, and its
            // class picks the branch below.
            UIState state = (UIState) FlowExtKt.c(viewModel.d, null, composer, 0, 7).getValue();
            if (state instanceof UIState.Loading) {
                composer.q(-2077402546);
                // The background color comes from the theme reached through the composer and is
                // drawn in the rectangle shape behind the loader.
                long backgroundColor = UefaTheme.a(composer).d.a;
                RectangleShapeKt$RectangleShape$1 shape = RectangleShapeKt.a;
                LoadingProgressKt.a(BackgroundKt.b(Modifier.Companion.a, backgroundColor, shape), composer, 0, 0);
                composer.n();
            } else if (state instanceof UIState.Error) {
                composer.q(-2077399117);
                PkAppErrorKt.b(null, viewModel.h, composer, 64, 1);
                composer.n();
            } else {
                if (!(state instanceof UIState.Success)) {
                    // A state that is none of the three known kinds ends composition by throwing
                    // the value returned by a_2.v.
                    throw androidx.compose.animation.a_2.v(composer, -2077405933);
                }
                composer.q(-2077396302);
                PlayerSelectorScreenModel screenModel = (PlayerSelectorScreenModel) ((UIState.Success) state).a;
                Object routeBuilderValue = composer.rememberedValue();
                Composer$Companion$Empty$1 empty = Composer.Companion.a;
                // Comparing with the Empty marker Composer.Companion.a detects an empty slot. The
                // route builder depends on no input, so it is created once and then reused on
                // every recomposition.
                if (routeBuilderValue == empty) {
                    // A function reference to StatsComparisonHomeDestination.buildRouteWithArgs,
                    // which takes a position and an item and returns the route string.
                    PlayerSelectorScreenKt$PlayerSelectorScreen$2$1$1 routeBuilderReference = new PlayerSelectorScreenKt$PlayerSelectorScreen$2$1$1(2, StatsComparisonHomeDestination.a, StatsComparisonHomeDestination.class, "buildRouteWithArgs", "buildRouteWithArgs(Lcom/bradara/feature/stats/comparison/components/header/model/StatsComparisonItemPosition;Lcom/bradara/feature/stats/comparison/components/model/StatsComparisonItemUiModel;)Ljava/lang/String;", 0);
                    composer.updateRememberedValue(routeBuilderReference);
                    routeBuilderValue = routeBuilderReference;
                }
                Function2 routeBuilder = (Function2) (KFunction) routeBuilderValue;
                boolean viewModelChanged = composer.I(viewModel);
                Object queryChangeValue = composer.rememberedValue();
                // Unlike the route builder, this reference is rebuilt whenever composer.I reports
                // that the view model changed, so it follows the current instance.
                if (viewModelChanged || queryChangeValue == empty) {
                    // Bound reference to the view model's onPlayerQueryChange(String), passed on
                    // as the query callback.
                    PlayerSelectorScreenKt$PlayerSelectorScreen$2$2$1 queryChangeReference = new PlayerSelectorScreenKt$PlayerSelectorScreen$2$2$1(1, viewModel, StatsComparisonPlayerSelectorViewModel.class, "onPlayerQueryChange", "onPlayerQueryChange(Ljava/lang/String;)V", 0);
                    composer.updateRememberedValue(queryChangeReference);
                    queryChangeValue = queryChangeReference;
                }
                Function1 onQueryChange = (Function1) (KFunction) queryChangeValue;
                PlayerSelectorScreenKt.a(this.navController, screenModel, routeBuilder, onQueryChange, composer, 0);
                composer.n();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
