/*
 * Replays a scrollable-row composable call. It keeps the modifier, the ScrollState, two sizes, the
 * composable content, a three-argument cell content and the original changed and defaults masks.
 * On invoke it forwards all of them, with the Composer, to LeagueStandingsScrollableRowKt.b.
 */
package com.bradara.feature.standings.compose.league;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LeagueStandingsScrollableRowLambda implements Function2 {
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final float primarySize;
    public final float secondarySize;
    public final ComposableLambdaImpl content;
    public final Function3 cellContent;
    /**
     * Changed mask from the original call; invoke ORs in the lowest bit before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed to the target unchanged, unlike the changed mask.
     */
    public final int defaults;

    public LeagueStandingsScrollableRowLambda(Modifier modifier, ScrollState scrollState, float primarySize, float secondarySize, ComposableLambdaImpl content, Function3 cellContent, int changed, int defaults) {
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
        this.content = content;
        this.cellContent = cellContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument of invoke is ignored; the first must be a Composer, or the cast
        // fails.
        LeagueStandingsScrollableRowKt.b(this.modifier, this.scrollState, this.primarySize, this.secondarySize, this.content, this.cellContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
