/*
 * Fills a wins, draws and losses card from a list of team statistics, with three counts, their
 * plural labels and a two-ring percent circle. Counts, labels and circle are set from the data
 * only when all three statistics are found. In any other case each count shows "0" and each label
 * uses the zero quantity form.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamStatistic;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.view.ModernPercentCircleView;

import java.util.List;

public class ClubWinLooseDrawViewHolder extends BaseViewHolder {

  @BindView(R.id.club_stats_win_loose_draw_circle) public ModernPercentCircleView circleView;
  @BindView(R.id.club_stats_win_stat_text) public TextView winsView;

  @BindView(R.id.club_stats_win_stat_label) public TextView winsLabel;
  @BindView(R.id.club_stats_draw_stat_text) public TextView drawView;

  @BindView(R.id.club_stats_draw_stat_label) public TextView drawLabel;
  @BindView(R.id.club_stats_losses_stat_text) public TextView lossesView;

  @BindView(R.id.club_stats_losses_stat_labels) public TextView lossesLabel;

  /**
   * Given a view, create the corresponding ViewHolder.
   * The view must have default dimensions and shape.
   */
  public ClubWinLooseDrawViewHolder(@NonNull View view) {
    super(view);
  }

  @NonNull
  public static ClubWinLooseDrawViewHolder create(@NonNull ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_stats_win_loose_draw,
        parent, false);
    return new ClubWinLooseDrawViewHolder(view);
  }

  /**
   * Display Win / Loose / Draw stats
   */
  public void displayWinLooseDraw( @NonNull List<TeamStatistic> data) {

    Resources resources = getContext().getResources();

    Statistic wins = Statistic.filterByType(data, Statistic.Type.MATCHES_WON);
    Statistic draws = Statistic.filterByType(data, Statistic.Type.MATCHES_DRAWN);
    Statistic losses = Statistic.filterByType(data, Statistic.Type.MATCHES_LOST);

    if (wins != null && draws != null && losses != null) {
      winsView.setText(wins.getValueDisplayString());
      drawView.setText(draws.getValueDisplayString());
      lossesView.setText(losses.getValueDisplayString());

      // getQuantityString() takes an int, so the float value is truncated to choose the plural
      // form, while the number shown comes from the display string.
      winsLabel.setText(resources.getQuantityString(R.plurals.core_lib_club_stats_wins,
          wins.getValue().intValue()));

      drawLabel.setText(resources.getQuantityString(R.plurals.core_lib_club_stats_draws,
          draws.getValue().intValue()));

      lossesLabel.setText(resources.getQuantityString(R.plurals.core_lib_club_stats_losses,
          losses.getValue().intValue()));

      // The three values together give the match count, e.g. 5 wins, 3 draws and 2 losses make 10.
      float matchCountFloat = wins.getValue() + draws.getValue() + losses.getValue();
      // Dividing by one hundredth of the count gives a percentage: 5 / (10 / 100) = 50.0. If all
      // three values are 0 this is 0/0, which is NaN, and the int casts below turn NaN into 0.
      float winsPercentage = wins.getValue() / (matchCountFloat / 100);
      // the main progress covers wins and draws together, the second progress covers wins only
      int drawsPercentage = (int) ((winsPercentage + (draws.getValue() / (matchCountFloat / 100))));

      circleView.setProgress(drawsPercentage);
      // Wins are truncated separately for the inner ring, so 50 of 80 in the example; the inner
      // ring never exceeds the main ring.
      circleView.setSecondProgress((int) winsPercentage);

    } else {
      winsView.setText("0");
      drawView.setText("0");
      lossesView.setText("0");

      winsLabel.setText(resources.getQuantityString(R.plurals.core_lib_club_stats_wins, 0));
      drawLabel.setText(resources.getQuantityString(R.plurals.core_lib_club_stats_draws, 0));
      lossesLabel.setText(resources.getQuantityString(R.plurals.core_lib_club_stats_losses, 0));
    }
  }
}
