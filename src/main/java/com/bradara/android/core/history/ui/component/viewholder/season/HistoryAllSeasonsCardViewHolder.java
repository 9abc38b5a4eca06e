/*
 * Fills a card with a fixed title, a content description from the card and a GridView of its
 * seasons. The nested SeasonsAdapter turns each season into a SeasonPickerItemView and reuses a
 * recycled one when the grid offers it. A tap on an item sends that season to the listener.
 */
package com.bradara.android.core.history.ui.component.viewholder.season;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradara.android.core.history.R;
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryAllSeasonsPickerCardAdapterDelegate;
import com.bradara.android.core.history.ui.component.view.SeasonPickerItemView;
import com.bradara.android.core.history.ui.component.view.viewmodel.HistorySeasonsPickerItemViewModel;
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryAllSeasonsCardImpl;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The card of all past seasons: its title, and a grid of the seasons, each with its winner's logo.
 */
public class HistoryAllSeasonsCardViewHolder extends BaseViewHolder {

    // Bound by HistoryAllSeasonsCardViewHolder_ViewBinding.
    public TextView titleTextView;
    public GridView gridView;

    public HistoryAllSeasonsCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(@NonNull HistoryAllSeasonsCardImpl card, @NonNull HistoryAllSeasonsPickerCardAdapterDelegate.Listener listener) {
        titleTextView.setText(R.string.history_all_seasons_card_title);
        itemView.setContentDescription(card.getContentDescription());
        // Copies the card's items into a list of the interface type the adapter takes, so the
        // card's own list is not shared with the grid.
        gridView.setAdapter(new SeasonsAdapter(new ArrayList<HistorySeasonsPickerItemViewModel>(card.getItems()), listener));
    }

    static class SeasonsAdapter extends BaseAdapter {

        @NonNull
        private final List<HistorySeasonsPickerItemViewModel> seasons;
        @NonNull
        private final HistoryAllSeasonsPickerCardAdapterDelegate.Listener listener;

        SeasonsAdapter(@NonNull List<HistorySeasonsPickerItemViewModel> seasons, @NonNull HistoryAllSeasonsPickerCardAdapterDelegate.Listener listener) {
            this.seasons = seasons;
            this.listener = listener;
        }

        @Override
        public int getCount() {
            return seasons.size();
        }

        @Override
        public HistorySeasonsPickerItemViewModel getItem(int position) {
            return seasons.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The season's year serves as the item id, widened from int to long; two seasons with
            // the same year would share an id.
            return seasons.get(position).seasonYear();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a SeasonPickerItemView can be reused; any other convertView, or none, leads to
            // a new item view.
            SeasonPickerItemView view = convertView instanceof SeasonPickerItemView
                    ? (SeasonPickerItemView) convertView : new SeasonPickerItemView(parent.getContext());
            HistorySeasonsPickerItemViewModel season = getItem(position);
            view.bind(season);
            // Set again on each call, so a reused view reports the season it now shows.
            view.setOnClickListener(v -> listener.onSeasonClicked(season));
            return view;
        }
    }
}
