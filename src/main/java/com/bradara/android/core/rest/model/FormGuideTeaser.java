/*
 * Team comparison teaser for a match form guide that exposes the inherited home and away teams and
 * holds an optional view model attached after creation.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.component.ui.formguide.MatchFormGuideViewModel;
import com.bradara.android.core.rest.model.team.TeamComparisonTeaser;

public class FormGuideTeaser extends TeamComparisonTeaser {

    /**
     * Transient, so Java serialization skips it, and it stays null until setViewModel is called.
     */
    @Nullable
    public transient MatchFormGuideViewModel viewModel;

    @NonNull
    public TeamDataModel getAwayTeam() {
        // Returns the team held by the inherited TeamComparisonTeaser field.
        return awayTeam;
    }

    @NonNull
    public TeamDataModel getHomeTeam() {
        return homeTeam;
    }

    @Nullable
    public MatchFormGuideViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Replaces any view model attached earlier.
     */
    public void setViewModel(@NonNull MatchFormGuideViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
