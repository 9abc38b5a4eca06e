/*
 * Backs the highlights team filter list, a mixed list of TeamTeaser rows and Divider markers, by
 * routing each item to the team or divider delegate. Both setItems and setFilteredTeams call a
 * full notifyDataSetChanged, so any change to the items or to the selection redraws every row.
 */
package com.bradara.ucl.ui.highlights.filter;

import android.view.View;

import com.hannesdorfmann.adapterdelegates2.ListDelegationAdapter;
import com.bradara.android.core.rest.model.team.TeamTeaser;

import java.util.List;

public class HighlightsFilterAdapter extends ListDelegationAdapter<List<Object>> {

    private final FilterTeamAdapterDelegate filterTeamAdapterDelegate;

    public HighlightsFilterAdapter(View.OnClickListener teamFilterClickListener) {
        filterTeamAdapterDelegate = new FilterTeamAdapterDelegate(teamFilterClickListener);
        // Registration order decides the view type numbers the delegates manager hands out: team
        // rows come first, then dividers.
        delegatesManager.addDelegate(filterTeamAdapterDelegate)
                .addDelegate(new FilterDividerAdapterDelegate());
    }

    @Override
    public void setItems(List<Object> items) {
        super.setItems(items);
        notifyDataSetChanged();
    }

    public void setFilteredTeams(List<TeamTeaser> filteredTeams) {
        filterTeamAdapterDelegate.setFilteredTeams(filteredTeams);
        notifyDataSetChanged();
    }

    /**
     * Empty marker type; any instance placed in the items list renders as a divider row.
     */
    public static class Divider {}
}
