/*
 * Base holder that turns an ordered map of label and value strings into table rows, with dividers
 * between rows and a head divider shown only when there is something to list. Subclasses pass a
 * LinkedHashMap, so rows appear in insertion order.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

import java.util.Iterator;
import java.util.Map;

public abstract class StatsTableBaseViewHolder extends FeedItemTeaserCardViewHolder {

    @Bind(R.id.stats_head_divider) protected View headDivider;
    @Bind(R.id.stats_table) protected TableLayout tableLayout;

    /**
     * Built once from the holder's context and reused for every row and divider.
     */
    protected final LayoutInflater inflater;

    protected StatsTableBaseViewHolder(View itemView) {
        super(itemView);

        inflater = LayoutInflater.from(getContext());
    }

    /**
     * Left empty: these cards are filled through their own display methods instead of from a feed
     * teaser.
     */
    @Override
    public void displayFeedItemTeaser(FeedItemTeaser item) {}

    protected void displayValues(Map<String, String> values) {
        // With an empty map the divider is hidden and no rows are shown.
        // Old rows are removed first so rebinding does not append duplicates.
        tableLayout.removeAllViews();
        headDivider.setVisibility(values.isEmpty() ? View.GONE : View.VISIBLE);
        if (!values.isEmpty()) {
            Iterator<Map.Entry<String, String>> iterator = values.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                addRow(inflater, tableLayout, entry.getKey(), entry.getValue());

                // Dividers go only between rows, so three entries give five children: row,
                // divider, row, divider, row.
                if (iterator.hasNext()) {
                    View divider = inflater.inflate(R.layout.stats_table_divider, tableLayout, false);
                    tableLayout.addView(divider);
                }
            }
        }
    }

    private void addRow(LayoutInflater inflater, TableLayout table, String key, String value) {
        // The row layout must have a TableRow root for this cast; it is inflated against the table
        // for layout parameters and then added explicitly below.
        TableRow row = (TableRow) inflater.inflate(R.layout.stats_table_row, table, false);

        TextView rowName = ButterKnife.findById(row, R.id.stats_table_row_name);
        TextView rowValue = ButterKnife.findById(row, R.id.stats_table_row_value);

        rowName.setText(key);
        rowValue.setText(value);

        table.addView(row);
    }
}
