/*
 * Wraps one PlayerStatistics as a BaseTeaser so it can travel inside a feed item teaser;
 * TopScorerViewHolder unwraps it through getPlayerStatistics.
 */
package com.bradara.android.core.ui.club.overview;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.player.PlayerStatistics;

public class TopScorerTeaser extends BaseTeaser {
    private final PlayerStatistics playerStatistics;

    public TopScorerTeaser(final PlayerStatistics teaser) {
        this.playerStatistics = teaser;
    }

    public PlayerStatistics getPlayerStatistics() {
        return this.playerStatistics;
    }
}
