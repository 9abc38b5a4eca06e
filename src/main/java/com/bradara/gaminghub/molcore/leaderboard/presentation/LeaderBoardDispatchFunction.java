/*
 * Adapts three state-update helpers to a Kotlin one-argument function. invoke receives a
 * LeaderBoardContactor.State and hands it, together with the captured target and flag, to the
 * helper that kind picks. Kinds 0 and 1 carry a LeaderBoardViewModel target; any other kind
 * carries a LeaderBoardRankingModel.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation;

import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardRankingModel;

import kotlin.jvm.functions.Function1;

// One class for several state-update lambdas; "kind" selects which one runs.
public final class LeaderBoardDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Use only with i of 0 or 1, because any other value reaches the default branch, which casts
     * this view model target to LeaderBoardRankingModel.
     */
    public LeaderBoardDispatchFunction(boolean z, LeaderBoardViewModel model, int i) {
        this.kind = i;
        this.flag = z;
        this.target = model;
    }

    /**
     * Fixes kind at 2, so invoke always takes the default branch with this ranking model as
     * target.
     */
    public LeaderBoardDispatchFunction(LeaderBoardRankingModel leaderBoardRankingModel, boolean z) {
        this.kind = 2;
        this.target = leaderBoardRankingModel;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LeaderBoardViewModel viewModel = (LeaderBoardViewModel) this.target;
                LeaderBoardContactor.State it = (LeaderBoardContactor.State) obj;
                return LeaderBoardViewModel$fetchOverviewLeaderboard$1.withPagingPerPage(this.flag, viewModel, it);
            case 1:
                LeaderBoardViewModel viewModel2 = (LeaderBoardViewModel) this.target;
                LeaderBoardContactor.State it2 = (LeaderBoardContactor.State) obj;
                return LeaderBoardViewModel$fetchRanking$3.withLoadingFlag(this.flag, viewModel2, it2);
            default:
                LeaderBoardRankingModel leaderBoardRankingModel = (LeaderBoardRankingModel) this.target;
                LeaderBoardContactor.State it3 = (LeaderBoardContactor.State) obj;
                return LeaderBoardViewModel$fetchRanking$3.withRankingResult(leaderBoardRankingModel, this.flag, it3);
        }
    }
}
