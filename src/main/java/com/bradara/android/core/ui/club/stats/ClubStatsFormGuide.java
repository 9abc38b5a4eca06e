/*
 * List row of type FORM_GUIDE that carries the team form-guide view model; the adapter binds it
 * only when both the holder and the row are of the form-guide kind.
 */
package com.bradara.android.core.ui.club.stats;

import androidx.annotation.NonNull;

import com.bradara.android.core.component.ui.formguide.TeamFormGuideViewModel;

public class ClubStatsFormGuide extends ClubStatsListItem {

    @NonNull
    public final TeamFormGuideViewModel viewModel;

    public ClubStatsFormGuide(@NonNull final TeamFormGuideViewModel viewModel) {
        // The type passed to super decides the view type, so it must stay FORM_GUIDE to reach the
        // form-guide holder.
        super(Type.FORM_GUIDE);
        this.viewModel = viewModel;
    }

    @NonNull
    public static ClubStatsFormGuide create(@NonNull final TeamFormGuideViewModel viewModel) {
        return new ClubStatsFormGuide(viewModel);
    }

    @NonNull
    public TeamFormGuideViewModel getViewModel() {
        return viewModel;
    }
}
