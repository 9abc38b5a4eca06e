/*
 * Shows a group header row in a match list and opens that group's standings when it is tapped.
 * displayFeedItemTeaser unwraps the feed item and passes its GroupHeaderTeaser to
 * displayHeaderTeaser. That method stores the group, sets the title, installs the click listener
 * and picks the top and bottom padding from the header type. The click handler reads groupTeaser
 * when the tap happens, so on a reused holder it opens the group that was displayed last.
 */
package com.bradara.android.core.ui.matchesdraws;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.GroupDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.rest.model.HeaderTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.standings.StandingsDetailFragmentBuilder;

public class GroupHeaderViewHolder extends FeedItemTeaserCardViewHolder {

    @BindView(R.id.match_group_header_group_name)
    public TextView groupName;

    @BindDimen(R.dimen.base_padding)
    public int padding;

    public GroupDataModel groupTeaser;

    public static GroupHeaderViewHolder create(ViewGroup parentView) {
        final View view = LayoutInflater.from(parentView.getContext())
                .inflate(R.layout.item_match_group_header, parentView, false);

        return new GroupHeaderViewHolder(view);
    }

    public GroupHeaderViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Changes only the vertical padding; the left and right padding stay as laid out.
     */
    private void setPadding(int top, int bottom) {
        itemView.setPadding(itemView.getPaddingLeft(), top, itemView.getPaddingRight(), bottom);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser teaser) {
        // The teaser inside the feed item must be a GroupHeaderTeaser, or the cast throws
        // ClassCastException.
        displayHeaderTeaser((GroupHeaderTeaser) teaser.getTeaser());
    }

    public void displayHeaderTeaser(GroupHeaderTeaser teaser) {
        this.groupTeaser = teaser.getGroupTeaser();
        groupName.setText(teaser.getTitle());
        itemView.setOnClickListener(v -> {
            BaseActivity baseActivity = getBaseActivity();
            Competition competition = getCompetition();
            // Nothing opens unless both the hosting activity and the competition are available.
            if (baseActivity != null && competition != null) {
                baseActivity.addContentFragment(new StandingsDetailFragmentBuilder(groupTeaser).build());
            }
        });

        // DOUBLE_BOTTOM drops the top padding and DOUBLE_TOP drops the bottom one. Any other type,
        // including null, gets base padding on both sides.
        if (teaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_BOTTOM) {
            setPadding(0, padding);
        } else if (teaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_TOP) {
            setPadding(padding, 0);
        } else {
            setPadding(padding, padding);
        }
    }
}
