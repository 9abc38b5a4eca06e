/*
 * Supplies a spinner with two competition phases, qualifying first and tournament second. The
 * selected phase is shown as a title in a color the caller provides, with an arrow tinted the same
 * color. Each drop-down row is shown as a plain filter option. Both view methods reuse a passed-in
 * view when there is one and map each phase to its string resource in the same way.
 */
package com.bradara.android.core.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.ui.base.BaseViewHolder;

/**
 * Adapter that handles the Tournament-Qualifying Phase spinner in the Statistics and Standings.
 */
public class PhaseSpinnerAdapter extends ArrayAdapter<CompetitionPhaseModel> {

  @ColorInt
  public final int titleColor;

  public PhaseSpinnerAdapter(Context context, @ColorInt int titleColor) {
    super(context, android.R.layout.simple_spinner_item);

    this.titleColor = titleColor;

    // The order of these adds fixes the positions: 0 is QUALIFYING and 1 is TOURNAMENT.
    add(CompetitionPhaseModel.QUALIFYING);
    add(CompetitionPhaseModel.TOURNAMENT);
  }

  @Override
  @SuppressLint("ViewHolder")
  @NonNull
  public View getView(int position, View view, @NonNull ViewGroup parent) {
    if (view == null) {
      final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      view = inflater.inflate(R.layout.stats_phase_selection_spinner, parent, false);
    }

    TextView title = view.findViewById(R.id.title);
    ImageView arrow = view.findViewById(R.id.arrow);

    // The text color and arrow tint are set on every call, whether the view was just inflated or
    // reused.
    title.setTextColor(titleColor);

    UiHelper.tintDrawable(titleColor, arrow.getDrawable());

    CompetitionPhaseModel phase = getItem(position);

    // A phase with no case below leaves the title text as the inflated or reused view already had
    // it.
    if (phase != null) {
      switch (phase) {

        case QUALIFYING:
          title.setText(R.string.core_lib_club_stats_mode_qualifying);
          break;

        case TOURNAMENT:
          title.setText(R.string.core_lib_club_stats_mode_tournament);
          break;
      }
    }

    return view;
  }

  @Override
  public View getDropDownView(int position, View view, @NonNull ViewGroup parent) {
    final FilterViewHolder holder;

    // A new row gets a FilterViewHolder stored in its tag, and a recycled row reads that holder
    // back. Any view passed in must therefore carry a FilterViewHolder tag.
    if (view == null) {
      final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      view = inflater.inflate(FilterViewHolder.getResourceId(), parent, false);
      holder = new FilterViewHolder(view);

      view.setTag(holder);
    } else {
      holder = (FilterViewHolder) view.getTag();
    }

    CompetitionPhaseModel phase = getItem(position);

    if (phase != null) {
      switch (phase) {

        case QUALIFYING:
          holder.title.setText(R.string.core_lib_club_stats_mode_qualifying);
          break;

        case TOURNAMENT:
          holder.title.setText(R.string.core_lib_club_stats_mode_tournament);
          break;
      }
    }

    return view;
  }

  /**
   * Its title field is the one that PhaseSpinnerAdapter$FilterViewHolder_ViewBinding fills and
   * clears.
   */
  public static class FilterViewHolder extends BaseViewHolder {

    public static int getResourceId() {
      return R.layout.item_filter_option;
    }

    /**
     * Filter title.
     */
    @BindView(R.id.filter_option_title)
    public TextView title;

    public FilterViewHolder(View view) {
      super(view);
    }
  }

  public interface PhaseChangeListener {

    void onPhaseChanged(CompetitionPhaseModel phase);
  }

}
