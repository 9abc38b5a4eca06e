/*
 * Holds a Function3 block and a league leaderboard so that a no-argument call can forward both to
 * either the leaderboard action handler or the share action handler.
 */
package com.bradara.gaminghub.predictor.core.screens.leagues;

import com.bradara.gaminghub.predictor.core.model.LeagueWithLeaderboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LeaderboardShareAction implements Function0 {
    /**
     * 0 routes to onLeaderboardAction; any other value, such as 1 or -1, routes to onShareAction.
     */
    public final int variant;
    public final Function3 block;
    public final LeagueWithLeaderboard leaderboard;

    public LeaderboardShareAction(Function3 block, LeagueWithLeaderboard leaderboard, int variant) {
        this.variant = variant;
        this.block = block;
        this.leaderboard = leaderboard;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PrivateLeaderboardKt.onLeaderboardAction(this.block, this.leaderboard);
            default:
                return PrivateShareKt.onShareAction(this.block, this.leaderboard);
        }
    }
}
