/*
 * Shows a paged live blog in a RecyclerView. If the holder has no blog info yet, it first fetches
 * it for a draw or a match and then requests posts. Responses pass through loadPosts, handleTweets
 * (which loads tweets first) and onTweetsLoadingFinished to onItemLoadingSuccess. That method
 * either replaces the list, holds newer posts behind a new events button, or appends a page. A
 * scroll listener, attached between onResume and onPause, shows the held posts once the top is
 * reached and asks for the next page near the end. Shared flags and one static footer item
 * coordinate paging, retry and the loading state.
 */
package com.bradara.android.core.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.TweetHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.liveblog.LiveBlogInfoHolder;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.liveblog.model.LiveBlogReporter;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.liveblog.model.SocialPost;
import com.bradara.android.core.rest.model.team.TeamType;
import com.bradara.android.core.rest.repository.LiveBlogRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.ui.matchdetail.liveblog.CoreLiveBlogAdapter;
import com.bradara.android.core.ui.matchdetail.liveblog.FooterViewHolder;
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper;
import com.bradara.android.core.util.Animator;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public abstract class BaseLiveBlogFragment extends BaseListUpdaterFragment implements FooterViewHolder.OnRetryClickListener {

    /**
     * Being static, this one footer instance is shared by all instances of the class. It is
     * appended as the last adapter item while a page loads and switched to a retry button after a
     * failed page.
     */
    public static final PostsResponse.LoadingFooter LOADING_FOOTER = new PostsResponse.LoadingFooter();

    /**
     * With 40 items, paging starts once the last visible position reaches 34 (40 - 6).
     */
    public static final int PAGING_TRIGGER_ITEM_COUNT = 6;

    public CoreLiveBlogAdapter adapter;
    /**
     * Posts from a refresh that arrived while the list was scrolled down. They are applied only
     * when the first item becomes fully visible again.
     */
    public final List<PostsResponse.BasePost> newPosts = new ArrayList<>();

    public MaterialButton newEventsButton;

    /** The text colour of the new events button (bound from the resources). */
    public int newEventsColor;

    /**
     * True while the automatic paging after an empty first response runs. It hides the footer for
     * that request and keeps the loading state until that page's result arrives.
     */
    public boolean isLoadingNextPageOnOpen = false;
    public boolean isLastPage = false;
    @Nullable
    public Date serverLastUpdatedAt = null;
    /**
     * Blocks scroll paging while the footer shows its retry button, so a failed page is only
     * re-requested by a retry click.
     */
    public boolean isPagingRetryButtonShown = false;
    public boolean newEventsAvailable = false;
    /**
     * Prevents a second fade-out from starting while one is running.
     */
    public boolean newEventsButtonIsFadingOut = false;

    /**
     * Page index for the offset. It is raised before each paging request and reset to 0 when the
     * list is replaced.
     */
    public int currentPage = 0;

    /**
     * Supplies the draw or match whose blog is shown. The fetched info is stored on it and read
     * back on every request.
     */
    @NonNull
    public abstract LiveBlogInfoHolder getLiveBlogInfoHolder();

    public final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull final RecyclerView recyclerView, int dx, int dy) {
            final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            if (layoutManager instanceof LinearLayoutManager) {
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                // Reaching the top while held posts exist applies them as a refresh instead of
                // paging. The flag is cleared first, so this happens once per batch.
                if (newEventsAvailable && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    newEventsAvailable = false;

                    onItemLoadingSuccess(false, newPosts);
                } else {
                    // Paging needs no final page, no request in flight and no pending retry. For
                    // example, with 26 items it fires when the last visible position is 20 or
                    // more.
                    boolean triggerItemLoading = !isLastPage && !isLoading && !isPagingRetryButtonShown && linearLayoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - PAGING_TRIGGER_ITEM_COUNT;

                    if (triggerItemLoading) {
                        loadNextPage();
                    }
                }
            }
        }
    };

    /**
     * Without blog info, the info is fetched first and its success handler starts the post
     * request. Otherwise posts are requested right away with the given cache policy.
     */
    @Override
    public void loadData(@NonNull RequestHelper.CacheControl cacheControl) {
        if (getLiveBlogInfoHolder().getLiveBlogInfo() == null) {
            // A holder that is not a DrawWrapper is treated as a match.
            if (getLiveBlogInfoHolder() instanceof DrawWrapper) {
                loadDrawLiveBlogInfo();
            } else {
                loadMatchLiveBlogInfo();
            }
        } else {
            loadPosts(false, cacheControl);
        }
    }

    /**
     * Sets the loading flag, then subscribes to the provider. Success stores the info on the
     * holder and requests the first posts with the default cache. The subscription is kept in
     * compositeDisposable.
     */
    private void loadDrawLiveBlogInfo() {
        isLoading = true;
        Context context = getContext();
        if (context != null && getLiveBlogInfoHolder() instanceof DrawWrapper) {
            DrawWrapper draw = (DrawWrapper) getLiveBlogInfoHolder();
            Disposable disposable = UefaCoreConfiguration.get().getLiveBlogProvider()
                    .loadLiveBlogInfo(context, LanguageHelper.getCurrentLanguageString(), draw)
                    .subscribe(liveBlogInfo -> {
                        // Results that arrive after the fragment is detached are ignored, so no
                        // view or state work runs then.
                        if (!isAdded()) return;
                        getLiveBlogInfoHolder().setLiveBlogInfo(liveBlogInfo);
                        loadPosts(false, RequestHelper.CacheControl.DEFAULT);

                    }, throwable -> {
                        if (!isAdded()) return;
                        onLoadingFailed();
                    });
            compositeDisposable.add(disposable);
        } else {
            // Without a context or a DrawWrapper holder, the attempt fails at once.
            onLoadingFailed();
        }
    }

    /**
     * Same flow as the draw case, but requires a MatchWrapper holder.
     */
    private void loadMatchLiveBlogInfo() {
        isLoading = true;
        Context context = getContext();
        if (context != null && getLiveBlogInfoHolder() instanceof MatchWrapper) {
            MatchWrapper match = (MatchWrapper) getLiveBlogInfoHolder();
            Disposable disposable = UefaCoreConfiguration.get().getLiveBlogProvider()
                    .loadLiveBlogInfo(context, LanguageHelper.getCurrentLanguageString(), match)
                    .subscribe(liveBlogInfo -> {
                        if (!isAdded()) return;
                        getLiveBlogInfoHolder().setLiveBlogInfo(liveBlogInfo);
                        loadPosts(false, RequestHelper.CacheControl.DEFAULT);

                    }, throwable -> {
                        if (!isAdded()) return;
                        onLoadingFailed();
                    });
            compositeDisposable.add(disposable);
        } else {
            onLoadingFailed();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the new events button looked up in onViewCreated.
        return inflater.inflate(R.layout.fragment_with_new_events_button_no_toolbar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        newEventsButton = view.findViewById(R.id.new_events_button);

        // The adapter is reused when the view is recreated, so items already loaded are kept and
        // handed to the new RecyclerView.
        if (adapter == null) {
            adapter = getAdapter();
        }

        recyclerView.setAdapter(adapter);

        newEventsButton.setOnClickListener(button -> onNewEventsButtonClicked());
    }

    @NonNull
    public CoreLiveBlogAdapter getAdapter() {
        // Subclasses can override this to supply their own adapter; it is called only when none
        // exists yet.
        return CoreLiveBlogAdapter.create(this, getLiveBlogInfoHolder());
    }

    private void loadPosts(boolean loadNextPage, RequestHelper.CacheControl cacheControl) {
        isLoading = true;

        // A refresh requests page 0; the paging state is reset only if the list is replaced. The
        // footer is shown only for paging started by scrolling or retry, not for the automatic
        // paging after an empty first page.
        if (loadNextPage && !isLoadingNextPageOnOpen) {
            showLoadingFooter();
        }

        // Without blog info, no request is made.
        LiveBlogInfo liveBlogInfo = getLiveBlogInfoHolder().getLiveBlogInfo();

        // For paging the offset is currentPage * 20, so page 3 starts at post 60. A refresh uses 0.
        if (liveBlogInfo != null) {
            // 20 posts per page
            LiveBlogRepository.loadPosts(cacheControl, getContext(), liveBlogInfo
                    .getLiveBlogId(), loadNextPage ? currentPage * 20 : 0, new RepositoryCallback<PostsResponse>() {
                @Override
                public void success(PostsResponse postsResponse) {
                    if (!isAdded()) return;

                    // This is computed before the new posts are added, so a response without a
                    // next page does not mark the last page while the list is still empty. A
                    // refresh leaves it as it is.
                    if (loadNextPage) {
                        // On the first page the list is empty, so the flag stays false even if the
                        // server reports no next page.
                        isLastPage = !postsResponse.hasNextPage() && adapter.getItemCount() > 0;
                    }

                    Date serverLastUpdatedAt = postsResponse.getLastUpdatedAt();

                    if (!loadNextPage && BaseLiveBlogFragment.this.serverLastUpdatedAt != null && serverLastUpdatedAt != null && !serverLastUpdatedAt.after(BaseLiveBlogFragment.this.serverLastUpdatedAt)) {
                        // item loading fails if the server last updated at is not after our last server last updated at
                        // unless we are loading the next page (which uses this function as well to show previous events)
                        onItemLoadingFailure(loadNextPage);
                    } else {

                        // Only refreshes advance the timestamp; paging responses hold older posts.
                        if (!loadNextPage && serverLastUpdatedAt != null) {
                            BaseLiveBlogFragment.this.serverLastUpdatedAt = serverLastUpdatedAt;
                        }

                        // Accepted posts continue to the tweet step before reaching the list.
                        handleTweets(cacheControl, loadNextPage, postsResponse.getPosts());
                    }
                }

                @Override
                public void failure(RepositoryError error) {
                    if (!isAdded()) return;
                    // Failure handling depends on whether items are shown and whether this was a
                    // paging request.
                    onItemLoadingFailure(loadNextPage);
                }
            });
        }
    }

    /**
     * Groups Twitter posts by tweet id so each id is requested once, even when several posts share
     * it. Both the success and error paths, and the path with no tweets, end in
     * onTweetsLoadingFinished.
     */
    private void handleTweets(@NonNull RequestHelper.CacheControl cacheControl, boolean loadNextPage, @NonNull List<PostsResponse.BasePost> posts) {

        LongSparseArray<List<SocialPost>> tweetIds = new LongSparseArray<>();

        for (PostsResponse.BasePost post : posts) {
            if (post instanceof SocialPost) {
                SocialPost socialPost = (SocialPost) post;
                if (socialPost.getType() == SocialPost.Type.TWITTER) {
                    // The fallback list is used when the id is new; an existing list is extended
                    // and stored again.
                    List<SocialPost> list = tweetIds.get(socialPost.getTweetId(), new ArrayList<>());
                    list.add(socialPost);
                    tweetIds.put(socialPost.getTweetId(), list);
                }
            }
        }

        if (tweetIds.size() > 0) {
            TweetHelper.loadTweets(tweetIds, new TweetHelper.Callback() {
                @Override
                public void onFinished() {
                    if (!isAdded()) return;
                    onTweetsLoadingFinished(cacheControl, loadNextPage, posts);
                }

                @Override
                public void onError() {
                    if (!isAdded()) return;

                    // Drop the Twitter posts, since their tweets could not be loaded
                    List<PostsResponse.BasePost> errorCorrectedPosts = new ArrayList<>();
                    // Non-Twitter posts keep their order; only the Twitter posts are dropped.
                    for (PostsResponse.BasePost post : posts) {
                        if (post instanceof SocialPost) {
                            SocialPost socialPost = (SocialPost) post;
                            if (socialPost.getType() == SocialPost.Type.TWITTER) {
                                continue;
                            }
                        }
                        errorCorrectedPosts.add(post);
                    }

                    onTweetsLoadingFinished(cacheControl, loadNextPage, errorCorrectedPosts);
                }
            });
        } else {
            onTweetsLoadingFinished(cacheControl, loadNextPage, posts);
        }
    }

    /**
     * Forwards the posts unchanged. Subclasses may override it to adjust them, which is why the
     * cache policy is passed through.
     */
    public void onTweetsLoadingFinished(@NonNull RequestHelper.CacheControl cacheControl, boolean loadNextPage, @NonNull List<PostsResponse.BasePost> posts) {
        onItemLoadingSuccess(loadNextPage, posts);
    }

    /**
     * Decides how a result changes the list. A refresh replaces it when the list is unscrolled or
     * empty, holds the posts behind the button when scrolled with a new first id, or starts
     * automatic paging when both lists are empty. A page appends posts whose ids are not yet
     * present. It then closes the footer or the loading state.
     */
    public void onItemLoadingSuccess(boolean loadNextPage, @NonNull List<PostsResponse.BasePost> posts) {
        BaseActivity baseActivity = ContextHelper.getBaseActivity(getContext());

        boolean didUpdateList = false;
        List<PostsResponse.BasePost> postList = adapter.getItems();

        // The previous value is kept because the final step must know whether this result finishes
        // the automatic paging.
        boolean wasLoadingNextPageOnOpen = isLoadingNextPageOnOpen;
        isLoadingNextPageOnOpen = false;

        // Removes matching posts from the passed list itself, so later steps never see them.
        if (baseActivity != null && baseActivity.isStreamActive()) {
            // Skip live audio posts while the audio stream is active
            Iterator<PostsResponse.BasePost> postIterator = posts.iterator();

            while (postIterator.hasNext()) {
                PostsResponse.BasePost post = postIterator.next();
                if (post.isLiveAudioPost()) {
                    postIterator.remove();
                }
            }
        }

        // Reporter data is set before the posts are stored, so the adapter sees it on the first
        // bind.
        setHomeAwayTeamFlags(posts);

        if (!loadNextPage) {

            LinearLayoutManager layoutManager = getRecyclerViewLayoutManager();

            // The list counts as unscrolled when it is empty or position 0 is visible. An empty
            // response never replaces the list.
            if (layoutManager != null && (layoutManager.getItemCount() == 0 || layoutManager.findFirstVisibleItemPosition() == 0) && posts.size() > 0) {
                // list has not been scrolled, so refresh the list:
                currentPage = 0;
                isLastPage = false;

                // postList is the adapter's own item list, so it is edited in place and then
                // handed back through setItems.
                postList.clear();
                postList.addAll(posts);
                didUpdateList = true;
            } else {
                // scrolled down the list:
                if (!posts.isEmpty() && !postList.isEmpty() && postList.get(0).getId() != null && !postList.get(0).getId().equals(posts.get(0).getId())) {
                    // we have new data:
                    //show new events button and wait for scroll up to reveal:
                    newPosts.clear();
                    newPosts.addAll(posts);
                    showNewEventsButton();
                } else if (posts.isEmpty() && postList.isEmpty()) {
                    // no events found, so load next page:
                    currentPage = 0;
                    // An empty blog pages forward from page 1 without a footer. This flag keeps
                    // the loading state active until that page returns.
                    isLoadingNextPageOnOpen = true;
                    loadNextPage();
                }
            }
        } else {
            // paging request: append the posts that are not in the list yet
            for (PostsResponse.BasePost post : posts) {
                boolean contains = false;

                // Compares ids against each list item. A post with a null id never matches and is
                // always appended.
                for (PostsResponse.BasePost basePost : postList) {
                    if (basePost.getId() != null && basePost.getId().equals(post.getId())) {
                        contains = true;
                        break;
                    }
                }

                if (!contains) {
                    postList.add(post);
                    didUpdateList = true;
                }
            }
        }

        // Any shown list change also hides the new events button, since held posts are now stale.
        if (didUpdateList) {
            adapter.setItems(postList);
            adapter.notifyDataSetChanged();
            hideNewEventsButton();
        }

        // A normal page only removes the footer, which also clears isLoading. A refresh completes
        // the load unless it has just started automatic paging. The result of automatic paging
        // completes the load.
        if (loadNextPage && !wasLoadingNextPageOnOpen) {
            hideLoadingFooter();
        } else {
            if (!isLoadingNextPageOnOpen || wasLoadingNextPageOnOpen) {
                onLoadingCompleted();
            }
            // else the next page is being loaded on open, so the state stays unchanged
        }
    }

    /**
     * In case of a list update failure, we can show a footer with a retry button or just update the
     * loading state if we are loading data initially.
     */
    private void onItemLoadingFailure(boolean loadNextPage) {
        // With items already shown, a failure only ends the loading state. With nothing shown, it
        // reports a failed load.
        if (adapter.getItemCount() != 0) {
            onLoadingCompleted();
        } else {
            onLoadingFailed();
        }

        if (loadNextPage) {
            LinearLayoutManager layoutManager = getRecyclerViewLayoutManager();
            if (layoutManager != null) {
                // First visible 3 and last visible 10 give 8 visible rows. With 30 items the list
                // can scroll, so the retry footer is shown.
                int visibleItemsBelow = (layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()) + 1;
                boolean canScroll = layoutManager.getItemCount() > visibleItemsBelow;
                if (canScroll) {
                    isPagingRetryButtonShown = true;
                    LOADING_FOOTER.setShowRetryButton(true);
                    // The footer is the last item, so only that row is rebound to show the retry
                    // button.
                    adapter.notifyItemChanged(adapter.getItemCount() - 1);
                } else {
                    hideLoadingFooter();
                }
            }
        }
    }

    /**
     * Marks a post as home when its author id matches the home reporter, ignoring case. Otherwise
     * it is marked away, then as match with no team. The first match wins.
     */
    private void setHomeAwayTeamFlags(@NonNull List<PostsResponse.BasePost> posts) {
        LiveBlogInfo liveBlogInfo = getLiveBlogInfoHolder().getLiveBlogInfo();

        if (liveBlogInfo != null) {
            LiveBlogReporter homeReporter = liveBlogInfo.getHomeTeamReporter();
            LiveBlogReporter awayReporter = liveBlogInfo.getAwayTeamReporter();
            LiveBlogReporter matchReporter = liveBlogInfo.getMatchReporter();

            if (homeReporter != null || awayReporter != null || matchReporter != null) {
                for (PostsResponse.BasePost post : posts) {
                    if (post instanceof PostWrapper) {
                        PostWrapper wrapper = (PostWrapper) post;
                        if (homeReporter != null && homeReporter.getId().equalsIgnoreCase(wrapper.getAuthorId())) {
                            wrapper.setReporterInfos(homeReporter, TeamType.HOME);
                        } else if (awayReporter != null && awayReporter.getId().equalsIgnoreCase(wrapper.getAuthorId())) {
                            wrapper.setReporterInfos(awayReporter, TeamType.AWAY);
                        } else if (matchReporter != null && matchReporter.getId().equalsIgnoreCase(wrapper.getAuthorId())) {
                            wrapper.setReporterInfos(matchReporter, null);
                        }
                    }
                }
            }
        }
    }

    //==============================================================================================
    // New Events Button and Loading Footer
    //==============================================================================================

    private void showNewEventsButton() {
        // The flag is set even without a button, so scrolling to the top still applies the held
        // posts.
        newEventsAvailable = true;

        // A running animation is cancelled first so a pending fade-out cannot hide the button
        // again.
        if (newEventsButton != null && newEventsButton.getVisibility() != View.VISIBLE) {
            newEventsButton.animate().cancel();
            Animator.fadeInView(newEventsButton);
        }
    }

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

    private void showLoadingFooter() {
        LOADING_FOOTER.setShowRetryButton(false);
        // The contains check keeps a single footer. The insert notice is posted because this can
        // be reached from onScrolled, where changing the adapter right away is not allowed.
        if (!adapter.getItems().contains(LOADING_FOOTER)) {
            adapter.getItems().add(LOADING_FOOTER);
            recyclerView.post(() -> adapter.notifyItemInserted(adapter.getItemCount() - 1));
        }
    }

    private void hideLoadingFooter() {
        LOADING_FOOTER.setShowRetryButton(false);
        if (adapter.getItems().remove(LOADING_FOOTER)) {
            // After removal, the count equals the footer's old index. For example, with 21 items
            // and the footer at 20, the count becomes 20.
            adapter.notifyItemRemoved(adapter.getItemCount());
        }

        // Hiding the footer ends a paging cycle, so retry and loading flags are cleared here.
        isPagingRetryButtonShown = false;
        isLoading = false;
    }

    public void onNewEventsButtonClicked() {
        if (recyclerView != null && adapter != null) {
            // Reaching position 0 fires the scroll listener, which applies the held posts.
            recyclerView.smoothScrollToPosition(0);
        }

        hideNewEventsButton();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The listener is removed so the destroyed view does not keep the fragment reachable.
        newEventsButton.setOnClickListener(null);
        newEventsButton = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is attached only while resumed, so paging and reveals never start in the
        // background.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        recyclerView.removeOnScrollListener(onScrollListener);
    }

    private void loadNextPage() {
        // Raised before the request, so from page 0 the next request uses offset 20.
        currentPage++;
        loadPosts(true, RequestHelper.CacheControl.DEFAULT);
    }
    /**
     * Handle retry clicks on the footer item.
     */
    @Override
    public void onRetryClick() {
        isPagingRetryButtonShown = false;
        LOADING_FOOTER.setShowRetryButton(false);
        // The footer row goes back to loading. The request skips the cache so a cached failure is
        // not replayed.
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
        loadPosts(true, RequestHelper.CacheControl.NO_CACHE);

    }

    @Override
    public void afterOneHourOfBackground() {
        super.afterOneHourOfBackground();

        loadData(RequestHelper.CacheControl.NO_CACHE);
    }

}
