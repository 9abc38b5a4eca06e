/*
 * Shows one possession statistic as a percent circle, with the same number and a percent sign
 * inside it. create() inflates the possession layout, and the constructor passes the view to the
 * base holder. displayPossession() then sets the circle and the text from a single Statistic.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.view.ModernPercentCircleView;

/**
 * ViewHolder to display club possession stat
 */
public class ClubPossessionViewHolder extends BaseViewHolder {

  @BindView(R.id.club_stats_possession_circle) public ModernPercentCircleView circleView;
  @BindView(R.id.club_stats_possession_circle_inner_number) public TextView circleNumberView;

  public static ClubPossessionViewHolder create(@NonNull ViewGroup parent) {
    // attachToRoot is false, so the view gets the parent's layout params but is not added to the
    // parent here; the caller attaches it.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_stats_possession, parent, false);
    return new ClubPossessionViewHolder(view);
  }

  /**
   * Given a view, create the corresponding ViewHolder.
   * The view must have default dimensions and shape.
   */
  public ClubPossessionViewHolder(@NonNull View view) {
    super(view);

  }

  /**
   * Display the club possession stats
   */
  @SuppressLint("SetTextI18n")
  public void displayPossession(@NonNull Statistic possessionStatistic) {
    // The circle takes an int and Float.intValue() truncates toward zero, so 57.8 fills 57 while
    // the text below shows the display string.
    circleView.setProgress(possessionStatistic.getValue().intValue());
    // The percent sign is appended directly, which is what the SetTextI18n suppression covers.
    circleNumberView.setText(possessionStatistic.getValueDisplayString() + "%");
  }
}
