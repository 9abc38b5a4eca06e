/*
 * Shows a group header row with the group name, and a tap opens standings detail for that group.
 * displayHeaderTeaser stores the GroupTeaser in a field that the click listener reads at click
 * time, so a reused holder opens the group it last displayed. Vertical padding depends on the
 * header type.
 */
package com.bradara.ucl.ui.matchesdraws;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.GroupTeaser;
import com.bradara.ucl.rest.model.HeaderTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.ui.standings.StandingsDetailFragmentBuilder;

public class GroupHeaderViewHolder extends FeedItemTeaserCardViewHolder {

    protected TextView groupName;
    private GroupTeaser groupTeaser;
    protected int padding;

    private GroupHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static GroupHeaderViewHolder create(ViewGroup parent) {

        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_match_group_header, parent, false);
        return new GroupHeaderViewHolder(v);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast requires a GroupHeaderTeaser; a plain HeaderTeaser throws ClassCastException.
        displayHeaderTeaser((GroupHeaderTeaser) feedItemTeaser.getTeaser());
    }

    public void displayHeaderTeaser(GroupHeaderTeaser headerTeaser){
        groupTeaser = headerTeaser.getGroupTeaser();
        groupName.setText(headerTeaser.getTitle());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When no main activity is available the tap does nothing.
                if(getMainActivity() != null) {
                    getMainActivity().addContentFragment(new StandingsDetailFragmentBuilder(groupTeaser).build());
                }
            }
        });

        // DOUBLE_BOTTOM drops the top padding, DOUBLE_TOP drops the bottom padding, and every
        // other type keeps both.
        if(headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_BOTTOM){
            setPadding(0, padding);
        } else if(headerTeaser.getHeaderType() == HeaderTeaser.HeaderType.DOUBLE_TOP){
            setPadding(padding, 0);
        } else {
            setPadding(padding, padding);
        }
    }

    private void setPadding(int top, int bottom){
        itemView.setPadding(itemView.getPaddingLeft(), top, itemView.getPaddingRight(), bottom);
    }
}
