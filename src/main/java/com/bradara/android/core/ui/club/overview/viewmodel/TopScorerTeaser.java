/*
 * Feed teaser that wraps one PlayerStatistics object, set once in the constructor in a public
 * final field and returned unchanged by its getter.
 */
package com.bradara.android.core.ui.club.overview.viewmodel;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.player.PlayerStatistics;

public class TopScorerTeaser extends BaseTeaser {

    public final PlayerStatistics playerStatistics;

    public TopScorerTeaser(final PlayerStatistics playerStatistics) {
        this.playerStatistics = playerStatistics;
    }

    public PlayerStatistics getPlayerStatistics() {
        return playerStatistics;
    }
}
