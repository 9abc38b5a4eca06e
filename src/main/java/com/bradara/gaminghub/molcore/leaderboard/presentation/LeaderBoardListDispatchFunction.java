/*
 * Adapts three state-update helpers to a Kotlin one-argument function. invoke casts the incoming
 * value to LeaderBoardContactor.State and passes it, with the captured target, to
 * withOverviewList, withPlacedRanking or advancePageNo, chosen by kind 0, 1 or any other value.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// One class for several state-update lambdas; "kind" selects which one runs.
public final class LeaderBoardListDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * The target must fit kind: a List for 0, an ArrayList for 1, a LeaderBoardViewModel
     * otherwise.
     */
    public LeaderBoardListDispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) this.target;
                LeaderBoardContactor.State it = (LeaderBoardContactor.State) obj;
                return LeaderBoardViewModel$fetchOverviewLeaderboard$1.withOverviewList(list, it);
            case 1:
                // Kind 1 casts to ArrayList, so a List of some other class works for kind 0 but
                // throws ClassCastException here.
                ArrayList arrayList = (ArrayList) this.target;
                LeaderBoardContactor.State it2 = (LeaderBoardContactor.State) obj;
                return LeaderBoardViewModel$fetchUserPlacedRanking$1.withPlacedRanking(arrayList, it2);
            default:
                LeaderBoardViewModel leaderBoardViewModel = (LeaderBoardViewModel) this.target;
                LeaderBoardContactor.State it3 = (LeaderBoardContactor.State) obj;
                return LeaderBoardViewModel.advancePageNo(leaderBoardViewModel, it3);
        }
    }
}
