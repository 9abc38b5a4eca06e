/*
 * Shows highlight video teasers that are not for the active round as small video rows, taking
 * exactly those the big card test rejects. The adapter sets the round and the raw BaseTeaser list
 * through the setters. Each bind hands the row that whole list and the screen title.
 */
package com.bradara.ucl.ui.highlights;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.HighlightsVideoTeaser;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

import java.util.List;

public class SmallVideoAdapterDelegate extends AbsListItemAdapterDelegate<HighlightsVideoTeaser, BaseTeaser, SmallVideoViewHolder> {

    @Nullable public Round activeRound;
    public List<BaseTeaser> items;
    public String screenTitle;

    @Override
    public boolean isForViewType(@NonNull BaseTeaser item,
                                    @NonNull List<BaseTeaser> items, int position) {
        // This negates BigVideoAdapterDelegate's test, so changing activeRound moves teasers
        // between the two layouts at the next refresh.
        return item instanceof HighlightsVideoTeaser && !((HighlightsVideoTeaser)item).isForActiveRound(activeRound);
    }

    @NonNull
    @Override
    public SmallVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return SmallVideoViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HighlightsVideoTeaser item,
                                    @NonNull SmallVideoViewHolder viewHolder, @NonNull List<Object> payloads) {
        // items is null until setItems runs. screenTitle stays null unless setScreenTitle is
        // called, which HighlightsAdapter never does.
        viewHolder.bind(item, items, screenTitle);
    }

    public void setItems(List<BaseTeaser> items) {
        this.items = items;
    }

    public void setRound(@Nullable Round round) {
        this.activeRound = round;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }
}
