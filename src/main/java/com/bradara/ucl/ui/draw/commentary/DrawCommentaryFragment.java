/*
 * Shows the paged commentary feed for one draw, polls it every 30 seconds until the commentary
 * status is FINISHED, and drives a collapsed preview bar when hosted in a sliding panel. loadData
 * fetches pages of 20, handleTweets resolves tweet entries through one batch lookup, and
 * onItemListLoadingFinished hands the page to the base list and fills the preview text. isLoading
 * is shared by the poller and the callbacks: loadData sets it, and it is cleared when a page
 * finishes or when a callback arrives after the fragment is detached.
 */
package com.bradara.ucl.ui.draw.commentary;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.TweetUtils;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.helper.DrawWrapper;
import com.bradara.ucl.rest.model.DrawCommentary;
import com.bradara.ucl.rest.model.DrawTeaser;
import com.bradara.ucl.ui.base.BasePageableListFragment;
import com.bradara.ucl.ui.draw.detail.DrawDetailFragment;
import com.bradara.ucl.ui.helper.Animator;
import com.bradara.ucl.ui.helper.RequestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class DrawCommentaryFragment
        extends BasePageableListFragment<DrawCommentary, DrawCommentaryAdapter>
        implements SlidingUpPanelLayout.PanelSlideListener {

    /**
     * Polling delay in milliseconds: 30000 ms means one refresh attempt every 30 seconds.
     */
    private static final int UPDATE_INTERVAL = 30000;

    ImageView expandCollapseView;

    FrameLayout commentaryContent;

    View commentaryLiveIndicator;

    TextView commentaryHeaderTitle;

    FrameLayout commentaryPreviewLayout;

    ProgressBar commentaryPreviewSpinner;

    TextView commentaryPreviewText;

    /**
     * Required argument restored through the Parceler bundler. updateView, runUpdater and the
     * poller read its id and status, so it must be set before the view is created.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    DrawWrapper drawWrapper;

    private Handler updateHandler;

    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // A detached fragment neither loads nor reschedules, which ends the loop. A request
            // still in flight skips only this tick, and the loop keeps running.
            if (isAdded()) {
                if (!isLoading && !DrawTeaser.CommentaryStatus.FINISHED.equals(drawWrapper.getCommentaryStatus())) {
                    loadData(RequestHelper.CacheControl.DEFAULT);
                }
                runUpdater();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRecyclerViewId(R.id.commentary_recycler_view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_draw_commentary, container, false);
    }

    @Override
    protected DrawCommentaryAdapter onCreateAdapter() {
        return new DrawCommentaryAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts one delayed update. onPause removes any pending post, so pause and
        // resume cycles do not stack polling loops.
        runUpdater();

        // add this fragment as slide listener only if it is inside a slideable layout
        if (getParentFragment() != null && getParentFragment() instanceof DrawDetailFragment) {
            DrawDetailFragment detailFragment = (DrawDetailFragment) getParentFragment();
            detailFragment.setPanelSlideListener(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The handler stays null when the status was already FINISHED at resume, because
        // runUpdater then never creates it.
        if (updateHandler != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
    }

    @Override
    protected void loadInitialData() {
        super.loadInitialData();

        // Preview widgets are touched only while the preview is shown. Once hidePreview sets it to
        // GONE, this check and the matching ones below skip all preview work.
        if (commentaryPreviewLayout != null
                && commentaryPreviewLayout.getVisibility() != View.GONE
                && commentaryPreviewSpinner != null
                && commentaryPreviewText != null) {

            // A first load swaps the preview text for the spinner until onLoadingCompleted or
            // onLoadingFailed fades it back.
            commentaryPreviewText.setVisibility(View.GONE);
            commentaryPreviewSpinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onLoadingCompleted() {
        super.onLoadingCompleted();

        if (commentaryPreviewLayout != null
                && commentaryPreviewLayout.getVisibility() != View.GONE
                && commentaryPreviewSpinner != null
                && commentaryPreviewText != null) {

            Animator.crossFadeViews(commentaryPreviewSpinner, commentaryPreviewText);
        }
    }

    @Override
    protected void onLoadingFailed() {
        super.onLoadingFailed();

        if (commentaryPreviewLayout != null
                && commentaryPreviewLayout.getVisibility() != View.GONE
                && commentaryPreviewSpinner != null
                && commentaryPreviewText != null) {

            Animator.crossFadeViews(commentaryPreviewSpinner, commentaryPreviewText);
        }
    }

    @Override
    public void onItemListLoadingFinished(List<DrawCommentary> items, boolean isLoadMore) {
        super.onItemListLoadingFinished(items, isLoadMore);

        if (isAdded()
                && commentaryPreviewLayout != null
                && commentaryPreviewLayout.getVisibility() != View.GONE
                && !isLoadMore
                && items.size() >= 1) {
            // Only a first page with items refreshes the preview. It takes the first entry with
            // non-empty text, and if none has text the old preview stays.
            for (DrawCommentary drawCommentary : items) {
                if (!TextUtils.isEmpty(drawCommentary.getCommentary())) {
                    commentaryPreviewText.setText(drawCommentary.getCommentary());
                    break;
                }
            }
        }

        isLoading = false;
    }

    @Override
    protected void loadData(final String nextOrderId, RequestHelper.CacheControl cacheControl) {
        isLoading = true;

        // Asks for 20 entries after nextOrderId. A null nextOrderId means the first page, which is
        // how both callbacks derive isLoadMore.
        RestClientProvider.with(parentActivity)
                .loadDrawCommentary(
                        cacheControl,
                        drawWrapper.getId(),
                        20,
                        nextOrderId,
                        new Callback<List<DrawCommentary>>() {
                            @Override
                            public void success(List<DrawCommentary> list, Response response) {
                                // After detachment the page is dropped and only the flag is reset,
                                // so this path touches no views.
                                if (isAdded()) {
                                    handleTweets(list, nextOrderId != null);
                                } else {
                                    isLoading = false;
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                if (isAdded()) {
                                    // A CONVERSION error, where the body could not be parsed into
                                    // the list, is treated as the end of the feed instead of a
                                    // failure.
                                    if (error.getKind() == RetrofitError.Kind.CONVERSION) {
                                        onLastPageReached();
                                    } else {
                                        onItemListLoadingFailed(nextOrderId != null);
                                    }
                                } else {
                                    isLoading = false;
                                }
                            }
                        }
                );
    }

    /**
     * Groups TWEET entries that have a tweet id by that id. For example, entries a and b with id 7
     * and c with id 9 give {7: [a, b], 9: [c]} and a single lookup for ids 7 and 9. Every entry
     * that shares an id receives the same Tweet. A page with no such entries finishes at once.
     */
    final void handleTweets(final List<DrawCommentary> commentaries, final boolean isLoadMore) {
        final Map<Long, List<DrawCommentary>> tweetCommentaryMap = new HashMap<>();
        for (DrawCommentary commentary : commentaries) {
            if (commentary.getType() == DrawCommentary.Type.TWEET && commentary.getTweetId() != null) {
                List<DrawCommentary> tweetCommentaries = tweetCommentaryMap.get(commentary.getTweetId());
                if (tweetCommentaries == null) {
                    tweetCommentaries = new ArrayList<>();
                }

                tweetCommentaries.add(commentary);
                tweetCommentaryMap.put(commentary.getTweetId(), tweetCommentaries);
            }
        }

        if (tweetCommentaryMap.isEmpty()) {
            onItemListLoadingFinished(commentaries, isLoadMore);
        } else {
            TweetUtils.loadTweets(new ArrayList<>(tweetCommentaryMap.keySet()), new com.twitter.sdk.android.core.Callback<List<Tweet>>() {
                @Override
                public void success(Result<List<Tweet>> result) {
                    if (isAdded()) {
                        // Entries whose tweet is missing from the result keep a null tweet but
                        // stay in the page.
                        for (Tweet tweet : result.data) {
                            List<DrawCommentary> tweetCommentaries = tweetCommentaryMap.get(tweet.getId());
                            for (DrawCommentary commentary : tweetCommentaries) {
                                commentary.setTweet(tweet);
                            }
                        }

                        onItemListLoadingFinished(commentaries, isLoadMore);
                    } else {
                        isLoading = false;
                    }
                }

                @Override
                public void failure(TwitterException e) {
                    if (isAdded()) {
                        // On a failed lookup every TWEET entry is dropped, including any without a
                        // tweet id, and only the other entries are shown.
                        List<DrawCommentary> nonTweetCommentaries = new ArrayList<>();
                        for (DrawCommentary commentary : commentaries) {
                            if (commentary.getType() != DrawCommentary.Type.TWEET) {
                                nonTweetCommentaries.add(commentary);
                            }
                        }

                        onItemListLoadingFinished(nonTweetCommentaries, isLoadMore);
                    } else {
                        isLoading = false;
                    }
                }
            });
        }

        // With a lookup in flight, its callback clears the flag once the page is handled.
        if (tweetCommentaryMap.isEmpty()) {
            isLoading = false;
        }
    }

    private void updateView() {
        // LIVE only starts the blinking indicator. Every other status, FINISHED included, resets
        // the title, hides the indicator while keeping its space (INVISIBLE), and removes the
        // preview.
        switch (drawWrapper.getCommentaryStatus()) {
            case LIVE:
                Animator.blinkView(commentaryLiveIndicator);
                break;
            default:
                commentaryHeaderTitle.setText(R.string.commentary_title);

                commentaryLiveIndicator.clearAnimation();
                commentaryLiveIndicator.setVisibility(View.INVISIBLE);

                hidePreview();
                break;
        }
    }

    private void hidePreview() {
        if (commentaryPreviewLayout != null) {
            // Nothing in this class makes the preview visible again, so hiding it is permanent for
            // this view.
            commentaryPreviewLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        if (commentaryPreviewLayout != null
                && commentaryPreviewLayout.getVisibility() != View.GONE
                && commentaryContent != null) {

            // slideOffset goes from 0 when collapsed to 1 when expanded, and doubling it finishes
            // the cross-fade half way. For example, 0.25 gives both views alpha 0.5, and 0.5 gives
            // content 1 and preview 0.
            commentaryContent.setAlpha(2 * slideOffset);
            commentaryPreviewLayout.setAlpha(1 - 2 * slideOffset);
        }

        if (expandCollapseView != null) {
            // The arrow turns with the panel and reaches 180 degrees when fully expanded; an
            // offset of 0.5 gives 90.
            expandCollapseView.setRotation(180 * slideOffset);
        }
    }

    @Override
    public void onPanelCollapsed(View panel) { }

    @Override
    public void onPanelExpanded(View panel) {
        // After the full list has been shown, the preview bar is removed instead of fading back in
        // on collapse.
        hidePreview();
    }

    @Override
    public void onPanelAnchored(View panel) { }

    @Override
    public void onPanelHidden(View panel) { }

    /**
     * updateView dereferences the bound views, so call this only while the view exists.
     */
    public void setDrawWrapper(DrawWrapper drawWrapper) {
        this.drawWrapper = drawWrapper;
        updateView();
    }

    final void runUpdater() {
        // Nothing is scheduled for a finished draw, which ends polling even while the fragment
        // stays attached.
        if (!DrawTeaser.CommentaryStatus.FINISHED.equals(drawWrapper.getCommentaryStatus())) {
            if (updateHandler == null) {
                updateHandler = new Handler();
            }

            updateHandler.postDelayed(updateRunnable, UPDATE_INTERVAL);
        }
    }
}
