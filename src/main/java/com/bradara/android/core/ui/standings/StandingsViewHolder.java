/*
 * Inflates a group-standings card and fills its StandingsView. It prefers standings that
 * StandingsProvider holds for the current competition and group, and falls back to the
 * GroupStandings passed in. A constructor flag chooses the view type: create(parent) passes true,
 * which gives type 1, and the all-standings carousel passes false, which gives type 0. When asked,
 * the bind also makes the card open a detail fragment when tapped.
 */
package com.bradara.android.core.ui.standings;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.StandingsProvider;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class StandingsViewHolder extends BaseViewHolder {

    @BindView(R.id.standingsView)
    protected StandingsView standingsView;

    /**
     * The flag is read only here. It fixes the StandingsView's type for the whole life of this
     * holder.
     */
    private StandingsViewHolder(@NonNull View itemView, boolean isFragmentVisibleInRecyclerView) {
        super(itemView);
        if(isFragmentVisibleInRecyclerView) {
            standingsView.setViewType(1);
        } else {
            standingsView.setViewType(0);
        }
    }

    @NonNull
    public static StandingsViewHolder create(@NonNull ViewGroup parent) {
        return create(parent, true);
    }

    @NonNull
    public static StandingsViewHolder create(@NonNull ViewGroup parent, final boolean isFragmentVisibleInRecyclerView) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_group_standings, parent, false);
        return new StandingsViewHolder(view, isFragmentVisibleInRecyclerView);
    }

    /**
     * Binds without the full-screen option, so this call sets no click listener.
     */
    public void bind(@NonNull GroupStandings item) {
        bind(item, false);
    }

    public void bind(@NonNull GroupStandings item, final boolean showFullScreenStandings) {
        displayStandings(item, showFullScreenStandings);
    }


    /**
     * The provider lookup uses the competition id together with the group id. If there is no
     * competition, or the provider returns null, the passed item is shown unchanged.
     */
    private void displayStandings(GroupStandings groupStandings, final boolean showFullScreenStandings) {
        Competition currentCompetition = getCompetition();

        GroupStandings uefaStandings = null;
        if (currentCompetition != null) {
            uefaStandings = StandingsProvider.with(getContext())
                    .getGroupStandings(currentCompetition.getCompetitionId(), groupStandings.getGroupId());
        }

        if (uefaStandings != null) {
            standingsView.displayStandings(uefaStandings);
        } else {
            standingsView.displayStandings(groupStandings);
        }

        // The listener captures the competition and the passed groupStandings, not the provider's
        // copy. The detail fragment is therefore built from the caller's data.
        if (showFullScreenStandings) {
            itemView.setOnClickListener(view -> {
                BaseActivity baseActivity = getBaseActivity();
                // These checks happen at click time, so the tap does nothing when there is no
                // activity or no competition.
                if (baseActivity != null && currentCompetition != null) {
                    baseActivity.addContentFragment(new StandingsDetailFragmentBuilder(currentCompetition, groupStandings.getGroup())
                    .groupStandings(groupStandings).build());
                }
            });
        }
    }

    public StandingsView getStandingsView() {
        return standingsView;
    }
}
