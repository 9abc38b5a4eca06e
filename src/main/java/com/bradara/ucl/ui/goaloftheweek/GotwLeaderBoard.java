/*
 * Wraps a BANNER-sized LeaderBoard as GotwContent so the hub list can hold an ad among poll cards.
 * It always reports BaseHubAdapter's LEADERBOARD type, which GotwHubAdapter's own mapping passes
 * to the base class, and setViewType ignores any change.
 */
package com.bradara.ucl.ui.goaloftheweek;

import com.google.android.gms.ads.AdSize;
import com.bradara.ucl.ui.adapter.BaseHubAdapter;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.GotwContent;
import com.bradara.ucl.ui.view.ad.LeaderBoard;

public class GotwLeaderBoard extends LeaderBoard implements GotwContent {

    public GotwLeaderBoard(int titleId, int positionId) {
        super(AdSize.BANNER, titleId, positionId);
    }

    public static GotwLeaderBoard create(int titleId, int positionId) {
        return new GotwLeaderBoard(titleId, positionId);
    }

    @Override
    public ContentItemViewType getViewType() {
        return BaseHubAdapter.LeaderboardViewType.LEADERBOARD;
    }

    @Override
    public void setViewType(ContentItemViewType viewType) {
        // Not needed here
    }
}
