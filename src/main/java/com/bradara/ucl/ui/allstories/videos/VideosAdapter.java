package com.bradara.ucl.ui.allstories.videos;

import com.bradara.android.core.ui.feeditemdelegate.FeaturedVideoAdapterDelegate;
import com.bradara.ucl.ui.allstories.EditorialContentAdapter;

public class VideosAdapter extends EditorialContentAdapter {

    /**
     * Creates a new {@link VideosAdapter} and adds all the needed delegates.
     */
    public VideosAdapter() {
        // Runs after the base constructor, so this delegate is added alongside any the base
        // adapter registered.
        delegatesManager.addDelegate(new FeaturedVideoAdapterDelegate());
    }
}
