/*
 * Fills a statistics preview card from a StatsPreviewTeaser: a title chosen by competition phase,
 * a win/draw/loss circle with counts and plural labels, a key-value table of goals, attempts, pass
 * accuracy and possession, and an optional row of yellow and red cards. Each statistic is looked
 * up by type in the teaser's list, and each block is drawn only if its statistics are found. The
 * table rows go through displayValues and through the tableLayout, headDivider and inflater of
 * StatsTableBaseViewHolder.
 */
package com.bradara.android.core.ui.club.overview;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.club.stats.viewholder.StatsTableBaseViewHolder;
import com.bradara.android.core.ui.view.ModernPercentCircleView;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatsPreviewCardViewHolder extends StatsTableBaseViewHolder {

    @BindView(R.id.title) protected TextView titleView;
    @BindView(R.id.club_stats_wld_circle) protected ModernPercentCircleView circleView;
    @BindView(R.id.club_stats_wld_circle_inner_number) protected TextView circleInnerNumber;
    @BindView(R.id.club_stats_wld_circle_inner_wins_label) protected TextView winsLabel;
    @BindView(R.id.club_stats_wld_draw_value) protected TextView drawValue;
    @BindView(R.id.club_stats_wld_draw_label) protected TextView drawLabel;
    @BindView(R.id.club_stats_wld_losses_value) protected TextView lossesValue;
    @BindView(R.id.club_stats_wld_losses_label) protected TextView lossesLabel;

    private StatsPreviewCardViewHolder(final View view) {
        super(view);
    }

    public static StatsPreviewCardViewHolder create(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_overview_stats_preview, parent, false);
        return new StatsPreviewCardViewHolder(view);
    }

    @Override
    public void displayFeedItemTeaser(final FeedItemTeaser feedItemTeaser) {
        // The item's teaser must be a StatsPreviewTeaser; anything else throws ClassCastException.
        final StatsPreviewTeaser teaser = (StatsPreviewTeaser) feedItemTeaser.getTeaser();
        final Resources res = getContext().getResources();

        // LinkedHashMap keeps insertion order, so the table lists goals, attempts, pass accuracy
        // and possession in that order, skipping any that are not found.
        final Map<String, String> keyLabelMap = new LinkedHashMap<>();

        final Statistic won = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.MATCHES_WON);
        final Statistic draw = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.MATCHES_DRAWN);
        final Statistic lost = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.MATCHES_LOST);

        final Statistic goals = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.GOALS_SCORED);

        final Statistic attempts = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.ATTEMPTS);
        final Statistic passAccuracy = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.PASSES_ACCURACY);
        final Statistic possession = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.BALL_POSSESSION_PERC);

        final Statistic redCards = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.RED_CARDS);
        final Statistic yellowCards = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.YELLOW_CARDS);

        // Only QUALIFYING and TOURNAMENT set a title; any other phase leaves the title text as it
        // was.
        switch (teaser.getPhase()) {
            case QUALIFYING:
                titleView.setText(R.string.core_lib_club_stats_mode_qualifying);
                break;
            case TOURNAMENT:
                titleView.setText(R.string.core_lib_club_stats_mode_tournament);
                break;
        }

        // The circle is drawn only when all three results exist; if any one is missing, the circle
        // and its labels keep their previous content.
        if (won != null && draw != null && lost != null) {
            circleInnerNumber.setText(won.getValueDisplayString());
            drawValue.setText(draw.getValueDisplayString());
            lossesValue.setText(lost.getValueDisplayString());

            // The quantity used to pick each plural form is the value truncated to int.
            winsLabel.setText(res.getQuantityString(R.plurals.core_lib_club_stats_wins, won.getValue().intValue()));
            drawLabel.setText(res.getQuantityString(R.plurals.core_lib_club_stats_draws, draw.getValue().intValue()));
            lossesLabel.setText(res.getQuantityString(R.plurals.core_lib_club_stats_losses, lost.getValue().intValue()));

            // Worked example: 1 win, 1 draw and 1 loss give total 3, wonPercent 1 / 0.03 = 33.3
            // and drawnPercent 33.3 + 33.3 = 66.7. If all three are 0, total is 0 and both
            // divisions yield NaN, which intValue turns into 0.
            final Float total = won.getValue() + draw.getValue() + lost.getValue();
            final Float wonPercent = won.getValue() / (total / 100);
            final Float drawnPercent = wonPercent + draw.getValue() / (total / 100);

            // Progress is the cumulative win-plus-draw share and second progress is the win share;
            // intValue truncates, so the example above sets 66 and 33.
            circleView.setProgress(drawnPercent.intValue());
            circleView.setSecondProgress(wonPercent.intValue());
        }

        if (goals != null) {
            keyLabelMap.put(getContext().getString(R.string.core_lib_club_stats_goals), goals.getValueDisplayString());
        }
        if (attempts != null) {
            keyLabelMap.put(getContext().getString(R.string.core_lib_club_stats_total_attempts), attempts.getValueDisplayString());
        }
        if (passAccuracy != null) {
            keyLabelMap.put(getContext().getString(R.string.core_lib_club_overview_stats_passes_accuracy), passAccuracy.getValueDisplayString());
        }
        if (possession != null) {
            keyLabelMap.put(getContext().getString(R.string.core_lib_statistics_name_possession_average), possession.getValueDisplayString());
        }
        // Also called with an empty map when none of the four statistics exist.
        displayValues(keyLabelMap);

        //Add disciplinary stats if present
        if (redCards != null && yellowCards != null) {
            // With no key-value rows, the head divider is made visible; otherwise a
            // stats_table_divider row is appended to separate the card row from the rows above it.
            if (keyLabelMap.isEmpty()) {
                headDivider.setVisibility(View.VISIBLE);
            } else {
                tableLayout.addView(inflater.inflate(R.layout.stats_table_divider, tableLayout, false));
            }
            // The row is inflated with tableLayout as parent for its layout parameters, but it is
            // attached only by the addView below, after its texts are set.
            final TableRow yellowRedCardsRow = (TableRow) inflater.inflate(R.layout.club_overview_stats_row_disciplinary, tableLayout, false);
            final TextView yellowCardTextView = (TextView) yellowRedCardsRow.findViewById(R.id.club_stats_comp_table_row_yellow_card);
            final TextView redCardTextView = (TextView) yellowRedCardsRow.findViewById(R.id.club_stats_comp_table_row_red_card);

            yellowCardTextView.setText(yellowCards.getValueDisplayString());
            redCardTextView.setText(redCards.getValueDisplayString());
            tableLayout.addView(yellowRedCardsRow);
        }
    }
}
