/*
 * Holds the arguments of a header composable and replays them. Each invoke passes the stored
 * modifier, both flags, the item list and both sizes, together with the Composer, to
 * LeagueStandingsHeaderComponentKt.a.
 */
package com.bradara.feature.standings.compose.league;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeagueStandingsHeaderLambda implements Function2 {
    public final Modifier modifier;
    public final boolean primaryFlag;
    public final List items;
    public final boolean secondaryFlag;
    public final float primarySize;
    public final float secondarySize;

    public LeagueStandingsHeaderLambda(Modifier modifier, boolean primaryFlag, List items, boolean secondaryFlag, float primarySize, float secondarySize, int flags) {
        this.modifier = modifier;
        this.primaryFlag = primaryFlag;
        this.items = items;
        this.secondaryFlag = secondaryFlag;
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second is ignored. The changed mask always
        // comes from RecomposeScopeImplKt.updateChangedFlags(1), not from the caller.
        LeagueStandingsHeaderComponentKt.a(this.modifier, this.primaryFlag, this.items, this.secondaryFlag, this.primarySize, this.secondarySize, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
