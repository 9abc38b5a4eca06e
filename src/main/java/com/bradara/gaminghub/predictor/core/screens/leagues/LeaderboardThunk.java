/*
 * Turns a Function1 click handler and a leaderboard into a no-argument callback that forwards
 * both, in that order, to one of three click handlers.
 */
package com.bradara.gaminghub.predictor.core.screens.leagues;

import com.bradara.gaminghub.predictor.core.model.LeagueWithLeaderboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LeaderboardThunk implements Function0 {
    /**
     * 0 calls the league list handler and 1 the private leaderboard handler. Any other value, such
     * as 2 or -1, calls the share handler.
     */
    public final int variant;
    public final Function1 onClick;
    public final LeagueWithLeaderboard leaderboard;

    public LeaderboardThunk(Function1 onClick, LeagueWithLeaderboard leaderboard, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.leaderboard = leaderboard;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ListKt.onLeagueClick(this.onClick, this.leaderboard);
            case 1:
                return PrivateLeaderboardKt.onLeaderboardClick(this.onClick, this.leaderboard);
            default:
                return PrivateShareKt.onShareClick(this.onClick, this.leaderboard);
        }
    }
}
