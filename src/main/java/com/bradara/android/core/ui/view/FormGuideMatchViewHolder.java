/*
 * Fills two views of one form-guide result: a given circle, and an expanded layout whose text
 * views ButterKnife binds in the constructor. bind styles both circles alike from the result's
 * circle model, then writes the match line and the date line.
 */
package com.bradara.android.core.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.bradara.android.core.component.ui.formguide.FormGuideCircleViewModel;
import com.bradara.android.core.component.ui.formguide.FormGuideMatchViewModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One form-guide result shown twice: as a compact circle and in an expanded row with the match,
 * and the date with the competition on its second line.
 */
public class FormGuideMatchViewHolder {

    @NonNull
    public final TextView circle;
    public TextView expandedCircle;
    public TextView expandedMatchString;
    public TextView expandedMatchString2ndLine;

    public FormGuideMatchViewHolder(@NonNull TextView circle, @NonNull View expandedView) {
        this.circle = circle;
        // Fills the three expanded fields from expandedView; they stay null until this runs.
        ButterKnife.bind(this, expandedView);
    }

    public void bind(@NonNull FormGuideMatchViewModel match) {
        FormGuideCircleViewModel circleModel = match.circle();
        for (TextView view : new TextView[]{circle, expandedCircle}) {
            view.setText(circleModel.text());
            view.setTextColor(ContextCompat.getColor(view.getContext(), circleModel.textColor()));
            view.setBackgroundResource(circleModel.backgroundDrawable());
        }
        // For example "Home 2 - 1 Away": home name, home score, a dash, away score and away name.
        expandedMatchString.setText(match.homeTeamName() + " " + match.homeTeamScore() + " - " + match.awayTeamScore() + " " + match.awayTeamName());
        String date = new SimpleDateFormat("d MMM", Locale.getDefault()).format(match.date());
        // The date uses the device locale with no leading zero, for example "5 Mar" in English.
        // The competition name follows after a space when known.
        expandedMatchString2ndLine.setText(match.competitionName() != null ? date + " " + match.competitionName() : date);
    }
}
