/*
 * List row showing one player's statistic: photo, name, team and value. create inflates the row,
 * and displayPlayerStatistics fills it. Position 0 gets a highlighted theme and a bordered round
 * photo; every other row gets the normal theme. Because holders are reused, each bind resets the
 * theme, text size, click handler and divider, and onViewRecycled puts the row back on the normal
 * theme. Tapping a row opens the player's detail on its stats tab when a competition is available.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.squareup.picasso.RequestCreator;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.player.PlayerDetailFragment;

import me.grantland.widget.AutofitTextView;

class PlayerStatisticViewHolder extends BaseViewHolder {

    @BindView(R.id.stats_player_image) ImageView playerImage;
    @BindView(R.id.stats_player_name) AutofitTextView playerName;
    @BindView(R.id.stats_player_team_name) TextView playerTeamName;
    @BindView(R.id.stats_player_value) TextView value;
    @BindView(R.id.stats_player_divider) View divider;

    /**
     * Pixel value, applied with COMPLEX_UNIT_PX in displayPlayerStatistics.
     */
    @BindDimen(R.dimen.stats_player_name_size) float playerNameSize;
    @BindDimen(R.dimen.stats_player_image_border_radius) int borderRadius;

    @BindColor(R.color.statistics_top_item_background) int colorTopPlayerBackground;
    @BindColor(R.color.statistics_top_item_image_border) int colorTopPlayerImageBorder;
    @BindColor(R.color.statistics_top_item_text) int colorTopPlayerText;
    @BindColor(R.color.statistics_background) int colorBackground;
    @BindColor(R.color.statistics_text) int colorText;

    /**
     * Private, so rows are made only through create, which inflates the matching layout.
     */
    private PlayerStatisticViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static PlayerStatisticViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.statistics_player_item, parent, false);
        return new PlayerStatisticViewHolder(view);
    }

    void displayPlayerStatistics(@NonNull final PlayerStatistics statistics, int position, boolean isLast) {
        final RequestCreator creator = PicassoProvider.with(getContext())
                .load(statistics.getPlayer().getImageUrl());

        // Only the first row gets the top theme. Both branches set every colour, so a reused row
        // never keeps the other theme.
        if (position == 0) {
            setTopPlayerTheme();
            creator.transform(new PicassoProvider.CircleTransformation(colorTopPlayerImageBorder, borderRadius));
        } else {
            setNormalTheme();
            creator.transform(new PicassoProvider.CircleTransformation());
        }
        creator.placeholder(R.drawable.placeholder_player)
                .into(playerImage);

        // Reset on each bind so a reused row starts from the dimension value rather than whatever
        // size it was left with.
        playerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, playerNameSize);

        playerName.setText(statistics.getPlayer().getDisplayName());
        playerTeamName.setText(statistics.getTeam().getDisplayName());
        // Only the first entry of getStatistics() is shown. The cast requires that entry to be a
        // PlayerStatistic, and an empty list throws IndexOutOfBoundsException.
        value.setText(((PlayerStatistic) statistics.getStatistics().get(0)).getValueDisplayString());

        // Replaced on every bind so a reused row opens the player it now shows. When
        // getCompetition returns null, the tap does nothing.
        itemView.setOnClickListener(view -> {
            Competition competition = getCompetition();
            if (competition != null) {
                PlayerDetailFragment.show(view.getContext(), competition, statistics.getPlayer(), statistics.getTeam(), PlayerDetailFragment.Tab.STATS);
            }
        });

        // The last row hides its divider. Other rows show it again, since a reused row may have
        // been the last one before.
        if (isLast) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Clears the top-row colours before reuse so they cannot leak into another row.
        setNormalTheme();
    }

    private void setTopPlayerTheme() {
        itemView.setBackgroundColor(colorTopPlayerBackground);
        playerName.setTextColor(colorTopPlayerText);
        playerTeamName.setTextColor(colorTopPlayerText);
        value.setTextColor(colorTopPlayerText);
    }

    private void setNormalTheme() {
        itemView.setBackgroundColor(colorBackground);
        playerName.setTextColor(colorText);
        playerTeamName.setTextColor(colorText);
        value.setTextColor(colorText);
    }
}
