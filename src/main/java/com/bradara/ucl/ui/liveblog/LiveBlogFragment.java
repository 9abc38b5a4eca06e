/*
 * Shows a paged list of live blog posts, loading 20 at a time and refreshing every 45 seconds
 * while the fragment is resumed. loadData fetches a page, handleTweets loads the tweets embedded
 * in the posts, and onItemListLoadingFinished hands the result to the base list and, on the first
 * non-paginated load, scrolls to the post named by liveblogOrderId. The timer is a
 * self-rescheduling Runnable that onResume starts and onPause cancels, and the adapter's ad view
 * gets the same lifecycle calls. The scroll target is computed from the adapter's static
 * LEADERBOARD_POSITION.
 */
package com.bradara.ucl.ui.liveblog;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.i.e_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TweetHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.LiveBlog;
import com.bradara.ucl.rest.model.LiveBlogPost;
import com.bradara.ucl.ui.base.BasePageableListFragment;
import com.bradara.ucl.ui.helper.UiHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment containing a list of posts.
 */
@FragmentWithArgs
public class LiveBlogFragment extends BasePageableListFragment<LiveBlogPost, LiveBlogAdapter> {

    private static final int UPDATE_INTERVAL = 45 * 1000; // 45 sec

    /**
     * LiveBlogFragmentBuilder.injectArguments fills this in, and every successful load passes it
     * to the adapter for the header row.
     */
    @Arg(required = true, bundler = ParcelerArgsBundler.class) LiveBlog liveBlog;
    /**
     * Order id of a post to scroll to; it is cleared after the first non-paginated load finishes.
     */
    @Arg(required = false) String liveblogOrderId;

    private Handler updateHandler;
    /**
     * Adapter position to scroll to after a non-paginated load, where -1 means no scroll. Because
     * it starts at 0, the first load scrolls to the top even when no order id was given.
     */
    private int destinationPosition = 0;

    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reschedules itself on each run, so the loop continues until onPause
            // removes it, and a detached fragment ends it. A refresh is skipped, not queued, while
            // another load is in flight.
            if (isAdded()) {
                if (!isLoading) {
                    loadData(RequestHelper.CacheControl.DEFAULT);
                }
                runUpdater();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeOutButtonOnScrolling = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_blog,
                container,
                false);
    }

    @Override
    public void onViewCreated(View itemView, Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);
        if(getView() != null){
            getView().setBackgroundResource(R.drawable.draw_detail_background);
        }
        swipeRefreshLayout.setBackgroundResource(android.R.color.transparent);
    }

    @Override
    protected LiveBlogAdapter onCreateAdapter() {
        return new LiveBlogAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume posts one more callback. onPause's removeCallbacks drops every pending
        // post of the runnable, so a pause followed by a resume leaves a single loop.
        runUpdater();
        if(adapter != null){
            adapter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (updateHandler != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
        if(adapter != null){
            adapter.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(adapter != null){
            adapter.onDestroyView();
        }
    }

    @Override
    protected void loadData(final String orderId, RequestHelper.CacheControl cacheControl) {
        isLoading = true;
        // Requests 20 posts for orderId; later code treats a non-null orderId as a pagination
        // request.
        RestClientProvider.with(parentActivity).loadLiveBlogPosts(cacheControl, 20, orderId, new Callback<List<LiveBlogPost>>() {
            @Override
            public void success(List<LiveBlogPost> liveBlogPosts, Response response) {
                // Callbacks that arrive after the fragment is detached are ignored, here and in
                // every other async callback in this class.
                if (isAdded()) {
                    // Set the destination position when updating
                    for (LiveBlogPost post : liveBlogPosts) {
                        if (liveblogOrderId != null && liveblogOrderId.equals(post.getOrderId())) {
                            // Example: a match at list index 2 gives 3, and since 3 is not below a
                            // LEADERBOARD_POSITION of 3 it becomes 4. That is the row of this post
                            // behind the header at 0 and the leaderboard at 3.
                            destinationPosition = liveBlogPosts.indexOf(post) + 1; //Set index to next item not current item
                            if(destinationPosition >= LiveBlogAdapter.LEADERBOARD_POSITION){
                                destinationPosition++; //the leaderboard comes before the destination, so skip it
                            }
                            break;
                        }
                    }
                    // Update the LiveBlog item in adapter -> header data.
                    if (adapter != null) {
                        adapter.setLiveBlog(liveBlog);
                    }
                    handleTweets(liveBlogPosts, orderId != null);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    // A conversion error while items are already shown is treated as the last page being reached
                    if (error.getKind() == RetrofitError.Kind.CONVERSION && adapter.getItemCount() > 0) {
                        onLastPageReached();
                    } else {
                        onItemListLoadingFailed(orderId != null);
                    }
                }
            }
        });
    }

    private void handleTweets(final List<LiveBlogPost> liveBlogPosts, final boolean fromPagination) {
        // Map for storing all tweet elements keyed by their tweet id
        final e_2<List<LiveBlogPost.BodyElement>> postElements = new e_2<>();

        for(LiveBlogPost nextPost:liveBlogPosts){
            for (LiveBlogPost.BodyElement nextElement : nextPost.getBody()) {
                if (nextElement.isTweet()) {
                    // Long.valueOf throws NumberFormatException for a non-numeric tweet id.
                    Long id = Long.valueOf(nextElement.getId());
                    // Check if there was an element in the map before and add it to the list
                    List<LiveBlogPost.BodyElement> elementList = postElements.a(id, new ArrayList<LiveBlogPost.BodyElement>());
                    elementList.add(nextElement);
                    postElements.b(id, elementList);
                }
            }
        }

        // Load the Tweets.
        TweetHelper.loadTweets(postElements, new TweetHelper.Callback() {
            @Override
            public void onFinished() {
                if (isAdded()) {
                    // On success every post is passed on unfiltered.
                    onItemListLoadingFinished(liveBlogPosts, fromPagination);
                }
            }

            @Override
            public void onError() {
                if (isAdded()) {
                    // Drop posts that have no content besides tweets before finishing loading
                    List<LiveBlogPost> filteredPosts = new ArrayList<>();

                    for (LiveBlogPost nextPost : liveBlogPosts) {
                        List<LiveBlogPost.BodyElement> filteredElements = new ArrayList<>();
                        // Collect all non-tweets for a list to be checked
                        for (LiveBlogPost.BodyElement element : nextPost.getBody()) {
                            if (!element.isTweet()) {
                                filteredElements.add(element);
                            }
                        }
                        // Only add posts with content to the adapter.
                        if (!filteredElements.isEmpty()) {
                            // Example: a post made only of two tweets is dropped, while a post
                            // with one tweet and one text element is kept whole, tweet element
                            // included.
                            filteredPosts.add(nextPost);
                        }
                    }
                    onItemListLoadingFinished(filteredPosts, fromPagination);
                }
            }
        });
    }

    @Override
    public void onItemListLoadingFinished(List<LiveBlogPost> itemList, boolean fromPagination) {
        super.onItemListLoadingFinished(itemList, fromPagination);
        // Paginated loads never scroll, and a target of -1 means the single scroll has already
        // happened.
        if (!fromPagination && destinationPosition > -1) {
            UiHelper.scrollToRecyclerViewPosition(recyclerView, recyclerViewLayoutManager, destinationPosition);
            liveblogOrderId = null; // Reset liveblogOrderId so that potential manual refreshes don't jump to specified position again
            destinationPosition = -1;
        }
    }

    private void runUpdater() {
        if (updateHandler == null) {
            // The Handler is created lazily on the first call, which comes from onResume, so it
            // uses that thread's Looper.
            updateHandler = new Handler();
        }
        // Each call makes one delayed post, and the runnable calls this method again itself.
        updateHandler.postDelayed(updateRunnable, UPDATE_INTERVAL);
    }
}
