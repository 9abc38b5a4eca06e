/*
 * Turns a LandingPageModelE into one of three results, pairing it with a string fixed at
 * construction. The integer given alongside that string picks which conversion invoke runs, and
 * the same object can be invoked any number of times.
 */
package com.bradara.gaminghub.molcore.gamemol.data.remote.datasource_impl;

import com.bradara.gaminghub.molcore.overview.data.model.LandingPageModelE;

import kotlin.jvm.functions.Function1;

/**
 * Maps a landing page response together with a captured string; {@code id} selects the mapping.
 */
public final class LandingPageRankingMapper implements Function1 {
    public final int id;
    public final String captured;

    public LandingPageRankingMapper(String str, int id) {
        this.id = id;
        captured = str;
    }

    @Override
    public final Object invoke(Object p1) {
        // Only ids 0 and 1 are matched exactly, so every other value, such as 2, 7 or -1, goes to
        // the quiz leaderboard conversion. A p1 that is not a LandingPageModelE throws
        // ClassCastException.
        switch (id) {
            case 0:
                return MOLNetworkDataSourceImpl$getGuestUserLeaderBoardTopRanking$2.toLeaderBoardRanking(captured, (LandingPageModelE) p1);
            case 1:
                return MOLNetworkDataSourceImpl$getQuizLandingPageData$2.toLandingPageData(captured, (LandingPageModelE) p1);
            default:
                return MOLNetworkDataSourceImpl$getQuizLeaderBoardTopRanking$2.toLeaderBoardRanking(captured, (LandingPageModelE) p1);
        }
    }
}
