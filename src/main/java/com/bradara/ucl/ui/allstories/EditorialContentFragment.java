/*
 * Shows a refreshable list of editorial feed teasers, filtered by the fragment's argument fields:
 * content kinds, a team or player id, and an optional sponsor. onViewCreated creates the adapter
 * once and triggers the first load; when the view is created again, the kept adapter is reused.
 * loadData passes the filters to the static loadEditorialContent, which turns the flags into
 * comma-separated type lists for the REST call. The callback updates the adapter only while the
 * fragment is still added. With a sponsor, a different layout is inflated, its header is styled,
 * and a leaderboard entry is inserted into the loaded list.
 */
package com.bradara.ucl.ui.allstories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;
import com.bradara.ucl.ui.homefeed.ContentFeedAdapter;
import com.bradara.ucl.ui.homefeed.ContentFeedHeaderAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class EditorialContentFragment extends BaseRefreshableListFragment {

    @Arg(required = false)
    boolean displayArticle;
    @Arg(required = false)
    boolean displayVideos;
    @Arg(required = false)
    boolean displayPhotoGallery;
    @Arg(required = false)
    boolean displayHighlightVideos;
    @Arg(required = false)
    String teamId;
    @Arg(required = false)
    String playerId;
    @Arg(required = false)
    boolean onlyPlayerBarometerContent;
    /**
     * Stored with Parceler so the object can travel in the arguments Bundle. Null means no sponsor
     * layout, header or leaderboard.
     */
    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    PresentedBySponsor presentedBy;

    private ContentFeedHeaderAdapter adapter;

    /**
     * These values remain whenever an argument is absent, because injection only overwrites keys
     * found in the Bundle.
     */
    public EditorialContentFragment() {
        displayArticle = false;
        displayVideos = false;
        displayPhotoGallery = false;
        displayHighlightVideos = false;
        onlyPlayerBarometerContent = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbar = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The sponsor layout replaces the base class view, and it must contain presented_by_layout
        // and presented_by_image for onViewCreated to find.
        return presentedBy != null ? inflater.inflate(R.layout.fragment_content_presented_by, container, false)
                : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter outlives the view. When the view is recreated, for example on return from
        // the back stack, the existing adapter and its data are reused and loading is marked
        // complete without fetching again.
        if (adapter == null) {
            adapter = new ContentFeedHeaderAdapter(parentActivity, getFragmentManager());
            loadInitialData();
        } else {
            onLoadingCompleted();
        }

        recyclerView.setAdapter(adapter);

        if (presentedBy != null) {
            View presentedByLayout = b.a_2.a(view, R.id.presented_by_layout);
            ImageView presentedByImage = (ImageView) b.a_2.a(view, R.id.presented_by_image);

            presentedByLayout.setBackgroundResource(presentedBy.getBackgroundColorResId());
            presentedByImage.setImageResource(presentedBy.getLogoResId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Both are checked because the adapter only exists after onViewCreated and the view may
        // already be gone.
        if (adapter != null && recyclerView != null) {
            adapter.onPause(recyclerView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adapter != null && recyclerView != null) {
            adapter.onResume(recyclerView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs in onDestroy rather than when the view is destroyed, because the adapter is kept
        // across view recreations.
        if (adapter != null) {
            adapter.onDestroyView();
        }
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        loadEditorialContent(parentActivity, cacheControl, teamId, playerId, displayArticle,
                displayPhotoGallery, displayVideos, displayHighlightVideos, onlyPlayerBarometerContent,
                new Callback<List<FeedItemTeaser>>() {
            @Override
            public void success(List<FeedItemTeaser> feedItemTeasers, Response response) {
                // Guards against a response that arrives after the fragment was detached; in that
                // case the adapter is not touched and no state changes.
                if (isAdded()) {
                    if (presentedBy != null) {
                        // The leaderboard is inserted into the fetched list before the adapter
                        // receives it, at the positions the sponsor supplies.
                        ContentFeedAdapter.addLeaderBoard(feedItemTeasers, presentedBy.getAdUnitResourceId(),
                                presentedBy.getContentBannerPos(), presentedBy.getPreferredListPosition());
                    }
                    adapter.setFeedItemTeaserList(feedItemTeasers);
                    onLoadingCompleted();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    onLoadingFailed();
                }
            }
        });
    }

    public static void loadEditorialContent(final Context context, final RequestHelper.CacheControl cacheControl,
                                            final String teamId, final String playerId, final boolean displayArticle,
                                            final boolean displayPhotoGallery, final boolean displayVideos,
                                            final boolean displayHighlightVideos,
                                            boolean onlyPlayerBarometerContent,
                                            final Callback<List<FeedItemTeaser>> callback) {
        // With a null context or callback, no request is made and the callback is never called.
        if (context == null || callback == null) {
            return;
        }

        // Example: displayVideos true with the other flags false gives type VIDEO and subtypes
        // GOAL_OF_THE_WEEK, PLAYER_OF_THE_WEEK and FREE_HIGHLIGHTS_INT. If
        // onlyPlayerBarometerContent is also true, those subtypes are cleared and only
        // PLAYER_BAROMETER is sent, in the separate barometer list.
        List<FeedItemTeaser.Type> feedItemTeaserTypes = new ArrayList<>();
        List<FeedItemTeaser.SubType> feedItemTeaserSubtypes = new ArrayList<>();
        List<FeedItemTeaser.SubType> playerBarometerTypes = new ArrayList<>();

        if (displayArticle) {
            feedItemTeaserTypes.add(FeedItemTeaser.Type.ARTICLE);
        }
        if (displayPhotoGallery) {
            feedItemTeaserTypes.add(FeedItemTeaser.Type.PHOTO_GALLERY);
        }
        if (displayVideos) {
            feedItemTeaserTypes.add(FeedItemTeaser.Type.VIDEO);
            feedItemTeaserSubtypes.add(FeedItemTeaser.SubType.GOAL_OF_THE_WEEK);
            feedItemTeaserSubtypes.add(FeedItemTeaser.SubType.PLAYER_OF_THE_WEEK);
            // displayHighlightVideos matters only together with displayVideos; when it is true,
            // FREE_HIGHLIGHTS_INT is left out.
            if (!displayHighlightVideos) {
                feedItemTeaserSubtypes.add(FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT);
            }
        }
        if (onlyPlayerBarometerContent) {
            playerBarometerTypes.add(FeedItemTeaser.SubType.PLAYER_BAROMETER);
        }

        // If filtered by player-barometer content, ignore the other subtypes
        if (!playerBarometerTypes.isEmpty()) {
            feedItemTeaserSubtypes.clear();
        }

        // All three lists are sent even when empty, the fixed "1" goes with every call, and
        // subtypes come before types in the argument order.
        RestClientProvider.with(context).loadEditorialContent(cacheControl,
                RequestHelper.buildCommaSeparatedString(feedItemTeaserSubtypes), "1",
                RequestHelper.buildCommaSeparatedString(feedItemTeaserTypes), teamId, playerId,
                RequestHelper.buildCommaSeparatedString(playerBarometerTypes), callback);
    }
}
