/*
 * Immutable holder that implements TeamStatisticsItemViewModel by returning the three values given
 * at construction. The static create factory returns it typed as the interface, so callers do not
 * depend on this class.
 */
package com.bradara.android.core.ui.statistics.detail.view.implementation;

import androidx.annotation.NonNull;

import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder;
import com.bradara.android.core.ui.statistics.detail.view.TeamStatisticsItemViewModel;

public class TeamStatisticsItemViewModelImpl implements TeamStatisticsItemViewModel {

    public final String title;
    public final TeamLogoHolder teamLogoHolder;
    public final String counter;

    public TeamStatisticsItemViewModelImpl(@NonNull String title, @NonNull TeamLogoHolder teamLogoHolder, @NonNull String counter) {
        this.title = title;
        this.teamLogoHolder = teamLogoHolder;
        this.counter = counter;
    }

    @NonNull
    public static TeamStatisticsItemViewModel create(@NonNull String title, @NonNull TeamLogoHolder teamLogoHolder, @NonNull String counter) {
        return new TeamStatisticsItemViewModelImpl(title, teamLogoHolder, counter);
    }

    @Override
    public String counter() {
        return counter;
    }

    @Override
    public TeamLogoHolder teamLogoHolder() {
        return teamLogoHolder;
    }

    @Override
    public String title() {
        return title;
    }
}
