/*
 * Navigation callback for choosing an item in the stats comparison. On each call it reads the
 * current item from the SelectionItem and asks the route builder for a route string built from the
 * stored position and that item. It then navigates the NavController to that route.
 */
package com.bradara.feature.stats.comparison.presentation.screen.selector.player;

import androidx.navigation.NavController;

import com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition;
import com.bradara.feature.stats.comparison.components.model.StatsComparisonItemUiModel;
import com.bradara.feature.stats.comparison.presentation.screen.model.SelectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerSelectionNavigator implements Function0 {
    /**
     * Selects a switch branch in invoke; every value, known or not, takes the same navigate path.
     */
    public final int variant;
    public final NavController navController;
    public final Function2 routeBuilder;
    public final StatsComparisonItemPosition position;
    public final SelectionItem selectionItem;

    /**
     * The route builder is the last parameter here but the third field, so callers must pass it
     * after selectionItem.
     */
    public PlayerSelectionNavigator(int variant, NavController navController, StatsComparisonItemPosition position, SelectionItem selectionItem, Function2 routeBuilder) {
        this.variant = variant;
        this.navController = navController;
        this.routeBuilder = routeBuilder;
        this.position = position;
        this.selectionItem = selectionItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                StatsComparisonItemUiModel statsComparisonItemUiModel = this.selectionItem.getItem();
                // The item is read at call time, not at construction. Null NavOptions and
                // Navigator.Extras mean a plain navigation with no extra options.
                this.navController.navigate((String) this.routeBuilder.invoke(this.position, statsComparisonItemUiModel), null, null);
                return Unit.INSTANCE;
            default:
                StatsComparisonItemUiModel statsComparisonItemUiModel2 = this.selectionItem.getItem();
                this.navController.navigate((String) this.routeBuilder.invoke(this.position, statsComparisonItemUiModel2), null, null);
                return Unit.INSTANCE;
        }
    }
}
