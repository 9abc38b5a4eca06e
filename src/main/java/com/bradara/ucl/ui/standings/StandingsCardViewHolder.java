/*
 * A card showing one group's standings, used both in the standings list and in the home feed. bind
 * prefers the copy held by StandingsProvider over the standings passed in, and makes a tap on the
 * card open that group's detail fragment. In the home feed an extra button opens the all-groups
 * screen; elsewhere the button is hidden. displayFeedItemTeaser sends feed teasers through bind.
 */
package com.bradara.ucl.ui.standings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.StandingsProvider;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

public class StandingsCardViewHolder extends FeedItemTeaserCardViewHolder {

    protected StandingsView standingsView;
    protected Button buttonLayout;
    private final boolean isInsideHomefeed;

    public StandingsCardViewHolder(View itemView, boolean isInsideHomefeed) {
        super(itemView);

        this.isInsideHomefeed = isInsideHomefeed;
        // buttonLayout is used right after the superclass constructor, so it must already be
        // bound, or this throws a NullPointerException.
        if (!isInsideHomefeed) {
            buttonLayout.setVisibility(View.GONE);
        } else {
            buttonLayout.setText(R.string.standings_card_all_groups);
        }
    }

    public static StandingsCardViewHolder create(ViewGroup parent) {
        return create(parent, false);
    }

    public static StandingsCardViewHolder create(ViewGroup parent, boolean isInsideHomefeed) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_group_standings, parent, false);

        return new StandingsCardViewHolder(itemView, isInsideHomefeed);
    }

    public void bind(final GroupStandings groupStandings) {
        if(standingsView != null){
            // Looks up by group id. If the provider has standings for that group they are shown;
            // otherwise the argument is shown.
            GroupStandings cachedStandings = StandingsProvider.with(getContext()).getGroupStandings(groupStandings.getGroupId());
            if(cachedStandings != null){
                standingsView.displayStandings(cachedStandings);
            } else {
                standingsView.displayStandings(groupStandings);
            }
        }

        // Only home-feed cards need a button listener, since everywhere else the button is GONE.
        if (isInsideHomefeed) {
            buttonLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getMainActivity() != null) {
                        getMainActivity().addContentFragment(new AllStandingsFragment());
                    }
                }
            });
        }

        // The listener is set again on every bind, so a recycled card opens the group it now
        // shows. The detail fragment receives the argument, not the cached copy.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getMainActivity() != null) {
                    getMainActivity().addContentFragment(new StandingsDetailFragmentBuilder(groupStandings.getGroup()).groupStandings(groupStandings).build());
                }
            }
        });
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast expects the teaser to be GroupStandings; anything else throws a
        // ClassCastException.
        bind((GroupStandings) feedItemTeaser.getTeaser());
    }

    public StandingsView getStandingsView() {
        return standingsView;
    }
}
