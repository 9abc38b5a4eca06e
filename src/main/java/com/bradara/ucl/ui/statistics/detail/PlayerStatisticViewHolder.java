/*
 * Shows one ranked player line in a statistics detail list: a round photo, the short name, the
 * team name and the first statistic's value, with a divider under every line but the last. The
 * first position gets a bordered circle and later ones a plain circle; a click opens the player's
 * detail on its statistics tab.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.RequestCreator;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.player.PlayerDetailFragment;

import me.grantland.widget.AutofitTextView;

public class PlayerStatisticViewHolder extends BaseViewHolder {

    int borderRadius;
    int borderColor;
    protected float playerNameSize;

    protected ImageView playerImage;
    protected AutofitTextView playerName;
    protected TextView playerTeamName;
    protected TextView value;
    protected View divider;

    public PlayerStatisticViewHolder(View itemView) {
        super(itemView);
    }

    public static PlayerStatisticViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.statistics_player_item, parent, false);
        return new PlayerStatisticViewHolder(view);
    }

    public void displayPlayerStatistics(final PlayerStatistics playerStatistics, int position, boolean lastElement) {
        RequestCreator creator = PicassoProvider.with(getContext())
                .load(playerStatistics.getPlayer().getImageUrl());

        // Position 0 gets the bordered circle with the bound color and radius; positions 1, 2 and
        // onward use the no-argument CircleTransformation.
        if (position == 0) {
            creator.transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius));
        } else {
            creator.transform(new PicassoProvider.CircleTransformation());
        }

        // The placeholder is added once the transformation is chosen, and into starts the load for
        // playerImage.
        creator.placeholder(R.drawable.placeholder_player).into(playerImage);

        // The name size is set again in pixels on every bind, so each reused AutofitTextView
        // starts from the full size before fitting the new name.
        playerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, playerNameSize);
        playerName.setText(playerStatistics.getPlayer().getDisplayNameShort());
        playerTeamName.setText(playerStatistics.getTeam().getDisplayName());

        // Only the first statistic is shown, so an entry with an empty statistics list fails at
        // get(0).
        value.setText(((PlayerStatistic) playerStatistics.getStatistics().get(0)).getValueDisplayString());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerDetailFragment.show(v.getContext(), playerStatistics.getPlayer(), playerStatistics.getTeam(), PlayerDetailFragment.Tab.STATS);
            }
        });

        // Visibility is set in both branches because holders are reused: a holder that was last in
        // one bind may sit in the middle in the next.
        if (lastElement) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }
}
