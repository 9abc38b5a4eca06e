/*
 * Wraps a form guide view model that is already built as a feed teaser, so the club overview list
 * can carry it like any other card.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.component.ui.formguide.TeamFormGuideViewModel;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

/**
 * The club overview's form guide card: the team's latest results.
 */
public class ClubFormGuideTeaser extends BaseTeaser {

    @NonNull
    private final TeamFormGuideViewModel formGuideModel;

    /**
     * The model is stored as passed, with no null check and no copy.
     */
    public ClubFormGuideTeaser(@NonNull final TeamFormGuideViewModel formGuideModel) {
        this.formGuideModel = formGuideModel;
    }

    @NonNull
    public TeamFormGuideViewModel getFormGuideModel() {
        return formGuideModel;
    }
}
