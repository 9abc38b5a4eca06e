package com.bradara.android.core.history.ui.component.viewholder.season;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.history.R;
import com.bradara.android.core.history.ui.component.view.HistorySeasonHubTopView;
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistorySeasonSelectorImpl;
import com.bradara.android.core.ui.base.BaseViewHolder;

/**
 * The season selector of the history overview: a row of the past seasons, each with its winner's logo, and the link
 * to all seasons.
 */
public class HistorySeasonViewHolder extends BaseViewHolder {

    /**
     * Told when the seasons are asked for.
     */
    public interface ClickListener {
        void openAllSeasons();
    }

    // Bound by HistorySeasonViewHolder_ViewBinding.
    public TextView allSeasonsText;
    public RecyclerView recyclerView;
    @ColorInt
    public int allSeasonsColor;

    public HistorySeasonViewHolder(@NonNull View itemView) {
        super(itemView);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @NonNull
    public static HistorySeasonViewHolder create(@NonNull ViewGroup parent) {
        return new HistorySeasonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_history_season_selector, parent, false));
    }

    public void bind(@NonNull HistorySeasonSelectorImpl selector, @NonNull ClickListener listener) {
        allSeasonsText.setTextColor(allSeasonsColor);
        allSeasonsText.setOnClickListener(v -> listener.openAllSeasons());
        int itemWidth = getContext().getResources().getDimensionPixelSize(R.dimen.history_all_seasons_picker_width);
        // no season is the selected one here: a season tapped leads to all seasons
        recyclerView.setAdapter(new HistorySeasonHubTopView.SeasonsAdapter(selector.getItems(), 0, season -> listener.openAllSeasons(), itemWidth));
    }
}
