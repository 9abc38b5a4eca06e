/*
 * Shows a draw group's name above a DrawResultTeamRowView holding one team per slot. bind sorts
 * the group's slots by their order value, takes the first team of each slot, and passes that
 * ordered list to the team row.
 */
package com.bradara.android.core.ui.draw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.draw.DrawGroup;
import com.bradara.android.core.rest.model.draw.DrawTeamSlot;
import com.bradara.android.core.rest.model.team.TeamTeaser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DrawResultGroupPairView extends ConstraintLayout {

    @BindView(R.id.group_name)
    public TextView groupName;

    @BindView(R.id.team_row)
    public DrawResultTeamRowView teamRow;

    public DrawResultGroupPairView(Context context) {
        this(context, null);
    }

    public DrawResultGroupPairView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("WeakerAccess")
    public DrawResultGroupPairView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.draw_result_group_item, this);
        // Sets the card background colour in code, so it applies whatever background the inflated
        // layout declares for its children.
        setBackgroundResource(R.color.match_card_background);
        ButterKnife.bind(this);
    }

    public void bind(@NonNull DrawGroup group) {
        this.groupName.setText(group.getGroupName());

        List<DrawTeamSlot> drawTeamSlots = group.getDrawTeamSlots();
        // Collections.sort works in place, so if getDrawTeamSlots returns the group's backing
        // list, the group itself is reordered as well.
        orderTeamsByOrder(drawTeamSlots);

        ArrayList<TeamTeaser> teams = new ArrayList<>(drawTeamSlots.size());

        for (DrawTeamSlot team : drawTeamSlots) {
            // Only the first team of each slot is shown. A slot with an empty team list makes
            // get(0) throw.
            teams.add(team.getTeams().get(0));
        }

        // The team row receives exactly one team per slot, in slot order.
        teamRow.bind(teams);
    }

    private void orderTeamsByOrder(@NonNull List<DrawTeamSlot> teamSlots) {
        Collections.sort(teamSlots, new Comparator<DrawTeamSlot>() {
            @Override
            public int compare(DrawTeamSlot t0, DrawTeamSlot t1) {
                // Sorts ascending by getOrder(), so orders 2, 0, 1 become 0, 1, 2. Because
                // compareTo is called on the order value, a null order throws.
                return t0.getOrder().compareTo(t1.getOrder());
            }
        });
    }
}
