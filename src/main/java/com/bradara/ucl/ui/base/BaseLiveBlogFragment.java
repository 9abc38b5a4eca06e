/*
 * Shows a paged live blog in a list. loadData first makes sure a live blog id is known, loadPosts
 * fetches 20 posts per request, handleTweets loads the tweets behind Twitter posts, and
 * onItemLoadingSuccess merges the result into the adapter's own item list. Scrolling drives both
 * paging and the display of newer posts: near the end of the list loadNextPage requests the
 * following page, while a first-page result that does not replace the list but starts with a
 * different post is kept in newPosts and announced with the new-events button. The isLoading,
 * last-page and retry flags together decide whether another page may be requested. Every network
 * and tweet callback shown here returns early once the fragment is no longer added.
 */
package com.bradara.ucl.ui.base;

import android.os.Bundle;
import android.support.v4.i.e_2;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TweetHelper;
import com.bradara.ucl.rest.liveblog.LiveBlogClientProvider;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.rest.liveblog.model.SocialPost;
import com.bradara.ucl.rest.matchcommentarysupport.LiveBlogIdHolder;
import com.bradara.ucl.rest.matchcommentarysupport.LiveBlogIdProvider;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.matchdetail.liveblog.FooterViewHolder;
import com.bradara.ucl.ui.matchdetail.liveblog.LiveBlogAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class BaseLiveBlogFragment extends BaseVoteParentFragment implements FooterViewHolder.OnRetryClickListener {

    /**
     * The scroll listener requests the next page once n() of the layout manager is at least F()
     * minus this value; for example, with F() at 30 paging starts when n() reaches 24.
     */
    private static final int PAGING_TRIGGER_ITEM_COUNT = 6;
    /**
     * Static, so all instances of this fragment share one footer object and its retry flag; it is
     * put into and taken out of the adapter's items with contains and remove.
     */
    protected static final PostsResponse.LoadingFooter LOADING_FOOTER = new PostsResponse.LoadingFooter();

    protected LiveBlogAdapter adapter;

    /**
     * Package-private so the view binder can assign it; it is null whenever the view is not bound.
     */
    Button newEventsButton;

    /**
     * Posts from a first-page load that were held back instead of replacing the list; the scroll
     * listener passes them to onItemLoadingSuccess while newEventsAvailable is set.
     */
    protected final List<PostsResponse.BasePost> newPosts = new ArrayList<>();

    /**
     * Set when a first load came back empty on an empty list and a page load is started at once;
     * while it is set loadPosts shows no footer, and onItemLoadingSuccess clears it on every call.
     */
    private boolean isLoadingNextPageOnOpen = false;
    private boolean isLastPage = false;
    /**
     * While true the scroll listener starts no paging; onRetryClick and hideLoadingFooter clear
     * it.
     */
    private boolean isPagingRetryButtonShown = false;
    private boolean newEventsAvailable = false;
    /**
     * Prevents a second fade-out from starting while one runs; the animation end listener resets
     * it.
     */
    private boolean newEventsButtonIsFadingOut = false;

    /**
     * Page index used for the request offset; it is incremented before each page request and reset
     * to 0 when the list is replaced or the first load came back empty.
     */
    private int currentPage = 0;

    public abstract LiveBlogIdHolder getLiveBlogIdHolder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_with_new_events_button_no_toolbar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created only while the field is null, so a recreated view reuses the
        // existing adapter and its items.
        if (adapter == null) {
            adapter = LiveBlogAdapter.create(this, getLiveBlogIdHolder());
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered only while resumed, so neither paging nor the display of
        // held-back posts happens in the background.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        recyclerView.removeOnScrollListener(onScrollListener);
    }

    @Override
    public void onRetryClick() {
        isPagingRetryButtonShown = false;
        LOADING_FOOTER.setShowRetryButton(false);
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        loadPosts(true, RequestHelper.CacheControl.NO_CACHE);
    }

    /**
     * Only scrolls to the top and hides the button; newPosts is applied by the scroll listener,
     * not here.
     */
    public void onNewEventsButtonClicked() {
        if (recyclerView != null && adapter != null) {
            recyclerView.smoothScrollToPosition(0);
        }
        hideNewEventsButton();
    }

    @Override
    protected void loadData(final RequestHelper.CacheControl cacheControl) {
        if (!TextUtils.isEmpty(getLiveBlogIdHolder().getLiveBlogId())) {
            loadPosts(false, cacheControl);
        } else {
            isLoading = true;
            LiveBlogIdProvider.getLiveBlogId(parentActivity, getLiveBlogIdHolder(), new LiveBlogIdProvider.Callback() {
                @Override
                public void onLiveBlogIdLoaded(String liveBlogId) {
                    if (!isAdded()) {
                        return;
                    }

                    // The id is stored even when it is empty, and TextUtils.isEmpty treats null
                    // and empty alike, so the next loadData asks the provider again.
                    getLiveBlogIdHolder().setLiveBlogId(liveBlogId);

                    if (!TextUtils.isEmpty(liveBlogId)) {
                        loadPosts(false, cacheControl);
                    } else {
                        onLoadingFailed();
                    }
                }
            });
        }
    }

    /**
     * loadingNextPage true requests the page in currentPage, false requests the first posts. In
     * this class only hideLoadingFooter clears the isLoading set here.
     */
    private void loadPosts(final boolean loadingNextPage, final RequestHelper.CacheControl cacheControl) {
        isLoading = true;

        // A refresh requests page 0; the paging state is reset only if the list is replaced.
        if (loadingNextPage && !isLoadingNextPageOnOpen) {
            showLoadingFooter();
        }

        final LiveBlogClientProvider liveBlogClient = LiveBlogClientProvider.with(parentActivity);
        // The offset is derived from the page number: page 3 requests 20 posts starting at 60. A
        // refresh uses 0.
        liveBlogClient.loadPosts(cacheControl, getLiveBlogIdHolder().getLiveBlogId(), 20,
                loadingNextPage ? currentPage * 20 : 0, new Callback<PostsResponse>() {
                    @Override
                    public void success(PostsResponse posts, Response response) {
                        if (!isAdded()) {
                            return;
                        }

                        // This is checked before these posts are added. An empty first response
                        // therefore never marks the last page, so paging can still continue. A
                        // refresh leaves it as it is.
                        if (loadingNextPage) {
                            isLastPage = !posts.hasNextPage() && adapter.getItemCount() > 0;
                        }

                        // Posts always pass through tweet loading before they reach the adapter.
                        handleTweets(cacheControl, loadingNextPage, posts.getPosts());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (!isAdded()) {
                            return;
                        }

                        onItemLoadingFailure(loadingNextPage);
                    }
                });
    }

    /**
     * The page is advanced before the request; if it fails, it stays advanced and onRetryClick
     * requests the same page again.
     */
    private void loadNextPage() {
        currentPage++;
        loadPosts(true, RequestHelper.CacheControl.DEFAULT);
    }

    /**
     * Twitter posts are handed to TweetHelper.loadTweets before the list goes on. On success the
     * full list is passed on; on error the Twitter posts are dropped and the rest is passed on; in
     * the remaining case the posts go straight on.
     */
    private void handleTweets(final RequestHelper.CacheControl cacheControl, final boolean loadingNextPage, final List<PostsResponse.BasePost> posts) {
        // groups the Twitter posts by tweet id
        final e_2<List<SocialPost>> tweetsById = new e_2<>();
        for (PostsResponse.BasePost post : posts) {
            if (post instanceof SocialPost && ((SocialPost) post).getType() == SocialPost.Type.TWITTER) {
                final SocialPost socialPost = (SocialPost) post;
                // Several posts can carry the same tweet id, so each id maps to a list of posts
                // rather than a single post.
                final List<SocialPost> postsWithTweetId = tweetsById.a(socialPost.getTweetId().longValue(), new ArrayList<SocialPost>());
                postsWithTweetId.add(socialPost);
                tweetsById.b(socialPost.getTweetId().longValue(), postsWithTweetId);
            }
        }

        if (tweetsById.b() > 0) {
            TweetHelper.loadTweets(tweetsById, new TweetHelper.Callback() {
                @Override
                public void onFinished() {
                    if (!isAdded()) {
                        return;
                    }

                    onTweetsLoadingFinished(cacheControl, loadingNextPage, posts);
                }

                @Override
                public void onError() {
                    if (!isAdded()) {
                        return;
                    }

                    final List<PostsResponse.BasePost> filteredPosts = new ArrayList<>();
                    for (PostsResponse.BasePost post : posts) {
                        // Keeps every non-social post and social posts of other types; only
                        // Twitter posts are removed.
                        if (!(post instanceof SocialPost) || ((SocialPost) post).getType() != SocialPost.Type.TWITTER) {
                            filteredPosts.add(post);
                        }
                    }

                    onTweetsLoadingFinished(cacheControl, loadingNextPage, filteredPosts);
                }
            });
        } else {
            onTweetsLoadingFinished(cacheControl, loadingNextPage, posts);
        }
    }

    /**
     * Hook for subclasses; cacheControl is not used here, but overrides receive it.
     */
    protected void onTweetsLoadingFinished(RequestHelper.CacheControl cacheControl, boolean loadingNextPage, List<PostsResponse.BasePost> posts) {
        onItemLoadingSuccess(loadingNextPage, posts);
    }

    /**
     * Merges a result into the adapter's item list, which is edited in place and then set back. A
     * first-page load either replaces the list, keeps the posts in newPosts, or, when both
     * response and list are empty, starts a page load. A page load appends only posts whose id is
     * not already in the list.
     */
    protected void onItemLoadingSuccess(boolean loadingNextPage, List<PostsResponse.BasePost> posts) {
        boolean updateList = false;

        final List<PostsResponse.BasePost> items = (List) adapter.getItems();
        // The local copy keeps the value that applied to the request just finished; the field is
        // cleared so that the empty-list branch below can set it again for a new request.
        final boolean isLoadingNextPageOnOpen = this.isLoadingNextPageOnOpen;
        this.isLoadingNextPageOnOpen = false;
        if (!loadingNextPage) {
            // Replacing the list also restarts paging from page 0 and allows further pages; it
            // needs F() or l() of the layout manager to be 0 and a non-empty response.
            if (recyclerViewLayoutManager != null && (recyclerViewLayoutManager.F() == 0 || recyclerViewLayoutManager.l() == 0) && posts.size() > 0) {
                currentPage = 0;
                isLastPage = false;

                items.clear();
                items.addAll(posts);
                updateList = true;
            } else if (posts.size() > 0 && !items.get(0).getId().equals(posts.get(0).getId())) {

                newPosts.clear();
                newPosts.addAll(posts);
                showNewEventsButton();

            } else if (posts.isEmpty() && items.isEmpty()) {
                currentPage = 0;
                this.isLoadingNextPageOnOpen = true;
                loadNextPage();
            }
        } else {
            // append the new items that are not in the list yet
            for (PostsResponse.BasePost newItem : posts) {
                boolean found = false;
                for (PostsResponse.BasePost existingItem : items) {
                    if (existingItem.getId().equals(newItem.getId())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    items.add(newItem);
                    updateList = true;
                }
            }
        }

        // Any change to the list also hides the new-events button.
        if (updateList) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            hideNewEventsButton();
        }

        // A page load that showed a footer removes it, which also clears isLoading. Completion is
        // held back only when this call has just started the empty-list page load and was not
        // itself such a load.
        if (loadingNextPage && !isLoadingNextPageOnOpen) {
            hideLoadingFooter();
        } else if (!this.isLoadingNextPageOnOpen || isLoadingNextPageOnOpen) {
            onLoadingCompleted();
        }
    }

    /**
     * Whenever the adapter already has items, a failure is reported as a completed load so they
     * stay in place; only an empty adapter gets onLoadingFailed.
     */
    private void onItemLoadingFailure(boolean loadingNextPage) {
        // some items may already be loaded
        if (adapter.getItemCount() != 0) {
            onLoadingCompleted();
        } else {
            onLoadingFailed();
        }
        if (loadingNextPage && recyclerViewLayoutManager != null) {
            // Example: n() of 14 and l() of 5 give 10; with F() at 30 the retry button is shown,
            // with F() at 8 the footer is removed instead.
            final int visibleCount = recyclerViewLayoutManager.n() - recyclerViewLayoutManager.l() + 1;
            final boolean showPagingRetryButton = recyclerViewLayoutManager.F() > visibleCount;
            if (showPagingRetryButton) {
                isPagingRetryButtonShown = true;
                LOADING_FOOTER.setShowRetryButton(true);
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            } else {
                hideLoadingFooter();
            }
        }
    }

    /**
     * The footer is added at most once. RecyclerView rejects adapter change notifications made
     * during a scroll callback, and this method can be reached from onScrolled through
     * loadNextPage, so the insert notification is posted for later.
     */
    private void showLoadingFooter() {
        LOADING_FOOTER.setShowRetryButton(false);
        if (!adapter.getItems().contains(LOADING_FOOTER)) {
            ((List) adapter.getItems()).add(LOADING_FOOTER);
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                }
            });
        }
    }

    private void hideLoadingFooter() {
        LOADING_FOOTER.setShowRetryButton(false);
        if (adapter.getItems().remove(LOADING_FOOTER)) {
            adapter.notifyItemRemoved(adapter.getItemCount());
        }
        // Clearing both flags lets the scroll listener request pages again.
        isPagingRetryButtonShown = false;
        isLoading = false;
    }

    /**
     * Held-back posts take priority: when newEventsAvailable is set and m() is 0 they are applied
     * as a first-page result. Otherwise a page is requested only when none is loading, no retry is
     * pending, the last page has not been reached and the PAGING_TRIGGER_ITEM_COUNT threshold is
     * met.
     */
    private final RecyclerView.m onScrollListener = new RecyclerView.m() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            if (newEventsAvailable && recyclerViewLayoutManager != null && recyclerViewLayoutManager.m() == 0) {
                newEventsAvailable = false;
                onItemLoadingSuccess(false, newPosts);
            } else if (!isLastPage && !isLoading && !isPagingRetryButtonShown && recyclerViewLayoutManager != null && recyclerViewLayoutManager.n() >= recyclerViewLayoutManager.F() - PAGING_TRIGGER_ITEM_COUNT) {
                loadNextPage();
            }
        }
    };

    /**
     * The flag is set even when the button is not bound. The fade-in starts only if the button is
     * not already visible, after any running animation is cancelled.
     */
    private void showNewEventsButton() {
        newEventsAvailable = true;
        if (newEventsButton != null && newEventsButton.getVisibility() != View.VISIBLE) {
            newEventsButton.animate().cancel();
            Animator.fadeInView(newEventsButton);
        }
    }

    /**
     * The fade-out starts only once while it runs and only if the button is not already gone.
     */
    private void hideNewEventsButton() {
        if (newEventsButton != null && newEventsButton.getVisibility() != View.GONE && !newEventsButtonIsFadingOut) {
            newEventsButtonIsFadingOut = true;
            newEventsButton.animate().cancel();
            Animator.fadeOutView(newEventsButton, new Animator.AnimatorEndListener() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    newEventsButtonIsFadingOut = false;
                }
            });
        }
    }
}
