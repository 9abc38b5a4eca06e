/*
 * Shows a club's wins, draws and losses for a competition phase, either as a percentage circle
 * with counts or as a text saying why there are no statistics. displayWinLooseDraw records the
 * phase first. It then looks up the three match statistics by type. The circle group is used only
 * when all three exist and their total is positive. The phase spinner and listener are handed to
 * BasePhaseSelectorViewHolder at construction.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistic;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.adapter.PhaseSpinnerAdapter;
import com.bradara.ucl.ui.base.BasePhaseSelectorViewHolder;
import com.bradara.ucl.ui.base.BaseStatsFragment;
import com.bradara.ucl.ui.view.ModernPercentCircleView;

import java.util.List;

public class ClubWinLooseDrawViewHolder extends BasePhaseSelectorViewHolder {

    protected ModernPercentCircleView circleView;

    protected TextView winsView;

    protected TextView winsLabel;

    protected TextView drawView;

    protected TextView drawLabel;

    protected TextView lossesView;

    protected TextView lossesLabel;

    protected LinearLayout innerCircleLayout;

    protected LinearLayout drawsLossesLayout;

    protected TextView noStatisticsView;

    private ClubWinLooseDrawViewHolder(View v, PhaseSpinnerAdapter.PhaseChangeListener phaseChangeListener) {
        // The spinner's resource id and the change listener are passed to the base class together
        // with the root view.
        super(v, R.id.club_stats_wld_phase_spinner, phaseChangeListener);
    }


    /**
     * The layout is inflated against the parent without attaching it, so the list that owns the
     * holder does the attaching.
     */
    public static ClubWinLooseDrawViewHolder create(ViewGroup parent, PhaseSpinnerAdapter.PhaseChangeListener phaseChangeListener) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_stats_win_loose_draw, parent, false);
        return new ClubWinLooseDrawViewHolder(root, phaseChangeListener);
    }

    @SuppressLint("StringFormatInvalid")
    public void displayWinLooseDraw(List<TeamStatistic> statistics, CompetitionPhase phase,
                                    BaseStatsFragment.StatsAvailability availability, TeamTeaser teamTeaser){
        // The phase is recorded before anything is drawn, whichever branch runs below.
        setCurrentPhase(phase);

        Resources res = getContext().getResources();

        // Each lookup is checked for null below, so a list without one of these three types leads
        // to the no-statistics branch.
        Statistic winStatistic = Statistic.filterByType(statistics, Statistic.Type.MATCHES_WON);
        Statistic drawStatistic = Statistic.filterByType(statistics, Statistic.Type.MATCHES_DRAWN);
        Statistic lostStatistic = Statistic.filterByType(statistics, Statistic.Type.MATCHES_LOST);

        // A total of zero or less also takes this branch. This keeps the percentage division below
        // from dividing by zero.
        if (winStatistic == null || drawStatistic == null || lostStatistic == null ||
                (winStatistic.getValue() + drawStatistic.getValue() + lostStatistic.getValue() <= 0)) {
            // hide/show views
            circleView.setVisibility(View.GONE);
            innerCircleLayout.setVisibility(View.GONE);
            drawsLossesLayout.setVisibility(View.GONE);

            // load no stats view
            if (availability != null) {
                noStatisticsView.setVisibility(View.VISIBLE);

                // Any availability value other than the three cases handled leaves the text empty.
                // teamTeaser is read only in those three cases.
                String noStatisticsText = "";
                switch (availability) {
                case ONLY_QUALIFYING:
                    noStatisticsText = String.format(
                            res.getString(R.string.club_stats_only_qualifying), teamTeaser.getDisplayName());
                    break;
                case ONLY_TOURNAMENT:
                    noStatisticsText = String.format(
                            res.getString(R.string.club_stats_only_tournament), teamTeaser.getDisplayName());
                    break;
                case NO_MATCHES:
                    // NO_MATCHES uses the general empty-statistics string, filled with the team's
                    // display name.
                    noStatisticsText = String.format(res.getString(R.string.stats_empty), teamTeaser.getDisplayName());
                    break;
                }
                noStatisticsView.setText(noStatisticsText);
            }
        } else {
            // hide/show views
            circleView.setVisibility(View.VISIBLE);
            // This branch reverses every visibility the other branch sets, so a holder reused for
            // a different phase shows the right group.
            innerCircleLayout.setVisibility(View.VISIBLE);
            drawsLossesLayout.setVisibility(View.VISIBLE);

            // turn off noStatisticsView
            noStatisticsView.setVisibility(View.GONE);

            winsView.setText(winStatistic.getValueDisplayString());
            drawView.setText(drawStatistic.getValueDisplayString());
            lossesView.setText(lostStatistic.getValueDisplayString());

            // The plural form of each label follows the integer count, for example one win against
            // three wins.
            winsLabel.setText(res.getQuantityString(R.plurals.club_stats_wins, winStatistic.getValue()));
            drawLabel.setText(res.getQuantityString(R.plurals.club_stats_draws, drawStatistic.getValue()));
            lossesLabel.setText(res.getQuantityString(R.plurals.club_stats_losses, lostStatistic.getValue()));

            // Example: 6 wins, 3 draws and 1 loss give matchSum 10. Since 10 / 100f is 0.1,
            // percentWin is 60 and percentDraw is 30.
            int matchSum = winStatistic.getValue() + drawStatistic.getValue() + lostStatistic.getValue();

            // Dividing by the float matchSum / 100f avoids integer division. With 1 win out of 3
            // matches, the result is 33.33.
            Float percentWin = winStatistic.getValue() / (matchSum / 100.f);
            Float percentDraw = drawStatistic.getValue() / (matchSum / 100.f);

            // The outer progress covers wins plus draws, so the rest of the circle stands for
            // losses. In the example this is 90.
            Float innerProgress = percentWin + percentDraw;

            // intValue truncates, so 33.33 + 33.33 gives 66 and not 67. In the example the calls
            // are setProgress(90) and setSecondProgress(60).
            circleView.setProgress(innerProgress.intValue());
            circleView.setSecondProgress(percentWin.intValue());
        }
    }
}
