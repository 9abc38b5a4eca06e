/*
 * Feeds a list of TeamTeasers to a RecyclerView as rows inflated from draw_pager_group_item.
 * setItemList replaces the list and reports that every row changed. onBindViewHolder passes the
 * teaser at each position to TeamTeaserViewHolder.displayItem, which shows the team name or a
 * numbered label, along with a logo.
 */
package com.bradara.ucl.ui.draw.detail;

import android.graphics.Color;
import android.support.v4.c.b_2;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class DrawTeamGroupAdapter extends RecyclerView.a_2<DrawTeamGroupAdapter.TeamTeaserViewHolder> {

    /**
     * Null until setItemList is called. getItemCount reads its size directly, so the adapter needs
     * a list before the view asks for rows.
     */
    private List<TeamTeaser> teamList;

    public void setItemList(List<TeamTeaser> teamTeasers) {
        teamList = teamTeasers;
        notifyDataSetChanged();
    }

    @Override
    public TeamTeaserViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.draw_pager_group_item, viewGroup, false);
        return new TeamTeaserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamTeaserViewHolder teamTeaserViewHolder, int i) {
        TeamTeaser teaser = teamList.get(i);
        teamTeaserViewHolder.displayItem(teaser);
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    /**
     * Inner and not static, so each holder keeps a reference to its adapter.
     */
    public class TeamTeaserViewHolder extends BaseViewHolder {
        ImageView imageView;
        TextView textView;

        public TeamTeaserViewHolder(View view) {
            super(view);
        }

        public void displayItem(TeamTeaser teamTeaser) {
            // A null teaser leaves the row's previous text and image in place.
            if (teamTeaser != null) {
                // With no display name, the label comes from the draw_detail_team format string
                // with the 1-based row, so adapter position 2 formats the number 3. The text
                // colour comes from b_2.c for draw_group_undrawn_team_color.
                if (teamTeaser.getDisplayName() == null) {
                    textView.setText(String.format(getContext().getString(R.string.draw_detail_team), getAdapterPosition() + 1));
                    textView.setTextColor(b_2.c(getContext(),R.color.draw_group_undrawn_team_color));
                } else {
                    textView.setText(teamTeaser.getDisplayName());
                    // Named teams are set back to black, because a recycled row may still carry
                    // the undrawn colour.
                    textView.setTextColor(Color.BLACK);
                }
                // The placeholder drawable stands in for the logo until it loads.
                TeamLogoLoader.load(teamTeaser).withSize(TeamLogoLoader.Size.MEDIUM).placeholder(R.drawable.ic_draw_team_placeholder).into(imageView);
            }
        }
    }
}
