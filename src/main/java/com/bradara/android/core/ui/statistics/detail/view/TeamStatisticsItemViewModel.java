/*
 * Read-only contract for one team row: a title, a team logo holder and a counter text.
 */
package com.bradara.android.core.ui.statistics.detail.view;

import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder;

public interface TeamStatisticsItemViewModel {
    String title();
    TeamLogoHolder teamLogoHolder();
    String counter();
}
