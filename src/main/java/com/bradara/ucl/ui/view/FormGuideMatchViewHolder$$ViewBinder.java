/*
 * Fills a FormGuideMatchViewHolder's four expanded-row TextView fields by resource ID and reads
 * its win, lose and draw label strings from resources. unbind clears only the four view fields,
 * and the three strings keep their values.
 */
package com.bradara.ucl.ui.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class FormGuideMatchViewHolder$$ViewBinder<T extends FormGuideMatchViewHolder> implements a_2.d_2<T> {
    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.expanded_circle, "field 'expandedCircle'");
        // Each field uses two finder.a calls with the same ID and description, and the second
        // result is cast to TextView.
        target.expandedCircle = (TextView) finder.a(view, R.id.expanded_circle, "field 'expandedCircle'");
        view = (View) finder.a(source, R.id.expanded_match_string, "field 'expandedMatchString'");
        target.expandedMatchString = (TextView) finder.a(view, R.id.expanded_match_string, "field 'expandedMatchString'");
        view = (View) finder.a(source, R.id.expanded_date, "field 'expandedDate'");
        target.expandedDate = (TextView) finder.a(view, R.id.expanded_date, "field 'expandedDate'");
        view = (View) finder.a(source, R.id.expanded_competition, "field 'expandedCompetition'");
        target.expandedCompetition = (TextView) finder.a(view, R.id.expanded_competition, "field 'expandedCompetition'");

        // The labels are read once here, and displayWin, displayLoss and displayDraw reuse them
        // for every match.
        Resources res = finder.a(source).getResources();
        target.winString = res.getString(R.string.formguide_win);
        target.loseString = res.getString(R.string.formguide_lose);
        target.drawString = res.getString(R.string.formguide_draw);
    }

    @Override
    public void unbind(final T target) {
        target.expandedCircle = null;
        target.expandedMatchString = null;
        target.expandedDate = null;
        target.expandedCompetition = null;
    }
}
