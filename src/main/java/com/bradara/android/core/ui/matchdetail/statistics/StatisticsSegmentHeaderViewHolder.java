/*
 * Inflates a statistics segment header row and shows the title of the segment's first
 * StatisticsRow. Its margins depend on where the header sits: the header at adapter position 0
 * gets the larger first-item top margin, and every later header gets the half margin above and
 * below.
 */
package com.bradara.android.core.ui.matchdetail.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class StatisticsSegmentHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.stats_header_title)
    TextView title;

    public StatisticsSegmentHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static StatisticsSegmentHeaderViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stats_header, parent, false);
        return new StatisticsSegmentHeaderViewHolder(view);
    }

    /**
     * The list must hold at least one row, because the title comes from items.get(0). The title's
     * parent must be a FrameLayout, or the layout-params cast fails. Left and right margins are
     * kept as they are.
     */
    public void bind(List<StatisticsRow> items) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) title.getLayoutParams();
        final int topMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.card_margin_first_item);
        final int bottomMargin = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.card_half_margin);

        // A holder with no position (getAdapterPosition() returns -1) falls into the else branch
        // and gets the half margin on top.
        if (getAdapterPosition() == 0) {
            params.setMargins(params.leftMargin, topMargin, params.rightMargin, bottomMargin);
        } else {
            params.setMargins(params.leftMargin, bottomMargin, params.rightMargin, bottomMargin);
        }
        title.setText(items.get(0).getTitle());
    }

}
