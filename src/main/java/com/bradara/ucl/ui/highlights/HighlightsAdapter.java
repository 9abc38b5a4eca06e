/*
 * Builds the highlights list from five delegates: small and big video cards, round headers, the
 * filter header and a presented-by row, each picking its items by type. Both video delegates must
 * get the same round, because they split video teasers by one round test. setItemList stores the
 * list in the base adapter and in both video delegates, then refreshes everything.
 */
package com.bradara.ucl.ui.highlights;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.ui.feeditemdelegate.PresentedByDelegate;
import com.bradara.ucl.ui.base.BaseFilteredAdapter;

import java.util.List;

public class HighlightsAdapter extends BaseFilteredAdapter<BaseTeaser> {

    @NonNull public final SmallVideoAdapterDelegate smallVideoAdapterDelegate;
    @NonNull public final BigVideoAdapterDelegate bigVideoAdapterDelegate;

    public HighlightsAdapter(@Nullable View.OnClickListener propertieFilterClickListener) {
        // The base field is typed as the generic header delegate, which is why it is cast back
        // when registered below.
        baseFilteredHeaderAdapterDelegate = new FilteredHeaderAdapterDelegate(propertieFilterClickListener);
        smallVideoAdapterDelegate = new SmallVideoAdapterDelegate();
        bigVideoAdapterDelegate = new BigVideoAdapterDelegate();
        RoundHeaderAdapterDelegate roundHeaderAdapterDelegate = new RoundHeaderAdapterDelegate();
        delegatesManager.addDelegate(smallVideoAdapterDelegate)
                .addDelegate(bigVideoAdapterDelegate)
                .addDelegate(roundHeaderAdapterDelegate)
                .addDelegate((FilteredHeaderAdapterDelegate) baseFilteredHeaderAdapterDelegate)
                .addDelegate(new PresentedByDelegate());
    }

    public void setActiveRound(@NonNull final Round round) {
        smallVideoAdapterDelegate.setRound(round);
        bigVideoAdapterDelegate.setRound(round);
    }

    public void setItemList(@NonNull final List<BaseTeaser> items) {
        setItems(items);
        smallVideoAdapterDelegate.setItems(items);
        // The big card delegate works with ContentTeaser objects, so the list is converted for it,
        // while the small delegate keeps the raw BaseTeaser list.
        bigVideoAdapterDelegate.setItems(ContentTeaser.listFromBaseTeasers(items));
        // setActiveRound triggers no refresh of its own, so the round should be set before this
        // call, as HighlightsFragment does.
        notifyDataSetChanged();
    }
}
