/*
 * Adapts three zero-argument calls to a Kotlin Function0, and kind picks which call runs on the
 * captured target: readListState for 0, loginWithGameId for 1, and loadMoreRanking for any other
 * value.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

// One class for several lambdas; "kind" selects which one runs.
public final class LeaderBoardDispatchThunk implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind: LazyListState for 0, String for 1, LeaderBoardViewModel
     * otherwise, or invoke throws ClassCastException.
     */
    public LeaderBoardDispatchThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LeaderBoardRankingScreenKt$LeaderBoardRankingScreen$3$1$2$2$1.readListState((LazyListState) this.target);
            case 1:
                String viewModel2 = (String) this.target;
                return LeaderBoardBaseScreenKt.loginWithGameId(viewModel2);
            default:
                LeaderBoardViewModel viewModel3 = (LeaderBoardViewModel) this.target;
                return LeaderBoardRankingScreenKt.loadMoreRanking(viewModel3);
        }
    }
}
