/*
 * Adds jersey items to a club grid list. Among ClubsGridItem entries it claims those that are
 * BaseJersey and reuses ClubsAdapter.ViewHolder for their rows. Each row displays its jersey with
 * the selection listener and logo size given at construction.
 */
package com.bradara.ucl.ui.selfiesticker;

import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.ui.clubs.ClubsAdapter;
import com.bradara.ucl.ui.clubs.ClubsGridItem;
import com.bradara.ucl.ui.selfiesticker.jersey.BaseJersey;

import java.util.List;

public class JerseyClubAdapterDelegate extends AbsListItemAdapterDelegate<BaseJersey, ClubsGridItem, ClubsAdapter.ViewHolder> {

    public interface OnJerseySelectedListener {
        void onJerseySelected(BaseJersey jersey);
    }

    /**
     * Passed unchanged to each bound row's display call.
     */
    private final OnJerseySelectedListener onTeamSelectedListener;
    private final TeamLogoLoader.Size teamIconSize;

    public JerseyClubAdapterDelegate(final OnJerseySelectedListener onTeamSelectedListener, final TeamLogoLoader.Size teamIconSize) {
        this.onTeamSelectedListener = onTeamSelectedListener;
        this.teamIconSize = teamIconSize;
    }


    @Override
    protected boolean isForViewType(final ClubsGridItem item, final List<ClubsGridItem> items, final int position) {
        // Only BaseJersey items match; other item types are left to the adapter's other delegates.
        return item instanceof BaseJersey;
    }

    @Override
    public ClubsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        return new ClubsAdapter.ViewHolder(parent);
    }

    @Override
    protected void onBindViewHolder(final BaseJersey jersey, final ClubsAdapter.ViewHolder viewHolder) {
        viewHolder.display(jersey, onTeamSelectedListener, teamIconSize);
    }

}
