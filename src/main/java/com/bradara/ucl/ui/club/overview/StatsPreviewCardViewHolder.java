/*
 * Fills a club statistics preview card from a StatsPreviewTeaser: a phase title, a circle
 * summarising wins, draws and losses, up to four numeric table rows and an optional disciplinary
 * row. displayFeedItemTeaser picks each statistic out of the teaser's list by type. It then
 * updates each part only when the statistics that part needs are present, so a missing part keeps
 * whatever the views already held.
 */
package com.bradara.ucl.ui.club.overview;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.club.stats.viewholder.StatsTableBaseViewHolder;
import com.bradara.ucl.ui.view.ModernPercentCircleView;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatsPreviewCardViewHolder extends StatsTableBaseViewHolder {

    protected TextView titleView;

    protected ModernPercentCircleView circleView;

    protected TextView circleInnerNumber;

    protected TextView winsLabel;

    protected TextView drawValue;

    protected TextView drawLabel;

    protected TextView lossesValue;

    protected TextView lossesLabel;

    private StatsPreviewCardViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The constructor is private, so this factory is the only way to build the holder; false
     * leaves attaching the view to the caller.
     */
    public static StatsPreviewCardViewHolder create(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View itemView = inflater.inflate(R.layout.club_overview_stats_preview, container, false);
        return new StatsPreviewCardViewHolder(itemView);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        final Resources res = getContext().getResources();
        final StatsPreviewTeaser teaser = (StatsPreviewTeaser) feedItemTeaser.getTeaser();

        // LinkedHashMap keeps insertion order, so iterating it yields the labels in the order they
        // are put below, skipping absent stats.
        Map<String, String> statsDisplayDataMap = new LinkedHashMap<>();

        // get the stats to display
        Statistic wonStats = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.MATCHES_WON);
        Statistic drawStats = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.MATCHES_DRAWN);
        Statistic lossesStats = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.MATCHES_LOST);

        Statistic goalsStats = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.GOALS_SCORED);
        Statistic totalAttemptsStats = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.ATTEMPTS);
        Statistic passAccuracyStats = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.PASSES_ACCURACY);
        Statistic possessionStats = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.BALL_POSSESSION_PERC);

        Statistic redCardsStats = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.RED_CARDS);
        Statistic yellowCardsStats = Statistic.filterByType(teaser.getStatistics(), Statistic.Type.YELLOW_CARDS);

        // show correct statistics phase
        switch (teaser.getPhase()) {
            case QUALIFYING:
                this.titleView.setText(R.string.club_stats_mode_qualifying);
                break;
            case TOURNAMENT:
                this.titleView.setText(R.string.club_stats_mode_tournament);
                break;
            // Any other phase leaves titleView's text unchanged.
            default:
                break;
        }

        // update won/draw/losses summary
        if (wonStats != null && drawStats != null && lossesStats != null) {
            // This block runs only when wins, draws and losses are all found.
            this.circleInnerNumber.setText(wonStats.getValueDisplayString());
            this.drawValue.setText(drawStats.getValueDisplayString());
            this.lossesValue.setText(lossesStats.getValueDisplayString());

            // getQuantityString picks the plural form from the count, so one win and three wins
            // can read differently.
            this.winsLabel.setText(res.getQuantityString(R.plurals.club_stats_wins, wonStats.getValue()));
            this.drawLabel.setText(res.getQuantityString(R.plurals.club_stats_draws, drawStats.getValue()));
            this.lossesLabel.setText(res.getQuantityString(R.plurals.club_stats_losses, lossesStats.getValue()));

            // compute percentages
            int matchesPlayed = wonStats.getValue() + drawStats.getValue() + lossesStats.getValue();
            // Dividing by matchesPlayed/100 turns a count into a percentage. For example, 6 wins,
            // 2 draws and 2 losses give 10 played, so wonPerc is 6/0.1 = 60 and drawPerc is 20.
            Float wonPerc = wonStats.getValue() / (matchesPlayed / 100f);
            Float drawPerc = drawStats.getValue() / (matchesPlayed / 100f);

            // The first progress covers wins plus draws (80 in the example) and the second covers
            // wins alone (60), leaving the draw share between them. The int casts truncate, so
            // 66.67 becomes 66.
            this.circleView.setProgress((int) (wonPerc + drawPerc));
            this.circleView.setSecondProgress((int) (wonPerc.floatValue()));
        }

        // display the "table" of stats
        if (goalsStats != null) statsDisplayDataMap.put(getContext().getString(R.string.club_stats_goals), goalsStats.getValueDisplayString());
        if (totalAttemptsStats != null) statsDisplayDataMap.put(getContext().getString(R.string.club_stats_total_attempts), totalAttemptsStats.getValueDisplayString());
        if (passAccuracyStats != null) statsDisplayDataMap.put(getContext().getString(R.string.club_overview_stats_passes_accuracy), passAccuracyStats.getValueDisplayString());
        if (possessionStats != null) statsDisplayDataMap.put(getContext().getString(R.string.statistics_name_possession_average), possessionStats.getValueDisplayString());

        displayValues(statsDisplayDataMap);

        // display disciplinary
        if (redCardsStats != null && yellowCardsStats != null) {
            // add a divider
            if (statsDisplayDataMap.isEmpty()) {
                // The disciplinary part needs both card counts. When the map was empty, the head
                // divider is shown instead of appending a divider row, so only one separator comes
                // before the disciplinary row.
                this.headDivider.setVisibility(View.VISIBLE);
            } else {
                tableLayout.addView(inflater.inflate(R.layout.stats_table_divider, this.tableLayout, false));
            }

            // build row for disciplinary stats
            TableRow row = (TableRow)inflater.inflate(R.layout.club_overview_stats_row_disciplinary, this.tableLayout, false);
            // The results of a_2.a on the row for each card id are cast to TextViews and given the
            // yellow and red counts, and the row is then appended last.
            TextView yellow = (TextView) a_2.a(row, R.id.club_stats_comp_table_row_yellow_card);
            TextView red = (TextView) a_2.a(row, R.id.club_stats_comp_table_row_red_card);
            yellow.setText(yellowCardsStats.getValueDisplayString());
            red.setText(redCardsStats.getValueDisplayString());
            tableLayout.addView(row);
        }
    }

}
