/*
 * Binds a fixed index and a Function1 into a no-argument callback, so a handler can report which
 * item it was created for. Kinds 0 to 5 call the Function1 directly with the boxed index and
 * return Unit. Kinds 6 to 9, and any value above 9, hand the index and the Function1 to a
 * screen-specific helper and return that helper's result.
 */
package com.bradara.android.core.component.ui.compose.switcher;

import com.bradara.gaminghub.bracket.core.screens.LeaderboardKt;
import com.bradara.gaminghub.bracket.core.screens.LeagueShareKt;
import com.bradara.gaminghub.predictor.core.GameCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitcherIndexCallback implements Function0 {

    // Selects which call site this callback belongs to.
    public final int kind;

    public final Function1 callback;

    public final int index;
    /**
     * Parameters come in the order index, kind, callback, which differs from the field order; for
     * example (3, 0, f) makes invoke call f with 3.
     */
    public SwitcherIndexCallback(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.callback = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.callback;
        int i2 = this.index;
        switch (i) {
            case 0:
                function1.invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
            case 1:
                function1.invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
            case 2:
                function1.invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
            case 3:
                function1.invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
            case 4:
                function1.invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
            case 5:
                function1.invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
            case 6:
                // From this case on, the helper's return value is passed back as is rather than
                // Unit.
                return LeaderboardKt.onLeaderboardIndexClick(i2, function1);
            case 7:
                return LeagueShareKt.onLeagueShareIndexClick(i2, function1);
            case 8:
                return GameCardKt.onGameCardIndexClick(i2, function1);
            case 9:
                return com.bradara.gaminghub.predictor.core.screens.LeaderboardKt.onLeaderboardIndexClick(i2, function1);
            default:
                return com.bradara.gaminghub.predictor.core.screens.LeagueShareKt.onLeagueShareIndexClick(i2, function1);
        }
    }
}
