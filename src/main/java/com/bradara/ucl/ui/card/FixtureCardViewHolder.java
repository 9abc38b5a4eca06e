/*
 * Renders a grouped-fixture header card showing the fixture date and, below it, either the year or
 * a count of matches. Holders are built only through create, which inflates card_fixture_grouped.
 */
package com.bradara.ucl.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.Fixture;
import com.bradara.ucl.ui.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FixtureCardViewHolder extends BaseViewHolder {

    /**
     * Built once at class load with the locale current at that moment and shared by every holder.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
    private static final SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy", Locale.getDefault());

    /**
     * Package-private so the binder in this package can assign them.
     */
    TextView dateView;
    TextView yearView;

    private FixtureCardViewHolder(View itemView) {
        super(itemView);
    }

    public static FixtureCardViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_fixture_grouped, parent, false);
        return new FixtureCardViewHolder(view);
    }

    public void display(Fixture fixture, boolean showYear) {
        dateView.setText(DATE_FORMAT.format(fixture.getDate()));
        if (showYear) {
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.setTime(fixture.getDate());

            yearView.setText(YEAR_FORMAT.format(fixture.getDate()));
        } else {
            // The match count is filled into the fixture_card_matches string resource as its
            // format argument.
            yearView.setText(String.format(getContext().getString(R.string.fixture_card_matches), fixture.getNumberOfMatches()));
        }
    }

}
