/*
 * Adapts two state-update helpers to a Kotlin one-argument function. invoke passes the captured
 * string and the incoming LeaderBoardContactor.State to withUserGuid when kind is 0, and to
 * resetRankingState for any other kind.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation;

import kotlin.jvm.functions.Function1;

// One class for several state-update lambdas; "kind" selects which one runs.
public final class LeaderBoardKeyedFunction implements Function1 {
    public final int kind;
    /**
     * Passed as is to either helper; unlike the Object targets of the other dispatch classes, it
     * needs no cast.
     */
    public final String value;

    public LeaderBoardKeyedFunction(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = this.value;
                LeaderBoardContactor.State state = (LeaderBoardContactor.State) obj;
                return LeaderBoardViewModel$getUserGuid$1.withUserGuid(it, state);
            default:
                String it2 = this.value;
                LeaderBoardContactor.State it3 = (LeaderBoardContactor.State) obj;
                return LeaderBoardViewModel.resetRankingState(it2, it3);
        }
    }
}
