/*
 * Adapts the view model's onTeamQueryChange to a Kotlin (String) -> Unit value. invoke casts the
 * bound receiver to StatsComparisonTeamSelectorViewModel and the argument to String, forwards the
 * call, then returns Unit.
 */
package com.bradara.feature.stats.comparison.presentation.screen.selector.team;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The reference StatsComparisonTeamSelectorViewModel::onTeamQueryChange that the team selector's search bar calls. */
public final class TeamQueryChangeReference extends FunctionReferenceImpl implements Function1 {
    public TeamQueryChangeReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object query) {
        ((StatsComparisonTeamSelectorViewModel) this.receiver).onTeamQueryChange((String) query);
        // Function1 must return an Object, so Unit.INSTANCE stands in for "no result".
        return Unit.INSTANCE;
    }
}
