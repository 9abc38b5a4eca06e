/*
 * Fills the legend drawer's table with one inflated row per entry, pairing each entry of the short
 * legend string array with the entry at the same index in the long array.
 */
package com.bradara.ucl.ui.standings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseFragment;

public class StandingsLegendFragment extends BaseFragment {

    TableLayout tableLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_standings_detail_legend, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());

        String[] legendsShort = getResources().getStringArray(R.array.legend_short);
        String[] legendsLong = getResources().getStringArray(R.array.legend_long);


        // The loop runs over the short array, so the long array must have at least as many
        // entries, or indexing it throws.
        for (int i = 0; i < legendsShort.length; i++) {
            // Inflated with the table as parent but not attached, so the row gets the table's
            // layout params and is then added once by addView.
            TableRow row = (TableRow) layoutInflater.inflate(R.layout.standings_legend_row, tableLayout, false);
            tableLayout.addView(buildRow(row, legendsShort[i], legendsLong[i]));
        }
    }

    /**
     * Writes the short text into the first column and the long text into the second, then returns
     * the same row for addView.
     */
    private TableRow buildRow(TableRow row, String key, String value) {
        TextView keyTextView = (TextView) ButterKnife.findById(row, R.id.column_short);
        TextView valueTextView = (TextView) ButterKnife.findById(row, R.id.column_long);

        keyTextView.setText(key);
        valueTextView.setText(value);

        return row;
    }

}
