/*
 * Shows the heading of a fixture group, with a date line and a second line below it. display
 * writes either a single day or a date span into the date line. The second line shows either the
 * year or the number of matches, depending on groupByYear. Both formats are built once with the
 * locale LanguageHelper reports when the class loads.
 */
package com.bradara.android.core.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.model.DateRange;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FixtureCardViewHolder extends BaseViewHolder {
    /**
     * Gives the short weekday name, a two-digit day and the short month name.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("EEE dd MMM", LanguageHelper.getLocale());
    public static final SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy", LanguageHelper.getLocale());

    @BindView(R.id.fixture_date)
    public TextView dateView;

    @BindView(R.id.fixture_year)
    public TextView yearView;

    public FixtureCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static FixtureCardViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_fixture_grouped, parent, false);
        return new FixtureCardViewHolder(view);
    }

    public void display(DateRange dateRange, boolean groupByYear) {
        // Equal start and end dates mean a single day, which is shown with DATE_FORMAT; any other
        // pair is formatted as a span by DateTimeHelper. Neither date may be null.
        if (!dateRange.getDateFrom().equals(dateRange.getDateTo())) {
            dateView.setText(DateTimeHelper.formatDateRange(dateRange.getDateFrom(), dateRange.getDateTo()));
        } else {
            dateView.setText(DATE_FORMAT.format(dateRange.getDateFrom()));
        }

        // When grouping by year, the second line shows the start date's year. Otherwise it fills
        // the core_lib_fixture_card_matches format string with the match count.
        if (groupByYear) {
            Calendar calendar = Calendar.getInstance(LanguageHelper.getLocale());
            calendar.setTime(dateRange.getDateFrom());
            yearView.setText(YEAR_FORMAT.format(dateRange.getDateFrom()));
        } else {
            yearView.setText(String.format(getContext().getString(R.string.core_lib_fixture_card_matches), dateRange.getNumberOfMatches()));
        }
    }
}
