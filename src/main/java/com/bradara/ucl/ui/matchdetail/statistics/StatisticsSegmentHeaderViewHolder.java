/*
 * Shows the title of a header segment in the statistics list. The matching $$ViewBinder assigns
 * title. bind sets the title's margins from its list position, then shows the title of the
 * segment's first row.
 */
package com.bradara.ucl.ui.matchdetail.statistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Header View Holder showing the team statistics
 */
public class StatisticsSegmentHeaderViewHolder extends BaseViewHolder {

  TextView title;

  public StatisticsSegmentHeaderViewHolder(View itemView) {
    super(itemView);
  }

  public static StatisticsSegmentHeaderViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stats_header, parent, false);
    return new StatisticsSegmentHeaderViewHolder(view);
  }

  /**
   * Both branches set every margin because holders are reused. The first item gets
   * card_margin_first_item on top and all others card_half_margin. The bottom is always
   * card_half_margin.
   */
  public void bind(List<StatisticsRow> statsRows) {
    // get layout params for adapting it
    FrameLayout.LayoutParams titleLayoutParams = (FrameLayout.LayoutParams) title.getLayoutParams();
    int firstItemMarginTop = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.card_margin_first_item);
    int defaultItemMarginTop = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.card_half_margin);

    // set initial and general margin
    if (getAdapterPosition() == 0) {
      titleLayoutParams.setMargins(titleLayoutParams.leftMargin, firstItemMarginTop, titleLayoutParams.rightMargin,
          defaultItemMarginTop);
    } else {
      titleLayoutParams.setMargins(titleLayoutParams.leftMargin, defaultItemMarginTop, titleLayoutParams.rightMargin,
          defaultItemMarginTop);
    }

    // set title of stats segment
    title.setText(statsRows.get(0).getTitle());
  }
}
