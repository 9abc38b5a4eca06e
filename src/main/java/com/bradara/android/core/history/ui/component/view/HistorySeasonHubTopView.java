/*
 * Inflates a horizontal RecyclerView of seasons and fills it through the nested SeasonsAdapter,
 * which the season selector holder also reuses. setSeasons builds a new adapter from a copy of the
 * seasons, the selected year, the listener and the current itemWidth, then scrolls to the selected
 * season. Each item view gets a fixed width and is marked selected when its year matches. A tap on
 * an item reports that season to the listener.
 */
package com.bradara.android.core.history.ui.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bradara.android.core.history.R;
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryAllSeasonsPickerCardAdapterDelegate;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistorySeasonsPickerItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The season picker of a season hub: a row of the seasons, the hub's own one selected.
 */
public class HistorySeasonHubTopView extends FrameLayout {

    // Bound by HistorySeasonHubTopView_ViewBinding.
    public RecyclerView recyclerView;
    /**
     * Width in pixels for every item, read when setSeasons builds the adapter. It must be set
     * before that call; left at 0, the items are laid out zero wide.
     */
    public int itemWidth;

    public HistorySeasonHubTopView(@NonNull Context context) {
        this(context, null);
    }

    public HistorySeasonHubTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_history_season_hub_top, this, true);
        // Fills the bound fields, so recyclerView can be used on the next line.
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setSeasons(@NonNull List<HistorySeasonsPickerItemViewModel> seasons, int selectedSeasonYear,
                           @NonNull HistoryAllSeasonsPickerCardAdapterDelegate.Listener listener) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        recyclerView.setAdapter(new SeasonsAdapter(new ArrayList<>(seasons), selectedSeasonYear, listener, itemWidth));
        // Scrolls to each match in turn: with duplicate years the last one wins, and with no match
        // the list stays where it is.
        for (int i = 0; i < seasons.size(); i++) {
            if (seasons.get(i).seasonYear() == selectedSeasonYear) {
                recyclerView.scrollToPosition(i);
            }
        }
    }

    public static class SeasonsAdapter extends RecyclerView.Adapter<SeasonsAdapter.ViewHolder> {

        private final List<HistorySeasonsPickerItemViewModel> seasons;
        private final int selectedSeasonYear;
        private final HistoryAllSeasonsPickerCardAdapterDelegate.Listener listener;
        private final int itemWidth;

        public SeasonsAdapter(List<HistorySeasonsPickerItemViewModel> seasons, int selectedSeasonYear,
                       HistoryAllSeasonsPickerCardAdapterDelegate.Listener listener, int itemWidth) {
            this.seasons = seasons;
            this.selectedSeasonYear = selectedSeasonYear;
            this.listener = listener;
            this.itemWidth = itemWidth;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SeasonPickerItemView view = new SeasonPickerItemView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            HistorySeasonsPickerItemViewModel season = seasons.get(position);
            SeasonPickerItemView view = (SeasonPickerItemView) holder.itemView;
            view.bind(season);
            // Set on every bind, both ways, so a recycled view does not keep the selection of the
            // season it showed before.
            view.setSelected(season.seasonYear() == selectedSeasonYear);
            // The lambda captures this position's season and replaces the listener the recycled
            // view had.
            view.setOnClickListener(v -> listener.onSeasonClicked(season));
        }

        @Override
        public int getItemCount() {
            return seasons.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            ViewHolder(@NonNull SeasonPickerItemView itemView) {
                super(itemView);
            }
        }
    }
}
