/*
 * Adds a delegate for featured-gallery items, so the featured teaser built by PhotosFragment can
 * be shown.
 */
package com.bradara.ucl.ui.allstories.photos;

import com.bradara.ucl.ui.allstories.EditorialContentAdapter;
import com.bradara.ucl.ui.feeditemdelegate.FeaturedGalleryAdapterDelegate;

public class PhotosAdapter extends EditorialContentAdapter {
    public PhotosAdapter() {
        super();
        delegatesManager.addDelegate(new FeaturedGalleryAdapterDelegate());
    }
}
