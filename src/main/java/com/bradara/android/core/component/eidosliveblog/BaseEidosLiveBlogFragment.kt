package com.bradara.android.core.component.eidosliveblog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler
import com.bradara.android.core.R
import com.bradara.android.core.api.eidos.helper.LiveBlogPaging
import com.bradara.android.core.component.eidosliveblog.adapter.EidosLiveBlogAdapter
import com.bradara.android.core.component.eidosliveblog.adapter.PostUpdateWrapperViewModel
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.eidosliveblog.itemdecoration.EidosLiveBlogDividerItemDecoration
import com.bradara.android.core.component.eidosliveblog.itemdecoration.EidosLiveBlogSpacingItemDecoration
import com.bradara.android.core.component.extensions.betterSmoothScrollToPosition
import com.bradara.android.core.component.extensions.isAtTopMostPosition
import com.bradara.android.core.component.ui.ViewabilityRecylerViewListener
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.helper.tracking.TrackingScreen
import com.bradara.android.core.helper.tracking.card.CardTracker
import com.bradara.android.core.helper.tracking.card.CardTrackingModel
import com.bradara.android.core.helper.tracking.card.CardTrackingModelFactory
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo
import com.bradara.android.core.rest.service.ResponseWrapper
import com.bradara.android.core.service.EidosLiveblogSummaryService
import com.bradara.android.core.ui.base.BaseRefreshableListFragment
import com.bradara.android.core.util.Animator
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Base class to host liveblog posts within recycler view.
 * This class will allow to fetch data for recycler view (load more support, polling data).
 */
@FragmentWithArgs
abstract class BaseEidosLiveBlogFragment : BaseRefreshableListFragment() {

    @Arg(bundler = ParcelerArgsBundler::class)
    lateinit var trackingScreen: TrackingScreen
    @BindView(R.id.liveblog_button_new_content)
    lateinit var buttonNewUpdates: MaterialButton

    /** Made by the live blog's fragment in its onCreate, with the theme and callbacks of its cards. */
    internal lateinit var adapter: EidosLiveBlogAdapter
    var allPosts: MutableList<PostWrapperViewModel<*>> = mutableListOf()
    private var liveBlogInfo: LiveBlogInfo? = null
    private val paging: LiveBlogPaging = LiveBlogPaging()

    /**
     * Flag to hold information whenever if new posts were added, but it hasn't been applied to adapter yet
     * (happens when scrolled to first pos)
     */
    private var newItemsToDisplay = false

    /**
     * Subscription of the update tasks.
     */
    private var updatesDisposable: Disposable? = null
    private var viewabilityRecylerViewListener: ViewabilityRecylerViewListener<String>? = null

    abstract var summaryTitle: String

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_with_new_events_button_no_toolbar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNewUpdateButton()

        // New content comes from polling and paging, not from pull-to-refresh.
        disablePullToRefresh()

        recyclerView.run {
            adapter = this@BaseEidosLiveBlogFragment.adapter
            this@BaseEidosLiveBlogFragment.context?.let {
                addItemDecoration(EidosLiveBlogDividerItemDecoration(it, this@BaseEidosLiveBlogFragment.adapter))
                addItemDecoration(EidosLiveBlogSpacingItemDecoration(it, this@BaseEidosLiveBlogFragment.adapter))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Created on every resume and disposed on pause, so seen-tracking runs only while the
        // fragment is resumed.
        viewabilityRecylerViewListener =
                ViewabilityRecylerViewListener(onViewAtPositionSeen, object : ViewabilityRecylerViewListener.IdentifierProvider<String> {
                    override fun getUniqueIdentifier(position: Int) = adapter.items!![position].let { (it as PostWrapperViewModel<*>).id }
                })
        viewabilityRecylerViewListener?.let {
            recyclerView.addOnScrollListener(it)
        }
        recyclerView.addOnScrollListener(onScrollListener)

        startPollingUpdates()
    }

    override fun onPause() {
        super.onPause()

        viewabilityRecylerViewListener?.let {
            recyclerView.removeOnScrollListener(it)
            it.dispose()
        }
        viewabilityRecylerViewListener = null

        recyclerView.removeOnScrollListener(onScrollListener)

        // Clearing the reference lets startPollingUpdates start a fresh poll on the next resume.
        updatesDisposable?.dispose()
        updatesDisposable = null
    }

    /**
     * Returning the API provided information about an existing liveblog.
     */
    abstract fun loadLiveBlogInfo(context: Context): Single<LiveBlogInfo>

    /**
     * Returning summary information.
     */
    abstract fun loadSummary(context: Context, liveBlogInfo: LiveBlogInfo): Single<ResponseWrapper<Pair<LiveBlogInfo, Any>>>

    /**
     * Returning posts. This is called either on initial load, or whenever users scrolls to the end of view.
     */
    abstract fun loadPosts(context: Context, liveBlogInfo: LiveBlogInfo, paging: LiveBlogPaging, isInitialLoad: Boolean): Single<List<PostWrapperViewModel<Any>>?>

    /**
     * Returning live updates for current liveblog.
     */
    abstract fun loadUpdates(context: Context, liveBlogInfo: LiveBlogInfo, paging: LiveBlogPaging): Single<List<PostUpdateWrapperViewModel<*>>>

    /**
     * Polling Observable, used for polling.
     */
    abstract fun <T: Any> getPollUpdatesIntervalObservable(observable: Observable<T>): Observable<T>

    /**
     * The player of the match card's item, shown above the first page's posts; null when the live blog has none.
     */
    open fun requestPlayerOfTheMatchData(): Single<*>? = null

    override fun loadData(cacheControl: RequestHelper.CacheControl) {
        context?.run {
            if (liveBlogInfo == null) {
                loadLiveBlogInfo()
                return
            }

            loadPosts()
        }
    }

    private fun loadLiveBlogInfo() {
        context?.let {
            // Errors arrive in error and a missing result as a null info; both count as a failed load.
            // On success the info is stored and loadData runs again, which now goes on to
            // loadPosts because liveBlogInfo is set.
            compositeDisposable += loadLiveBlogInfo(it).subscribe(BiConsumer { info, error ->
                if (error != null || info == null) {
                    onLoadingFailed()
                    return@BiConsumer
                }

                liveBlogInfo = info

                loadData(RequestHelper.CacheControl.DEFAULT)
            })

        } ?: onLoadingFailed()
    }

    private fun loadPosts() {
        val ctx = context
        val liveBlogInfo = liveBlogInfo
        val canLoadNextPage = paging.canLoadNextPage()
        // Also reports failure when paging has no next page, not only when context or info is
        // missing.
        if (ctx == null || liveBlogInfo == null || !canLoadNextPage) {
            onLoadingFailed()
            return
        }

        // onScrolled checks isLoading, so no second page request starts from scrolling while it is
        // set.
        isLoading = true

        // The first page is whatever loads while allPosts is still empty, so isInitialLoad is true
        // only until a page has been added.
        val isFirstPageToLoad = allPosts.isEmpty()
        val posts = loadPosts(ctx, liveBlogInfo, paging, isFirstPageToLoad)
        // The player of the match goes above the first page; failing to load it leaves the posts alone.
        val playerOfTheMatch = if (isFirstPageToLoad) requestPlayerOfTheMatchData() else null
        val page: Single<List<PostWrapperViewModel<Any>>?> = playerOfTheMatch?.let { potm ->
            val potmPosts: Single<List<PostWrapperViewModel<Any>>> =
                potm.map { listOf(PostWrapperViewModel<Any>(PLAYER_OF_THE_MATCH_POST_ID, it)) }.onErrorReturnItem(emptyList())
            Single.zip(posts, potmPosts) { list, potmList -> potmList + list.orEmpty() }.observeOn(AndroidSchedulers.mainThread())
        } ?: posts
        compositeDisposable += page.subscribe(BiConsumer { listPostWrapper, error ->
            if (!isAdded) return@BiConsumer

            // An error or empty page only reports failure when nothing is shown yet; otherwise the
            // posts already on screen stay as they are.
            if (error != null || listPostWrapper.isNullOrEmpty()) {
                if (adapter.items.isNullOrEmpty())
                    onLoadingFailed()
                else
                    onLoadingCompleted()
                return@BiConsumer
            }

            Timber.v("Posts loaded. Total items loaded: %d of %d ", paging.currentPostCount, paging.totalPostCount)

            allPosts.addAll(listPostWrapper)

            updateAdapterWithNewItems()

            onLoadingCompleted()

            /**
             * Start polling updates if post's list is ready.
             */
            startPollingUpdates()
        })
    }

    private fun setupNewUpdateButton() {
        buttonNewUpdates.setOnClickListener {
            this@BaseEidosLiveBlogFragment.hideNewEventsButton()

            updateAdapterWithNewItems()
            recyclerView.betterSmoothScrollToPosition(0, 15)
        }
    }

    /**
     * Hide if it hasn't yet hidden.
     */
    private fun hideNewEventsButton() {
        // Already hidden: the flag is left as it is.
        if (buttonNewUpdates.visibility == View.GONE) {
            return
        }

        newItemsToDisplay = false

        buttonNewUpdates.animate().cancel()
        Animator.fadeOutView(buttonNewUpdates, null)
    }

    /**
     * Show if it isn't shown yet. Due animation speed, we have to check if button is currently being shown,
     * in order to prevent from calling ViewPropertyAnimator too fast.
     */
    private fun showNewEventsButton() {
        if (buttonNewUpdates.visibility == View.VISIBLE) return

        newItemsToDisplay = true

        buttonNewUpdates.animate().cancel()
        Animator.fadeInView(buttonNewUpdates)
    }

    /**
     * Ask the user of whenever or not the first item is the currently focused one.
     *
     * @param oldPostsHadSummary whenever or not there are summary objects at the first two positions of current dataset, chained to the first or
     * third post
     */
    private fun isFirstPostVisible(oldPostsHadSummary: Boolean): Boolean {
        val recyclerView = recyclerView

        // At the top, the first post always counts as visible. Below the top, that only holds with
        // a summary at the head of the list: the first fully visible row must be 0 or 1, or row 0
        // must still be partly visible.
        if (!recyclerView.isAtTopMostPosition) {
            if (!oldPostsHadSummary) {
                return false
            }

            //Check if the first completely visible item is the first or second one (users can see summary box or first post, depending of summary position), which still counts as first one. Otherwise, it's neither first item nor summary
            if (!(0..1).contains(recyclerViewLayoutManager?.findFirstCompletelyVisibleItemPosition())) {
                if (recyclerViewLayoutManager?.findFirstVisibleItemPosition() != 0) {
                    return false
                }
            }
        }

        return true
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                return
            }

            // When scrolling stops at the top, deferred updates are applied and the button is
            // hidden.
            val oldPostsHaveSummary = EidosLiveblogSummaryService.containsSummary(allPosts)

            if (isFirstPostVisible(oldPostsHaveSummary)) {
                if (newItemsToDisplay) {
                    updateAdapterWithNewItems()
                }

                hideNewEventsButton()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            /**
             * Load next pages if needed.
             */
            val layoutManager = recyclerViewLayoutManager

            layoutManager?.let {
                if (!isLoading &&
                        paging.canLoadNextPage() && it.findLastVisibleItemPosition() >= it.itemCount - 15) {
                    loadPosts()
                }
            }
        }
    }

    private fun isUpdaterRunning() = updatesDisposable != null && !updatesDisposable!!.isDisposed

    private fun startPollingUpdates() {
        val ctx = context
        val liveBlogInfo = liveBlogInfo
        val currentVersion = paging.version

        // Polling needs a paging version, so calls from onResume return early until that is set.
        // isUpdaterRunning keeps a second call from starting duplicate polls.
        if (ctx == null || liveBlogInfo == null || currentVersion == null || isUpdaterRunning()) return

        Timber.v("Liveblog polling service is starting")

        /**
         * Polling for liveblog updates.
         */
        val liveBlogsUpdateSubscription = loadUpdates(ctx, liveBlogInfo, paging).toObservable()
                .doOnNext { if (isAdded) handleUpdates(it) }
                .onErrorResumeNext(Observable.empty())
                .repeatWhen { t -> getPollUpdatesIntervalObservable(t) }
                .subscribe()

        /**
         * Polling for summary.
         */
        val summarySubscription = loadSummary(ctx, liveBlogInfo).toObservable()
                .doOnNext { wrapper ->
                    if (isAdded && allPosts.isNotEmpty()) {
                        wrapper?.data?.let {
                            val summaryLiveBlogInfo = it.first
                            val summary = it.second

                            // A newer info from the summary replaces the stored one, but both
                            // polls keep the liveBlogInfo captured when they were started.
                            summaryLiveBlogInfo?.let { this@BaseEidosLiveBlogFragment.liveBlogInfo = it }

                            EidosLiveblogSummaryService.computeSummaryUpdate(allPosts, summary)?.let {
                                handleUpdates(listOf(it))
                            }
                        }
                    }
                }
                .onErrorResumeNext(Observable.empty())
                .repeatWhen { it.delay(60000L, TimeUnit.MILLISECONDS) }
                .subscribe()

        // Both polls share one disposable, so onPause stops them together through
        // updatesDisposable; adding it to compositeDisposable as well lets the fragment's own
        // cleanup end them too.
        val disposable = CompositeDisposable()
        disposable.addAll(liveBlogsUpdateSubscription, summarySubscription)

        compositeDisposable += disposable

        updatesDisposable = disposable
    }

    /**
     * Apply the updates to the local list of liveblogs. Is called on receiving updates data process.
     */
    open fun handleUpdates(listPostUpdateWrapper: List<PostUpdateWrapperViewModel<*>?>) {
        Timber.v("Liveblog updates loaded: %d", listPostUpdateWrapper.size)

        if (listPostUpdateWrapper.isEmpty()) {
            return
        }

        val result = LiveBlogPostUpdateHelper.applyUpdatesToItems(allPosts, listPostUpdateWrapper)
        val listPosts = result.first
        val isInvalidUpdateVersion = result.second

        // Read before allPosts is replaced, because the visibility check must match the rows still
        // on screen.
        val hadSummary = EidosLiveblogSummaryService.containsSummary(allPosts)
        allPosts = listPosts.toMutableList()

        // Order matters: at the top the update is applied at once; otherwise an invalid update
        // version shows the button; any other update is only flagged and applied when the user
        // scrolls back to the top.
        when {
            isFirstPostVisible(hadSummary) -> updateAdapterWithNewItems()
            isInvalidUpdateVersion -> showNewEventsButton()
            else -> {
                newItemsToDisplay = true
            }
        }
    }

    /**
     * Updating adapter. Do it depending of the scrolling state.
     */
    private fun updateAdapterWithNewItems() {
        // allPosts keeps every post; the adapter only gets the supported ones. If none are
        // supported the adapter and the flag stay untouched.
        val filteredList = LiveBlogPostSupportHelper.filterSupportedPosts(allPosts)

        if (filteredList.isEmpty()) {
            return
        }

        // The swap is posted so it runs after the current scroll or layout pass; the flag clears
        // only when the items are actually applied.
        recyclerView?.post(Runnable {
            newItemsToDisplay = false
            adapter.items = filteredList
            adapter.notifyDataSetChanged()
        })
    }

    private val onViewAtPositionSeen =
            Consumer<Int> { position ->
                val items = adapter.items.orEmpty()

                val ctx = context ?: return@Consumer

                // The adapter list may have been swapped since the position was reported, so
                // out-of-range positions are ignored.
                if (items.size <= position) {
                    return@Consumer
                }

                // Posts are tracked only once a match id is known.
                liveBlogInfo?.matchId?.let { matchId ->
                    CardTrackingModelFactory.forLiveblogPostWrapper(items[position] as PostWrapperViewModel<*>, matchId, position)?.let { cardModel: CardTrackingModel ->
                        CardTracker.trackCard(ctx, trackingScreen, cardModel)
                        Timber.d("Tracking -> liveblog item id = %s", (items[position] as PostWrapperViewModel<*>).id)
                    }

                }
            }

    companion object {
        const val PLAYER_OF_THE_MATCH_POST_ID = "player-of-the-match"
    }
}
