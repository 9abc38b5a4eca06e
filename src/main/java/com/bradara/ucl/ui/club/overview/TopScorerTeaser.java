/*
 * Carries one PlayerStatistics, set at construction and never replaced, for TopScorerViewHolder to
 * display.
 */
package com.bradara.ucl.ui.club.overview;

import com.bradara.ucl.rest.model.BaseTeaser;
import com.bradara.ucl.rest.model.PlayerStatistics;

public class TopScorerTeaser extends BaseTeaser {

    private final PlayerStatistics playerStatistics;

    public TopScorerTeaser(PlayerStatistics playerStatistics) {
        this.playerStatistics = playerStatistics;
    }

    public PlayerStatistics getPlayerStatistics() {
        return playerStatistics;
    }
}
