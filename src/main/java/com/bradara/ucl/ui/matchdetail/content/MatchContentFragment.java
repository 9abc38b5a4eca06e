/*
 * Shows the content feed of one match and swaps its player-of-the-match entry for a live vote
 * teaser. Once the view exists, the feed for the match id is requested. If the feed holds a
 * PLAYER_OF_THE_MATCH item, the MVP matches are fetched next, and the entry at that position is
 * replaced or removed before the list reaches the adapter. While resumed, the fragment is the
 * PotwHelper callback and the adapter is marked visible. MVP vote overlays are opened here, and
 * the PotM view is refreshed once an overlay is removed.
 */
package com.bradara.ucl.ui.matchdetail.content;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.BaseTeaser;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.mvp.MvpRestClientProvider;
import com.bradara.ucl.rest.mvp.model.MvpMatch;
import com.bradara.ucl.rest.mvp.model.MvpMatches;
import com.bradara.ucl.rest.mvp.model.PotmTeaser;
import com.bradara.ucl.ui.base.BaseVoteParentFragment;
import com.bradara.ucl.ui.helper.RequestHelper;
import com.bradara.ucl.ui.homefeed.ContentFeedAdapter;
import com.bradara.ucl.ui.interfaces.OverlayCallback;
import com.bradara.ucl.ui.playeroftheweek.PotwHelper;
import com.bradara.ucl.ui.playeroftheweek.PotwItemViewType;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class MatchContentFragment extends BaseVoteParentFragment {
    static final String LOG_TAG = MatchContentFragment.class.getSimpleName();

    /**
     * Filled in from the fragment arguments by MatchContentFragmentBuilder.injectArguments; its id
     * keys both the feed request and the MVP match lookup.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    MatchWrapper matchWrapper;

    /**
     * Kept across view recreation so a new view can reuse the already loaded feed.
     */
    ContentFeedAdapter contentFeedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // disable the toolbar
        showToolbar = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first view creation builds the adapter and starts loading; a recreated view
        // reuses the adapter and its data without a new request.
        if (contentFeedAdapter == null) {
            contentFeedAdapter = new ContentFeedAdapter(false, getFragmentManager());
            loadInitialData();
        }
        // Runs on every view creation because the RecyclerView and its layout manager are new each
        // time.
        contentFeedAdapter.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setAdapter(contentFeedAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed; onPause sets the callback back to null.
        PotwHelper.getInstance(parentActivity).setCallback(this);

        // make the feed visible again
        if (contentFeedAdapter != null) {
            contentFeedAdapter.setVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PotwHelper.getInstance(parentActivity).setCallback(null);

        // make the feed invisible
        if (contentFeedAdapter != null) {
            contentFeedAdapter.setVisible(false);
        }
    }

    // region Actions
    // ---------------------------------------
    @Override
    protected void loadData(final RequestHelper.CacheControl cacheControl) {
        // The same cacheControl is passed on to loadPotm, so the feed and the MVP matches use one
        // cache policy.
        RestClientProvider.with(parentActivity).loadMatchFeed(cacheControl, this.matchWrapper.getId(), new Callback<List<FeedItemTeaser>>() {
            @Override
            public void success(List<FeedItemTeaser> feedItemTeasers, Response response) {
                // The response can arrive after the fragment was detached; in that case it is
                // dropped.
                if (isAdded()) {
                    // if there's a player of the match item, load the PotM and replace it
                    int placeholderPosition = -1;
                    // The loop does not stop at the first hit, so with several PLAYER_OF_THE_MATCH
                    // items the index found for the last one is kept.
                    for (FeedItemTeaser feedItemTeaser : feedItemTeasers) {
                        if (feedItemTeaser.getType() == FeedItemTeaser.Type.PLAYER_OF_THE_MATCH) {
                            placeholderPosition = feedItemTeasers.indexOf(feedItemTeaser);
                        }
                    }

                    // -1 means the feed has no PotM entry, so the list goes to the adapter
                    // unchanged.
                    if (placeholderPosition > -1) {
                        loadPotm(feedItemTeasers, placeholderPosition, cacheControl);
                    } else {
                        contentFeedAdapter.setFeedItemTeaserList(feedItemTeasers);
                        onLoadingCompleted();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    Log.v(LOG_TAG, "Failed loading contentfeed: " + error.getMessage());
                    onLoadingFailed();
                }
            }
        });
    }
    // ---------------------------------------
    // endregion

    // region Helpers
    // ---------------------------------------
    final void loadPotm(final List<FeedItemTeaser> feedItemTeasers, final int placeholderPosition, final RequestHelper.CacheControl cacheControl) {
        // Fetches every MVP match and keeps only the one whose id matches this match; no match
        // means no replacement.
        MvpRestClientProvider.with(getContext()).loadMatches(cacheControl, new Callback<MvpMatches>() {
            @Override
            public void success(MvpMatches mvpMatches, Response response) {
                if (isAdded()) {
                    // find the MVP match belonging to this match
                    for (MvpMatch mvpMatch : mvpMatches.getMatches()) {
                        // The MVP id is turned into a string before comparing, e.g. 123 becomes
                        // "123" and is compared with the wrapper id.
                        if (String.valueOf(mvpMatch.getId()).equals(matchWrapper.getId())) {
                            // The teaser shows the nominees until the user has voted for this
                            // match, then the voted state.
                            if (PotwHelper.getInstance(getContext()).hasVotedFor(String.valueOf(mvpMatch.getId()))) {
                                mvpMatch.setViewType(PotwItemViewType.VOTED_FOR_MVP);
                            } else {
                                mvpMatch.setViewType(PotwItemViewType.MVP_NOMINEES);
                            }
                            FeedItemTeaser potmFeedItemTeaser =
                                    FeedItemTeaser.create(FeedItemTeaser.Type.PLAYER_OF_THE_MATCH,
                                            new PotmTeaser(mvpMatch));
                            // replace the content feed item
                            feedItemTeasers.set(placeholderPosition, potmFeedItemTeaser);
                            // Only the first MVP match with this id is used.
                            break;
                        }
                    }

                    // Runs whether or not a replacement happened. The entry at placeholderPosition
                    // is removed when it was not replaced and a placeholder teaser is still in the list.
                    if (listContainsPlaceholder(feedItemTeasers)
                            && !(feedItemTeasers.get(placeholderPosition).getTeaser() instanceof PotmTeaser)) {
                        feedItemTeasers.remove(placeholderPosition);
                    }

                    // Reached on every success path, whether the entry was replaced, removed or
                    // left as it was.
                    contentFeedAdapter.setFeedItemTeaserList(feedItemTeasers);
                    onLoadingCompleted();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    // On failure the PotM entry is dropped, and the rest of the feed is still
                    // shown as loaded.
                    feedItemTeasers.remove(placeholderPosition);
                    contentFeedAdapter.setFeedItemTeaserList(feedItemTeasers);
                    onLoadingCompleted();
                    Log.v(LOG_TAG, "Failed loading current GotwPoll: " + error.getMessage());
                }
            }
        });
    }

    /**
     * Returns true as soon as any item carries a BaseTeaser.PlaceholderTeaser; an empty list gives
     * false.
     */
    final boolean listContainsPlaceholder(List<FeedItemTeaser> feedItemTeasers) {
        for (FeedItemTeaser feedItemTeaser : feedItemTeasers) {
            if (feedItemTeaser.getTeaser() instanceof BaseTeaser.PlaceholderTeaser) {
                return true;
            }
        }
        return false;
    }
    // ---------------------------------------
    // endregion

    // region OverlayCallback
    // ---------------------------------------
    @Override
    public void showOverlay(OverlayCallback.VoteType voteType, View fragmentContainerView, boolean showOverlayTransition) {
        // Only MVP votes open an overlay from this fragment; other vote types are ignored.
        if (voteType == OverlayCallback.VoteType.MVP_VOTE) {
            showOverlayFragment(fragmentContainerView, showOverlayTransition);
        }
    }

    @Override
    public void onOverlayRemoved() {
        // Refreshes the PotM teaser after the overlay closes, so a vote cast in the overlay shows
        // in the feed.
        super.onOverlayRemoved();
        // update the PotM view
        contentFeedAdapter.updatePotmView(parentActivity);
    }
    // ---------------------------------------
    // endregion
}
