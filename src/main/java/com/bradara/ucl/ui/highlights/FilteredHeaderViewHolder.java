/*
 * Shows a header listing the teams currently used as a highlights filter: a title plus one
 * inflated button per team, placed inside a flexbox. create inflates the item layout and keeps the
 * click listener that every button shares. bind rebuilds the buttons from the given list on each
 * call, and hides the whole header when the list is null or empty. Each button carries its
 * TeamTeaser as its tag, so the shared listener can read the team from the clicked view.
 */
package com.bradara.ucl.ui.highlights;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.bradara.ucl.R;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class FilteredHeaderViewHolder extends BaseViewHolder {

    /**
     * Package-visible so the matching ViewBinder can assign it; null until that binder has run.
     */
    TextView titleView;
    FlexboxLayout teamLayout;

    private final View.OnClickListener teamFilterClickListener;

    private FilteredHeaderViewHolder(View itemView, View.OnClickListener teamFilterClickListener) {
        super(itemView);
        this.teamFilterClickListener = teamFilterClickListener;
    }

    public static FilteredHeaderViewHolder create(ViewGroup parent, View.OnClickListener teamFilterClickListener) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_highlights_filtered_header, parent, false);
        return new FilteredHeaderViewHolder(view, teamFilterClickListener);
    }

    public void bind(List<TeamTeaser> filteredTeams) {
        if (filteredTeams == null || filteredTeams.isEmpty()) {
            titleView.setVisibility(View.GONE);
            teamLayout.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            teamLayout.setVisibility(View.VISIBLE);

            // Clearing first stops buttons from an earlier bind, such as on a reused holder, from
            // piling up next to the new ones.
            teamLayout.removeAllViews();

            for (TeamTeaser filteredTeam : filteredTeams) {
                addTeam(filteredTeam);
            }
        }
    }

    private void addTeam(TeamTeaser filteredTeam) {
        // Inflated against teamLayout with attachToRoot false, so the layout params come from the
        // flexbox while addView below does the attaching.
        Button teamButton = (Button) LayoutInflater.from(getContext())
                .inflate(R.layout.team_filter_button, teamLayout, false);

        teamButton.setTag(filteredTeam);
        teamButton.setText(filteredTeam.getDisplayName());
        teamButton.setOnClickListener(teamFilterClickListener);

        teamLayout.addView(teamButton);
    }
}
