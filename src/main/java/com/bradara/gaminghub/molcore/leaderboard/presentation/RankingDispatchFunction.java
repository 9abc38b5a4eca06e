/*
 * Adapts six unrelated helpers to a Kotlin one-argument function with no captured state, so kind
 * alone decides which helper receives the argument. Three branches take a
 * LeaderBoardContactor.State, and the others take a String, a UserRankLeaderBoardModel or a
 * RankingModel.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation;

import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel;
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.UserRankLeaderBoardModel;

import kotlin.jvm.functions.Function1;

// One class for several non-capturing lambdas; "kind" selects which one runs.
public final class RankingDispatchFunction implements Function1 {
    public final int kind;

    /**
     * Kinds 0 to 4 name explicit branches; 5 and every other value run setRankingLoading.
     */
    public RankingDispatchFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Callers must pass an argument of the branch's type, for example a RankingModel with kind
        // 4 or a String with kind 2, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                LeaderBoardContactor.State it = (LeaderBoardContactor.State) obj;
                return LeaderBoardViewModel$fetchRanking$3.clearLoading(it);
            case 1:
                LeaderBoardContactor.State it2 = (LeaderBoardContactor.State) obj;
                return LeaderBoardViewModel$fetchRanking$3.clearPaging(it2);
            case 2:
                String it3 = (String) obj;
                return LeaderBoardBaseScreenKt.ignoreNavigation(it3);
            case 3:
                UserRankLeaderBoardModel it4 = (UserRankLeaderBoardModel) obj;
                return LeaderBoardBaseScreenKt.previewRankItemClick(it4);
            case 4:
                RankingModel it5 = (RankingModel) obj;
                return LeaderBoardRankingScreenKt.rankingKey(it5);
            default:
                LeaderBoardContactor.State it6 = (LeaderBoardContactor.State) obj;
                return LeaderBoardViewModel.setRankingLoading(it6);
        }
    }
}
