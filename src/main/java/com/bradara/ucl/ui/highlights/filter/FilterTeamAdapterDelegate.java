/*
 * Renders TeamTeaser items of the filter list as checkbox rows and sets each row's state from the
 * current filter selection. The adapter pushes the selection in through setFilteredTeams, and each
 * bind tests membership with List.contains, so the result depends on TeamTeaser equality. A single
 * click listener, given at construction, goes to every row created here.
 */
package com.bradara.ucl.ui.highlights.filter;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.team.TeamTeaser;

import java.util.List;

public class FilterTeamAdapterDelegate extends AbsListItemAdapterDelegate<TeamTeaser, Object, FilterTeamViewHolder> {

    private final View.OnClickListener checkboxClickListener;

    private List<TeamTeaser> filteredTeams;

    public FilterTeamAdapterDelegate(View.OnClickListener checkboxClickListener) {
        this.checkboxClickListener = checkboxClickListener;
    }

    public void setFilteredTeams(List<TeamTeaser> filteredTeams) {
        this.filteredTeams = filteredTeams;
    }

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return item instanceof TeamTeaser;
    }

    @Override
    protected void onBindViewHolder(@NonNull TeamTeaser item, @NonNull FilterTeamViewHolder holder) {
        // A null selection means nothing is filtered, so every row binds unselected.
        holder.bind(item, filteredTeams != null && filteredTeams.contains(item));
    }

    @NonNull
    @Override
    public FilterTeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return FilterTeamViewHolder.create(parent, checkboxClickListener);
    }
}
