/*
 * Adapter for the paginated event list of one match. Each event row is shown as a home, away or
 * general view holder, chosen by comparing the event's primary team with the match's home team.
 * The footer view type 9000 goes to FooterViewHolder and its binding to PaginationAdapter. Row
 * margins depend on the position, so the first and last rows get extra space.
 */
package com.bradara.ucl.ui.matchdetail.event;

import android.support.v7.widget.ek;
import android.support.v7.widget.ey;
import android.view.ViewGroup;

import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.MatchEvent;
import com.bradara.ucl.ui.adapter.PaginationAdapter;

public class MatchEventAdapter extends PaginationAdapter<MatchEvent> {

    /**
     * View type values for event rows; 9000 is kept apart for the footer.
     */
    private static final int VIEW_TYPE_GENERAL = 0;
    private static final int VIEW_TYPE_HOME = 1;
    private static final int VIEW_TYPE_AWAY = 2;

    private final MatchWrapper matchWrapper;

    public MatchEventAdapter(final MatchWrapper matchWrapper) {
        this.matchWrapper = matchWrapper;
    }

    // 9000 is the footer view type
    @Override
    public ey onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 9000, home or away falls through to the general holder.
        return
            viewType == 9000
                ? FooterViewHolder.create(parent)
                : viewType == VIEW_TYPE_HOME
                    ? MatchEventHomeViewHolder.create(parent)
                    : viewType == VIEW_TYPE_AWAY
                        ? MatchEventAwayViewHolder.create(parent)
                        : MatchEventGeneralViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(ey holder, int position) {
        if (getItemViewType(position) == 9000) {
            // Footer binding is left to PaginationAdapter.
            super.onBindViewHolder(holder, position);
        } else {
            ((MatchEventViewHolder) holder).display(itemList.get(position));

            //work out which margin to use
            int largeMargin = holder.itemView.getContext().getResources().getDimensionPixelSize(2131427469);
            int smallMargin = holder.itemView.getContext().getResources().getDimensionPixelSize(2131427465);
            ek params = (ek) holder.itemView.getLayoutParams();
            // First row: large top and small bottom margin; last position: no top and large bottom
            // margin; all others: no top and small bottom margin. With getItemCount() at 5,
            // position 4 counts as last.
            if (position == 0) {
                params.setMargins(params.leftMargin, largeMargin, params.rightMargin, smallMargin);
            } else if (position == getItemCount() - 1){
                params.setMargins(params.leftMargin, 0, params.rightMargin, largeMargin);
            } else {
                params.setMargins(params.leftMargin, 0, params.rightMargin, smallMargin);
            }
            holder.itemView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemViewType(int position) {
        final int itemViewType;
        if (isItemViewTypeFooter(position)) {
            itemViewType = 9000;
        } else {
            MatchEvent matchEvent = itemList.get(position);
            // An event without a primary team is general; otherwise its team id is compared with
            // the home team id, so any other team counts as away.
            itemViewType = matchEvent.getPrimaryTeam() != null
                ? matchWrapper.getHomeTeam().getId().equals(matchEvent.getPrimaryTeam().getId()) ? VIEW_TYPE_HOME : VIEW_TYPE_AWAY
                : VIEW_TYPE_GENERAL;
        }

        return itemViewType;
    }
}
