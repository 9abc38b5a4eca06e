/*
 * A two-argument function object that forwards to
 * StatsComparisonHomeDestination.buildRouteWithArgs on the receiver it is built with, so the route
 * builder can be passed wherever a Function2 is expected.
 */
package com.bradara.feature.stats.comparison.presentation.screen.selector.team;

import com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition;
import com.bradara.feature.stats.comparison.components.model.StatsComparisonItemUiModel;
import com.bradara.feature.stats.comparison.presentation.screen.navigation.StatsComparisonHomeDestination;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The reference StatsComparisonHomeDestination::buildRouteWithArgs that the team selector hands its rows. */
public final class BuildRouteWithArgsReference extends FunctionReferenceImpl implements Function2 {
    public BuildRouteWithArgsReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object position, Object item) {
        // The casts expect a StatsComparisonItemPosition and then a StatsComparisonItemUiModel;
        // other arguments, or a receiver that is not the destination, throw ClassCastException.
        return ((StatsComparisonHomeDestination) this.receiver).buildRouteWithArgs((StatsComparisonItemPosition) position, (StatsComparisonItemUiModel) item);
    }
}
