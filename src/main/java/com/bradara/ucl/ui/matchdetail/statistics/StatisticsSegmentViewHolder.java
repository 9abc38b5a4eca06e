/*
 * Renders one non-header statistics segment as a card with one inflated entry per row. bind sets
 * the card's vertical margins from its adapter position, then empties and refills the inner
 * layout. addStatsEntries picks an entry layout by statistic type and fills the title and values.
 * It bolds the larger of the two values and hides the divider on the final row.
 */
package com.bradara.ucl.ui.matchdetail.statistics;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.ButterKnife;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.TeamStats;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.view.PercentCircleView;

import java.util.List;

/**
 * View Holder showing a statistics based on a segment type
 */
public class StatisticsSegmentViewHolder extends BaseViewHolder {

  /**
   * Both assigned by StatisticsSegmentViewHolder$$ViewBinder.
   */
  CardView cardView;
  LinearLayout cardLayout;

  public StatisticsSegmentViewHolder(View itemView) {
    super(itemView);
  }

  public static StatisticsSegmentViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_stats, parent, false);
    return new StatisticsSegmentViewHolder(view);
  }

  /**
   * adapterSize is the item count of the whole list, used only to recognise the last card.
   */
  public void bind(List<StatisticsRow> statsRows, int adapterSize) {
    // get layout params for adapting it
    RecyclerView.LayoutParams cardLayoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
    int defaultMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.card_margin);
    int centeredMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.card_half_margin);

    // set initial and final margin
    if (getAdapterPosition() == 0) {
      // The first card gets card_margin on top, the last card on the bottom, and the rest
      // card_half_margin on both sides. With a single item the first-card branch wins, so its
      // bottom margin stays at half.
      cardLayoutParams.setMargins(cardLayoutParams.leftMargin, defaultMargin, cardLayoutParams.rightMargin, centeredMargin);
    } else if (getAdapterPosition() == adapterSize - 1) {
      cardLayoutParams.setMargins(cardLayoutParams.leftMargin, centeredMargin, cardLayoutParams.rightMargin, defaultMargin);
    } else {
      cardLayoutParams.setMargins(cardLayoutParams.leftMargin, centeredMargin, cardLayoutParams.rightMargin, centeredMargin);
    }

    // reset stats view and fill with values
    cardLayout.removeAllViews();
    // Clearing first matters because a recycled holder still carries the entries of its previous
    // segment; without it rows would pile up.
    addStatsEntries(cardLayout, statsRows);
  }

  @SuppressLint("SetTextI18n")
  private void addStatsEntries(LinearLayout statsCard, List<StatisticsRow> statsRows) {
    LayoutInflater layoutInflater = LayoutInflater.from(statsCard.getContext());
    for (StatisticsRow statsItem : statsRows) {
      View statsEntry;

      // load correct layout type
      if (statsItem.getType() == TeamStats.StatsType.GOALS_SCORED ||
          statsItem.getType() == TeamStats.StatsType.PASSES_ATTEMPTED) {
        // Goals scored and passes attempted use the larger entry layout; every type not matched
        // below falls through to item_stats_standard.
        statsEntry = layoutInflater.inflate(R.layout.item_stats_bigger, statsCard, false);
      } else if (statsItem.getType() == TeamStats.StatsType.BALL_POSSESSION_PERC) {
        statsEntry = layoutInflater.inflate(R.layout.item_stats_possession, statsCard, false);
        PercentCircleView percentCircleView = ButterKnife.findById(statsEntry, R.id.stats_percent_circle);
        // The home value is read as the whole-number percentage for the circle, so "58" gives 58.
        percentCircleView.setPercentage(Integer.valueOf(statsItem.getHomeValue()));
      } else if (statsItem.getType() == TeamStats.StatsType.PASSES_ACCURACY) {
        statsEntry = layoutInflater.inflate(R.layout.item_stats_pass_accuracy, statsCard, false);
      } else if (statsItem.getType() == TeamStats.StatsType.RED_CARDS ||
          statsItem.getType() == TeamStats.StatsType.YELLOW_CARDS) {
        statsEntry = layoutInflater.inflate(R.layout.item_stats_cards, statsCard, false);
      } else {
        statsEntry = layoutInflater.inflate(R.layout.item_stats_standard, statsCard, false);
      }

      // find textviews and fill with value
      TextView statsTitle = ButterKnife.findById(statsEntry, R.id.stats_title);
      // Every entry layout must contain the title, both value views and the divider; the red value
      // views are optional and checked for null below.
      TextView statsHomeValue = ButterKnife.findById(statsEntry, R.id.stats_value_home);
      TextView statsAwayValue = ButterKnife.findById(statsEntry, R.id.stats_value_away);
      TextView statsHomeValueRed = ButterKnife.findById(statsEntry, R.id.stats_value_home_red);
      TextView statsAwayValueRed = ButterKnife.findById(statsEntry, R.id.stats_value_away_red);
      View statsDivider = ButterKnife.findById(statsEntry, R.id.stats_divider);

      // set segment title
      if (statsItem.getType() == TeamStats.StatsType.PASSES_ACCURACY ||
          statsItem.getType() == TeamStats.StatsType.BALL_POSSESSION_PERC) {
        statsTitle.setText(statsItem.getTitle() + " (%)");
      } else {
        statsTitle.setText(statsItem.getTitle());
      }

      // set home and away value
      statsHomeValue.setText(statsItem.getHomeValue());
      statsAwayValue.setText(statsItem.getAwayValue());
      if (statsHomeValueRed != null) {
        statsHomeValueRed.setText(statsItem.getHomeValueTwo());
      }
      if (statsAwayValueRed != null) {
        statsAwayValueRed.setText(statsItem.getAwayValueTwo());
      }

      // set bold text for higher value
      if (Integer.parseInt(statsItem.getHomeValue()) == Integer.parseInt(statsItem.getAwayValue())) {
        statsHomeValue.setTypeface(null, Typeface.NORMAL);
        statsAwayValue.setTypeface(null, Typeface.NORMAL);
      } else if (Integer.parseInt(statsItem.getHomeValue()) > Integer.parseInt(statsItem.getAwayValue())) {
        statsHomeValue.setTypeface(null, Typeface.BOLD);
        statsAwayValue.setTypeface(null, Typeface.NORMAL);
      } else {
        statsHomeValue.setTypeface(null, Typeface.NORMAL);
        statsAwayValue.setTypeface(null, Typeface.BOLD);
      }

      // make line invisible for the last item
      if (statsRows.indexOf(statsItem) == statsRows.size() - 1) {
        statsDivider.setVisibility(View.INVISIBLE);
      }

      statsCard.addView(statsEntry);
    }
  }
}
