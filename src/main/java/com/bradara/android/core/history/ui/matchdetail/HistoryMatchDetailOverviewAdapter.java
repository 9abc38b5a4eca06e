/*
 * RecyclerView adapter for the history match overview tab, holding untyped items that the
 * registered delegates turn into cards. It registers delegates for line-up, video, article, match
 * info and statistics cards, with a fallback delegate last.
 */
package com.bradara.android.core.history.ui.matchdetail;

import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryArticleCardAdapterDelegate;
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryFallbackAdapterDelegate;
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryLineUpCardDelegate;
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryMatchDetailOverviewStatisticsAdapterDelegate;
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryMatchInfoCardDelegate;
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryVideoCardAdapterDelegate;
import com.bradara.android.core.ui.adapter.AnimatedDelegationAdapter;

public class HistoryMatchDetailOverviewAdapter extends AnimatedDelegationAdapter<Object> {

    public HistoryMatchDetailOverviewAdapter() {
        super();
        // Delegates are registered in this order with the fallback last, so the fallback only
        // handles items that none of the earlier delegates claims.
        delegatesManager
                .addDelegate(new HistoryLineUpCardDelegate())
                .addDelegate(new HistoryVideoCardAdapterDelegate())
                .addDelegate(new HistoryArticleCardAdapterDelegate())
                .addDelegate(new HistoryMatchInfoCardDelegate())
                .addDelegate(new HistoryMatchDetailOverviewStatisticsAdapterDelegate())
                .addDelegate(new HistoryFallbackAdapterDelegate());
    }
}
