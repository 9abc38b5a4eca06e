/*
 * Shows highlight video teasers that belong to the active round as large video cards.
 * SmallVideoAdapterDelegate takes the other highlight teasers. The adapter pushes the active
 * round, the content-teaser list and a screen title into the public fields through the setters.
 * isForViewType reads the round on every type lookup, and the bind passes the list and title on to
 * the card holder.
 */
package com.bradara.ucl.ui.highlights;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.HighlightsVideoTeaser;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.ui.component.videocard.VideoCardViewHolder;

import java.util.List;

public class BigVideoAdapterDelegate extends
        AbsListItemAdapterDelegate<HighlightsVideoTeaser, BaseTeaser, VideoCardViewHolder> {

    @Nullable public Round activeRound;
    public List<ContentTeaser> items;
    public String screenTitle;

    @Override
    public boolean isForViewType(@NonNull final BaseTeaser item,
                                    @NonNull final List<BaseTeaser> items                                    , final int position) {
        // SmallVideoAdapterDelegate negates this same test. While both hold the same round, each
        // HighlightsVideoTeaser therefore goes to exactly one of the two delegates.
        return item instanceof HighlightsVideoTeaser && ((HighlightsVideoTeaser)item).isForActiveRound(activeRound);
    }

    @NonNull
    @Override
    public VideoCardViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
        return VideoCardViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull final HighlightsVideoTeaser item,
                                    @NonNull final VideoCardViewHolder viewHolder,
                                    @NonNull final List<Object> payloads) {
        // items is null until setItems runs. screenTitle stays null unless setScreenTitle is
        // called, and HighlightsAdapter never calls it.
        viewHolder.bind(item, true, items, screenTitle);
    }

    public void setItems(List<ContentTeaser> items) {
        this.items = items;
    }

    public void setRound(@Nullable Round round) {
        this.activeRound = round;
    }

    public void setScreenTitle(String screenTitle) {
        this.screenTitle = screenTitle;
    }
}
