/*
 * Shows one team row in the highlights filter with its small logo, its display name and a checkbox
 * that shows whether the team is in the filter. A tap anywhere on the row is forwarded to the
 * checkbox, so the one supplied listener gets every click with the checkbox as its view. bind
 * stores the team as that checkbox's tag for the listener to read.
 */
package com.bradara.ucl.ui.highlights.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class FilterTeamViewHolder extends BaseViewHolder {

    ImageView imageView;
    TextView textView;
    CheckBox checkBox;

    private FilterTeamViewHolder(View itemView, View.OnClickListener checkboxClickListener) {
        super(itemView);

        checkBox.setOnClickListener(checkboxClickListener);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick runs the checkbox's own listener, so row taps and checkbox taps
                // reach the same handler with the same tagged view.
                checkBox.performClick();
            }
        });
    }

    public static FilterTeamViewHolder create(ViewGroup parent, View.OnClickListener checkboxClickListener) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.highlights_filter_item_team, parent, false);
        return new FilterTeamViewHolder(view, checkboxClickListener);
    }

    public void bind(TeamTeaser teamFilter, boolean isFiltered) {
        checkBox.setSelected(isFiltered);
        checkBox.setTag(teamFilter);
        textView.setText(teamFilter.getDisplayName());
        // The club placeholder shows until the small logo loads, and it stays if the logo cannot
        // be loaded.
        TeamLogoLoader.load(teamFilter).withSize(TeamLogoLoader.Size.SMALL)
                .placeholder(R.drawable.placeholder_club).into(imageView);
    }
}
