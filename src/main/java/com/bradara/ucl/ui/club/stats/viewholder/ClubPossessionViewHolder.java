/*
 * Shows a team's possession as a percent circle with the same value printed inside it. create
 * inflates the possession layout, and the two view fields are assigned by
 * ClubPossessionViewHolder$$ViewBinder.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.view.ModernPercentCircleView;

public class ClubPossessionViewHolder extends BaseViewHolder {

    protected ModernPercentCircleView circleView;

    protected TextView circleNumberView;

    private ClubPossessionViewHolder(View itemView) {
        super(itemView);
    }

    public static ClubPossessionViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_stats_possession, parent, false);
        return new ClubPossessionViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    public void displayPossession(Statistic possessionStat) {
        circleView.setProgress(possessionStat.getValue());
        // String.valueOf makes the label show the number itself, since an int passed straight to
        // setText would be taken as a string resource id. The SuppressLint above silences the lint
        // warning about setting such non-resource text.
        circleNumberView.setText(String.valueOf(possessionStat.getValue()));
    }
}
