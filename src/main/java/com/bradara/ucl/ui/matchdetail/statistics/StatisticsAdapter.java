/*
 * Feeds the statistics list from a list of segments, each a list of StatisticsRow that fills one
 * list item. A segment whose first row is marked SEGMENT_HEADER becomes a header showing that
 * row's title. Every other segment becomes a card listing all its rows.
 */
package com.bradara.ucl.ui.matchdetail.statistics;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.helper.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to show team statistics
 */
public class StatisticsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  protected static final int VIEW_TYPE_STATS_HEADER = 0;
  private static final int VIEW_TYPE_STATS_DEFAULT = 1;

  /**
   * Replaced wholesale by setTeamStats; every segment must hold at least one row, because its view
   * type is read from the first row.
   */
  private List<List<StatisticsRow>> segmentList;

  public StatisticsAdapter() {
    segmentList = new ArrayList<>();
  }

  public void setTeamStats(List<List<StatisticsRow>> segmentList) {
    this.segmentList = segmentList;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return segmentList.size();
  }

  @Override
  public int getItemViewType(int position) {
    return segmentList.get(position).get(0).getSegmentType() == StatisticsRow.SegmentType.SEGMENT_HEADER ?
        VIEW_TYPE_STATS_HEADER :
        VIEW_TYPE_STATS_DEFAULT;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder vh;
    switch (viewType) {
      case VIEW_TYPE_STATS_HEADER:
        vh = StatisticsSegmentHeaderViewHolder.create(parent);
        break;
      case VIEW_TYPE_STATS_DEFAULT:
      default:
        vh = StatisticsSegmentViewHolder.create(parent);
    }
    return vh;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder viewHolder, int position) {
    // The card holder also gets the total item count so it can give the first and last cards
    // larger outer margins.
    if (viewHolder instanceof StatisticsSegmentViewHolder) {
      ((StatisticsSegmentViewHolder) viewHolder).bind(segmentList.get(position), segmentList.size());
    } else if (viewHolder instanceof StatisticsSegmentHeaderViewHolder) {
      ((StatisticsSegmentHeaderViewHolder) viewHolder).bind(segmentList.get(position));
    }

    // adjust padding based on its position
    UiHelper.adjustPaddingBasedOnPosition(viewHolder.itemView, position, getItemCount(), R.dimen.card_half_margin);
  }
}
