/*
 * Loads the competition's photo galleries and turns the first two to five of them into one
 * featured item at the top. It then adds a leaderboard banner, section headers and an optional
 * sponsor bar, and passes the result to the adapter. Results that arrive after the fragment is
 * detached are dropped.
 */
package com.bradara.ucl.ui.allstories.photos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.FeaturedPhotoGalleryTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.allstories.CoreBaseEditorialContentAdapter;
import com.bradara.android.core.ui.allstories.CoreEditorialContentFragment;

import java.util.ArrayList;
import java.util.List;

@FragmentWithArgs(inherited = false)
public class PhotosFragment extends CoreEditorialContentFragment {

    @Nullable
    public static FeedItemTeaser createFeaturedGalleryTeaser(@NonNull List<FeedItemTeaser> galleryTeasers) {
        // Caps the featured item at five galleries. For example, seven teasers feature the first
        // five, three teasers feature all three, and a single teaser gives null.
        int maxTeasers = 5;
        int numberOfFeaturedPhotosToShow = Math.min(maxTeasers, galleryTeasers.size());

        if (numberOfFeaturedPhotosToShow >= 2) {
            // The sublist is copied because a subList is a view of galleryTeasers, and
            // onLoadingCompleted changes that list straight afterwards.
            List<FeedItemTeaser> topGallerys = new ArrayList<>(numberOfFeaturedPhotosToShow);

            topGallerys.addAll(galleryTeasers.subList(0, numberOfFeaturedPhotosToShow));
            return FeedItemTeaser.create(FeedItemTeaser.Type.PHOTO_GALLERY_FEATURED,
                    FeaturedPhotoGalleryTeaser.create(topGallerys));
        }

        return null;
    }

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        if (getContext() != null) {
            // Nothing is requested without a context, and each callback does nothing if the
            // fragment is no longer added.
            UefaCoreConfiguration.get().getEditorialContentProvider().loadGalleries(getContext(), competition.getCompetitionId(), new RepositoryCallback<List<FeedItemTeaser>>() {
                @Override
                public void success(final List<FeedItemTeaser> data) {
                    if (!PhotosFragment.this.isAdded()) {
                        return;
                    }
                    onLoadingCompleted(data);
                }

                @Override
                public void failure(final RepositoryError error) {
                    if (!PhotosFragment.this.isAdded()) {
                        return;
                    }
                    onLoadingFailed();
                }
            });
        }
    }

    private void onLoadingCompleted(List<FeedItemTeaser> data) {
        FeedItemTeaser featureTeaser = createFeaturedGalleryTeaser(data);
        if (featureTeaser != null) {
            // The featured item goes first and its galleries are then removed, so none of them
            // appears twice; seven galleries become [featured, g6, g7].
            data.add(0, featureTeaser);
            data.removeAll(((FeaturedPhotoGalleryTeaser) featureTeaser.getTeaser()).getPhotoGalleryTeasers());
        }

        if (bannerConfig != null) {
            // The banner position 4 is counted before the headers are added, and the sponsor bar
            // is inserted last so that it ends up at index 0.
            CoreBaseEditorialContentAdapter.addLeaderBoard(data, bannerConfig, 4);
        }
        CoreBaseEditorialContentAdapter.addHeaders(getContext(), data);

        if (sponsorBarViewModelTeaser != null) {
            data.add(0, FeedItemTeaser.create(FeedItemTeaser.Type.PRESENTED_BY, sponsorBarViewModelTeaser));
            trackPresentedBy(sponsorBarViewModelTeaser.getSponsorBarViewModel());
        }

        // The same finished list goes to both item setters before the single refresh.
        adapter.setItems(data);
        adapter.setVideoItems(data);
        adapter.notifyDataSetChanged();
        // Calls the no-argument completion step of the base class, not this overload.
        onLoadingCompleted();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place during the base class's
        // creation step.
        adContentType = CoreContent.Type.PHOTOS;
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public CoreBaseEditorialContentAdapter getAdapter() {
        // Returns a new PhotosAdapter, with the featured-gallery delegate, on every call.
        return new PhotosAdapter();
    }
}
