package com.bradara.ucl.ui.playeroftheweek;

import com.google.android.gms.ads.AdSize;
import com.bradara.ucl.ui.adapter.BaseHubAdapter;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.view.ad.LeaderBoard;

/**
 * POTW LeaderBoard
 *
 */
public class PotwLeaderBoard extends LeaderBoard implements PotwContent {

    /**
     * Instantiates a new potw leader board.
     *
     * @param titleRes the title string res id.
     * @param positionRes the position string res id
     */
    public PotwLeaderBoard(final int titleRes, final int positionRes) {
        // The ad size is always a standard banner. Only the title and position strings vary.
        super(AdSize.BANNER, titleRes, positionRes);
    }

    /**
     * Create potw leader board.
     *
     * @param titleRes the title string res id.
     * @param positionRes the position string res id.
     *
     * @return the potw leader board
     */
    public static PotwLeaderBoard create(final int titleRes, final int positionRes) {
        return new PotwLeaderBoard(titleRes, positionRes);
    }

    @Override
    public ContentItemViewType getViewType() {
        // The type is fixed to LEADERBOARD so the hub adapter hands this row to the base adapter.
        return BaseHubAdapter.LeaderboardViewType.LEADERBOARD;
    }

    /**
     * Ignored on purpose, so this row cannot be retyped.
     */
    @Override
    public void setViewType(final ContentItemViewType viewType) {
    }
}
