/*
 * Wraps a DrawPotTeamRowView in a RecyclerView holder, inflating item_draw_pot_team_row and
 * passing each bound list of team teasers straight to that view.
 */
package com.bradara.android.core.ui.draw.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.draw.view.DrawPotTeamRowView;

import java.util.List;

public class DrawDetailTeamRowViewHolder extends BaseViewHolder {

    @BindView(R.id.draw_team_row)
    public DrawPotTeamRowView drawTeamRowView;

    public DrawDetailTeamRowViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static DrawDetailTeamRowViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draw_pot_team_row, parent, false);
        return new DrawDetailTeamRowViewHolder(view);
    }

    /**
     * DrawPotTeamRowView.bind does all the layout of the teams; this holder keeps no state of its
     * own.
     */
    public void bind(@NonNull List<TeamTeaser> teamTeasers) {
        drawTeamRowView.bind(teamTeasers);
    }
}
