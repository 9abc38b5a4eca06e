/*
 * Shows one draw's detail screen: a collapsing header with title, status or countdown and an
 * optional live-stream button, a grid list of results, pots and teams, and a sliding commentary
 * panel. Data loads as a chain of requests: loadData fetches the draw detail into drawWrapper,
 * loadDrawPots builds pot and team items, and loadResults marks drawn teams and prepends result
 * items before handing the list to the adapter. A BaseUpdater repeats loadData while drawWrapper
 * asks for updates. App bar scrolling drives text sizes and fades, and panel events are forwarded
 * to an optional child listener. Every network callback first checks isAdded and, when detached,
 * only clears isLoading.
 */
package com.bradara.ucl.ui.draw.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.helper.BaseUpdater;
import com.bradara.ucl.rest.helper.DrawWrapper;
import com.bradara.ucl.rest.model.DrawDetail;
import com.bradara.ucl.rest.model.DrawItem;
import com.bradara.ucl.rest.model.DrawPot;
import com.bradara.ucl.rest.model.DrawResult;
import com.bradara.ucl.rest.model.DrawResultGroupFinished;
import com.bradara.ucl.rest.model.DrawResultPairing;
import com.bradara.ucl.rest.model.DrawTeam;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.base.BaseListUpdaterFragment;
import com.bradara.ucl.ui.helper.DateTimeHelper;
import com.bradara.ucl.ui.video.VideoPlayerActivity;
import com.bradara.ucl.ui.view.CounterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class DrawDetailFragment extends BaseListUpdaterFragment implements SlidingUpPanelLayout.PanelSlideListener {

    /**
     * Arrives as a fragment argument through the Parceler bundler. It is the shared state of the
     * screen: loadData's success replaces its detail and clears its force-update flag, and every
     * display method reads from it.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    DrawWrapper drawWrapper;

    /**
     * Assigned by the view binder in bind and set to null in unbind, so these are only usable
     * between onViewCreated and the view's destruction.
     */
    SlidingUpPanelLayout slidingUpPanelLayout;
    AppBarLayout appBarLayout;
    TextView collapsedTitle;
    TextView collapsedSubtitleSpace;
    TextView drawDateOrStatus;
    Space drawDateOrStatusSpace;
    TextView drawTime;
    CounterView drawCounter;
    LinearLayout drawViewLiveButtonLayout;
    View commentaryDragView;

    /**
     * Pixel sizes filled by the binder. updateCollapsedTitle interpolates between them as the
     * toolbar collapses.
     */
    float toolbarTitleStartTextSize;
    float toolbarTitleEndTextSize;

    /**
     * Size reached by collapsedSubtitleSpace when the toolbar is fully collapsed; it scales up
     * from zero.
     */
    float statusEndTextSize;

    /**
     * Optional receiver of every slide and state event this fragment gets from the panel. It has a
     * single slot.
     */
    private SlidingUpPanelLayout.PanelSlideListener childPanelSlideListener;
    /**
     * Set once the panel first reaches EXPANDED and never reset, after which updateCommentaryPanel
     * always uses the finished height while a live blog exists.
     */
    private boolean wasExpanded = false;
    /**
     * Guards trackDraw so the screen is tracked at most once per resume.
     */
    private boolean trackingExecuted = false;

    /**
     * Survives view recreation. A null value is how onViewCreated knows this is the first view and
     * a load is required.
     */
    private DrawDetailAdapter drawDetailAdapter;
    /**
     * Copy of the "teams to be drawn" header plus pot and team items from the first pot response.
     * The DrawItem objects are shared with lists given to the adapter, so isDrawn flags set by
     * loadResults also show up here.
     */
    private List<DrawItem> cachedDrawPotItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called and the watch-live menu
        // item never exists.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_draw_detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.action_watch_live:
                // The menu item and the header button both lead to the same stream launch.
                onWatchLivePressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_draw_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On a recreated view the existing adapter and its data are reattached, and no request is
        // made unless the wrapper demands a forced update.
        boolean needsDataLoaded = false;
        if (drawDetailAdapter == null) {
            drawDetailAdapter = new DrawDetailAdapter(getFragmentManager());
            needsDataLoaded = true;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(parentActivity, DrawDetailAdapter.getMaxSpanCount());
        // The adapter's lookup decides how many of the getMaxSpanCount columns each item fills, so
        // headers and teams can have different widths in one grid.
        layoutManager.setSpanSizeLookup(drawDetailAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(drawDetailAdapter);

        // The updater only runs while the wrapper says the draw still needs refreshing.
        updater = new BaseUpdater() {
            @Override
            protected boolean shouldUpdaterRun() {
                return drawWrapper.shouldBeUpdated();
            }
        };
        // The runnable reschedules itself. It loads only when no load is in flight, then reposts
        // after 3000 ms for a live draw or 10000 ms otherwise. Once the fragment is detached it
        // stops reposting.
        updater.setUpdateRunnable(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    if (!isLoading && drawWrapper.shouldBeUpdated()) {
                        loadData(RequestHelper.CacheControl.DEFAULT);
                    }
                    if (drawWrapper.isLive()) {
                        updater.runUpdater(3000);
                    } else {
                        updater.runUpdater(10000);
                    }
                }
            }
        });

        // Pull-to-refresh is turned off for this screen.
        swipeRefreshLayout.setEnabled(false);
        noConnectionLabel.setTextColor(Color.WHITE);
        // A new adapter or a forced update triggers a full load; otherwise the header is redrawn
        // from the data the wrapper already holds.
        if (needsDataLoaded || drawWrapper.requiresForceUpdate()) {
            loadInitialData();
        } else {
            displayBasicDrawInfo();
        }
    }

    private void displayBasicDrawInfo() {
        // While a forced update is pending, nothing is drawn. loadData's success clears the flag
        // before it calls this method, so the first real response still displays.
        if (!drawWrapper.requiresForceUpdate()) {
            collapsedTitle.setText(drawWrapper.getTitle());
            updateContent();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both listeners are removed here and added again in onResume, keeping the registrations
        // balanced. The countdown is cancelled and restored on resume only if the counter is
        // visible.
        appBarLayout.removeOnOffsetChangedListener(this);
        slidingUpPanelLayout.removePanelSlideListener(this);
        if (drawCounter != null) {
            drawCounter.cancelCountDown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        appBarLayout.addOnOffsetChangedListener(this);
        slidingUpPanelLayout.addPanelSlideListener(this);
        // Allow tracking again each time the screen is resumed
        trackingExecuted = false;
        // This can still be a no-op while a forced update is pending, in which case the next
        // successful detail load does the tracking.
        trackDraw();
        if (drawCounter != null && drawCounter.getVisibility() == View.VISIBLE) {
            drawCounter.restoreCountdown();
        }
    }

    @Override
    protected void loadData(final RequestHelper.CacheControl cacheControl) {
        super.loadData(cacheControl);
        RestClientProvider.with(parentActivity).loadDraw(
                cacheControl,
                drawWrapper.getId(),
                new Callback<DrawDetail>() {
                    @Override
                    public void success(DrawDetail drawDetail, Response response) {
                        if (!isAdded()) {
                            isLoading = false;
                            return;
                        }
                        if (drawWrapper.requiresForceUpdate()) {
                            // The flag must be cleared first, because trackDraw and
                            // displayBasicDrawInfo below both do nothing while it is set.
                            drawWrapper.setForceUpdate(false);
                        }
                        drawWrapper.setDrawDetail(drawDetail);
                        trackDraw();
                        //update UI here with basic information
                        displayBasicDrawInfo();
                        if (drawWrapper.arePotsAvailable() && !drawWrapper.isFinished()) {
                            loadDrawPots(cacheControl, drawWrapper);
                        } else if (!drawWrapper.isUpcoming()) {
                            loadResults(cacheControl, drawWrapper, new ArrayList<DrawItem>());
                        } else {
                            onLoadingCompleted();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (!isAdded()) {
                            isLoading = false;
                            return;
                        }
                        // The failure state appears only when no detail was ever loaded or the
                        // adapter has no items.
                        if (drawWrapper.getDrawDetail() == null || drawDetailAdapter.getItemCount() == 0) {
                            onLoadingFailed();
                        } else {
                            //ignore errors when data is already displayed
                            onLoadingCompleted();
                        }
                    }
                }
        );
    }

    private void trackDraw() {
        // Tracks only once the wrapper holds fresh data, and only once per resume. Calls from
        // onResume and from later successful loads are skipped by the flag.
        if (drawWrapper != null && !drawWrapper.requiresForceUpdate() && !trackingExecuted) {
            trackingExecuted = true;
            TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_draw_detail),
                    drawWrapper.getTitle(), drawWrapper.getId());
        }
    }

    private void loadDrawPots(final RequestHelper.CacheControl cacheControl, final DrawWrapper drawWrapper) {
        // More than one item is required because a list holding only the header means no pot data
        // was cached, so the pots are requested again.
        if (cachedDrawPotItems != null && cachedDrawPotItems.size() > 1) {
            loadResults(cacheControl, drawWrapper, new ArrayList<>(cachedDrawPotItems));
        } else {
            RestClientProvider.with(parentActivity).loadDrawPots(
                    cacheControl,
                    drawWrapper.getId(),
                    new Callback<List<DrawPot>>() {
                        @Override
                        public void success(List<DrawPot> drawPots, Response response) {
                            if (!isAdded()) {
                                isLoading = false;
                                return;
                            }
                            // Builds the header, then for each pot its header item (only when
                            // there are several pots) followed by its teams. For example, two pots
                            // of 4 teams give 1 + 2 + 8 = 11 items, while one pot of 4 gives 5
                            // items.
                            List<DrawItem> drawItemList = new ArrayList<>();
                            drawItemList.add(new DrawItem(parentActivity.getString(R.string.draw_detail_teams_to_be_drawn)));
                            for (DrawPot drawPot : drawPots) {
                                //a single pot is not shown as a header, only its teams
                                if (drawPots.size() > 1) {
                                    drawItemList.add(drawPot);
                                }

                                //add the pot's teams
                                drawItemList.addAll(drawPot.getTeams());
                            }
                            // The cache is copied before loadResults prepends result items to
                            // drawItemList, so those items never enter the cache.
                            cachedDrawPotItems = new ArrayList<>(drawItemList);
                            loadResults(cacheControl, drawWrapper, drawItemList);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (!isAdded()) {
                                isLoading = false;
                                return;
                            }
                            // On pot failure loading simply ends, and whatever list the adapter
                            // already has stays on screen.
                            onLoadingCompleted();
                        }
                    }
            );
        }
    }

    private void loadResults(RequestHelper.CacheControl cacheControl, final DrawWrapper drawWrapper, final List<DrawItem> drawItems) {
        // An upcoming draw has no results yet, so the given items are shown without a results
        // request.
        if (drawWrapper.isUpcoming()) {
            drawDetailAdapter.setDrawList(drawItems);
            onLoadingCompleted();
        } else {
            RestClientProvider.with(parentActivity).loadDrawResults(
                    cacheControl,
                    drawWrapper.getId(),
                    new Callback<DrawResult>() {
                        @Override
                        public void success(DrawResult drawResult, Response response) {
                            if (!isAdded()) {
                                isLoading = false;
                                return;
                            }
                            // Collects the id of every team in every result team list. Any
                            // TeamTeaser item in drawItems with one of those ids is flagged as
                            // drawn.
                            List<Integer> drawnTeamIds = new ArrayList<>();
                            for (List<DrawTeam> teamList : drawResult.getTeamLists()) {
                                for (DrawTeam team : teamList) {
                                    drawnTeamIds.add(team.getTeam().getId());
                                }
                            }
                            for (DrawItem drawItem : drawItems) {
                                if (drawItem instanceof TeamTeaser) {
                                    if (drawnTeamIds.contains(((TeamTeaser) drawItem).getId())) {
                                        drawItem.setIsDrawn(true);
                                    }
                                }
                            }

                            // Character i of this string labels team list i. Lists beyond its
                            // length get an empty letter, so a 3-character string with 5 lists
                            // labels the last two with an empty letter. Titles are appended in
                            // team-list order, so index i of getGroupNames matches team list i.
                            String groupNames = parentActivity.getString(R.string.draw_detail_group_names);
                            for (int i = 0; i < drawResult.getTeamLists().size(); i++) {
                                String groupTitle;
                                //use an empty group letter when there are more team lists than group names
                                if (i < groupNames.length()) {
                                    groupTitle = String.format(getString(R.string.draw_detail_group), groupNames.substring(i, i + 1));
                                } else {
                                    groupTitle = String.format(getString(R.string.draw_detail_group), "");
                                }

                                drawResult.getGroupNames().add(groupTitle);
                            }

                            if (drawResult.getMode() == DrawResult.DrawGroupMode.GROUP) {
                                //add all groups if draw is completed
                                if (drawWrapper.isFinished()) {
                                    // Both lists are reversed together so names stay paired with
                                    // their teams. Inserting each at index 0 then restores the
                                    // original order: lists A, B, C become C, B, A, and prepending
                                    // them in turn yields A, B, C at the top.
                                    Collections.reverse(drawResult.getTeamLists());
                                    Collections.reverse(drawResult.getGroupNames());
                                    for (int i = 0; i < drawResult.getTeamLists().size(); i++) {
                                        drawItems.add(0, new DrawResultGroupFinished(
                                                drawResult.getTeamLists().get(i),
                                                drawResult.getNumberOfTeams(),
                                                drawResult.getGroupNames().get(i)));
                                    }
                                } else {
                                    // Add single group
                                    drawItems.add(0, drawResult);
                                }
                            } else {
                                // Reverse order of team lists when mode is pairing
                                Collections.reverse(drawResult.getTeamLists());

                                for (List<DrawTeam> drawTeams : drawResult.getTeamLists()) {
                                    drawItems.add(0, new DrawResultPairing(drawTeams));
                                }
                            }
                            // The results header is inserted last so it lands first. The final
                            // order is results header, results, "teams to be drawn" header, then
                            // pots and teams.
                            drawItems.add(0, new DrawItem(parentActivity.getString(R.string.draw_detail_results)));
                            drawDetailAdapter.setDrawList(drawItems);
                            onLoadingCompleted();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            if (!isAdded()) {
                                isLoading = false;
                                return;
                            }
                            // When results fail, the pot and team items passed in are still shown,
                            // without any drawn flags.
                            drawDetailAdapter.setDrawList(drawItems);
                            onLoadingCompleted();
                        }
                    }
            );
        }
    }

    private void resetViews() {
        // Puts the time, live button and counter into a hidden, stopped state. Each status branch
        // in updateContent then turns back on what it needs.
        drawTime.setVisibility(View.GONE);
        drawViewLiveButtonLayout.setVisibility(View.GONE);
        drawCounter.setVisibility(View.GONE);
        drawCounter.cancelCountDown();
    }

    private void updateContent() {
        resetViews();
        // This runs after resetViews so the live button reappears whenever a stream is available,
        // whatever the status.
        setLiveStreamButtonAndMenuItemVisibility();
        // A status other than these three leaves the views as reset, with drawDateOrStatus in
        // whatever state it had before.
        switch (drawWrapper.getStatus()) {
            case FINISHED:
                drawDateOrStatus.setVisibility(View.VISIBLE);
                drawDateOrStatusSpace.setVisibility(View.VISIBLE);
                setDrawDateOrStatus(getString(R.string.draw_completed));
                break;
            case UPCOMING:
                drawCounter.setTextColor(Color.WHITE);
                drawCounter.setSubTitleTextColor(Color.WHITE);
                drawCounter.setSubTitle(getContext().getString(R.string.counter_until_draw));
                // DateTimeHelper is handed the date, time and counter views; the checks below read
                // back whatever visibility and text it left on them.
                DateTimeHelper.displayDateAndTime(getContext(), drawWrapper.getDate(), drawDateOrStatus, drawTime, drawCounter, true, null);
                //re-apply the shown date text through setDrawDateOrStatus
                if (drawDateOrStatus.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(drawDateOrStatus.getText())) {
                    // Routing the shown text through setDrawDateOrStatus also copies it to
                    // collapsedSubtitleSpace with the same suffix.
                    setDrawDateOrStatus(drawDateOrStatus.getText());
                }
                //hide the status space while the counter is shown
                if (drawCounter.getVisibility() == View.VISIBLE) {
                    drawDateOrStatusSpace.setVisibility(View.GONE);
                }
                break;
            case LIVE:
                drawDateOrStatus.setVisibility(View.VISIBLE);
                drawDateOrStatusSpace.setVisibility(View.VISIBLE);
                setDrawDateOrStatus(getString(R.string.draw_card_draw_in_progress));
                break;
        }

        // Move the status text to its start position when the toolbar is fully collapsed, checked after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The bar counts as fully collapsed when its Y plus its total scroll range is 0.
                // For example, a range of 300 with Y at -300 qualifies. A zero range is excluded.
                if (isAdded() && drawDateOrStatus != null && appBarLayout.getTotalScrollRange() != 0
                        && (appBarLayout.getY() + appBarLayout.getTotalScrollRange()) == 0) {
                    drawDateOrStatus.setX(getResources().getDimension(R.dimen.draw_status_end_margin_left));
                }
            }
        }, 50);

        // A commentary fragment just created by updateCommentaryPanel is built with the wrapper
        // and is not yet visible, because commit runs later. Only an already visible one needs the
        // new wrapper here.
        drawDetailAdapter.setDrawWrapper(drawWrapper);
        updateCommentaryPanel();
        if (getDrawCommentaryFragment() != null && getDrawCommentaryFragment().isVisible()) {
            getDrawCommentaryFragment().setDrawWrapper(drawWrapper);
        }
    }

    private void setLiveStreamButtonAndMenuItemVisibility() {
        MenuItem watchLiveMenuItem = getMenuItem(R.id.action_watch_live);
        // The item is null when the menu has no such entry, so only the header button is updated
        // then.
        if (watchLiveMenuItem != null) {
            watchLiveMenuItem.setVisible(drawWrapper.isVideoStreamAvailable());
        }
        drawViewLiveButtonLayout.setVisibility(drawWrapper.isVideoStreamAvailable() ? View.VISIBLE : View.GONE);
    }

    // Both views get the text followed by a space and an invisible separator character.
    @SuppressLint("SetTextI18n")
    private void setDrawDateOrStatus(CharSequence statusText) {
        drawDateOrStatus.setText(statusText + " \u2063");
        collapsedSubtitleSpace.setText(statusText + " \u2063");
    }

    private void updateCommentaryPanel() {
        int dragViewHeight = 0;
        // The height stays 0 without a live blog id, or when the commentary status is neither LIVE
        // nor FINISHED. Once the panel has been expanded, the finished height overrides the
        // status-based choice.
        if (!TextUtils.isEmpty(drawWrapper.getLiveBlogId())) {
            switch (drawWrapper.getCommentaryStatus()) {
                case LIVE:
                    dragViewHeight = parentActivity.getResources().getDimensionPixelSize(R.dimen.draw_detail_commentary_panel_height_live);
                    break;
                case FINISHED:
                    dragViewHeight = parentActivity.getResources().getDimensionPixelSize(R.dimen.draw_detail_commentary_panel_height_finished);
                    break;
            }
            if (wasExpanded) {
                dragViewHeight = parentActivity.getResources().getDimensionPixelSize(R.dimen.draw_detail_commentary_panel_height_finished);
            }
        }

        // Set the height of the whole panel view (even the pixels you can't see, but you can drag)
        slidingUpPanelLayout.setPanelHeight(dragViewHeight);

        // With the view height we're essentially cutting off the pixels that would otherwise be visible
        ViewGroup.LayoutParams params = commentaryDragView.getLayoutParams();
        params.height = dragViewHeight;
        commentaryDragView.setLayoutParams(params);

        // Add or remove the commentary fragment
        if (dragViewHeight > 0) {
            if (getDrawCommentaryFragment() == null) {
                getChildFragmentManager().beginTransaction().replace(R.id.commentary_fragment_place,
                        new DrawCommentaryFragmentBuilder(drawWrapper).build(),
                        DrawCommentaryFragment.class.getSimpleName())
                        .commit();
            }
        } else {
            if (getDrawCommentaryFragment() != null) {
                getChildFragmentManager().beginTransaction().remove(getDrawCommentaryFragment()).commit();
            }
        }
    }

    public void onWatchLivePressed() {
        // Shared by the header button, through the view binder, and by the watch-live menu item.
        Intent intent = VideoPlayerActivity.createStreamIntent(getContext(),
                drawWrapper.getStreamUrl(), drawWrapper.getTitle(), FeedItemTeaser.Type.DRAW.name());
        // "VideoPlayerActivity.createStreamIntent" can return null
        if (intent != null) {
            getContext().startActivity(intent);
        }
    }

    public DrawCommentaryFragment getDrawCommentaryFragment() {
        // Finds the fragment by the simple-class-name tag used when it is added. It returns null
        // when none is attached.
        return (DrawCommentaryFragment) getChildFragmentManager()
                .findFragmentByTag(DrawCommentaryFragment.class.getSimpleName());
    }

    public void setPanelSlideListener(SlidingUpPanelLayout.PanelSlideListener panelSlideListener) {
        // Replaces any earlier listener; passing null stops the forwarding.
        childPanelSlideListener = panelSlideListener;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        if (childPanelSlideListener != null) {
            childPanelSlideListener.onPanelSlide(panel, slideOffset);
        }
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        if (childPanelSlideListener != null) {
            childPanelSlideListener.onPanelStateChanged(panel, previousState, newState);
        }
        // After forwarding, reaching EXPANDED latches wasExpanded and resizes the panel to the
        // finished height.
        if (SlidingUpPanelLayout.PanelState.EXPANDED.equals(newState)) {
            wasExpanded = true;
            updateCommentaryPanel();
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // AppBarLayout reports 0 when fully expanded and minus the total scroll range when fully
        // collapsed, so this maps scrolling onto 0 to 1. For example, a range of 200 with i = -50
        // gives 0.25.
        final float scaledOffset = Math.abs(i) / (float) appBarLayout.getTotalScrollRange();
        if (drawViewLiveButtonLayout.getVisibility() == View.VISIBLE) {
            updateWatchLiveMenuItemVisibility(scaledOffset);
            updateWatchLiveButtonLayout(scaledOffset);
        }
        if (drawDateOrStatus.getVisibility() == View.VISIBLE) {
            updateCollapsedSubtitleSpace(scaledOffset);
            updateCollapsedTitle(scaledOffset);
        }
        updateCountdownVisibility(scaledOffset);
    }

    private void updateCollapsedTitle(final float scaledOffset) {
        // Linear interpolation from start to end size. For example, start 24, end 16 and offset
        // 0.25 give 24 - 8 * 0.25 = 22 px.
        float textSize = toolbarTitleStartTextSize - ((toolbarTitleStartTextSize - toolbarTitleEndTextSize) * scaledOffset);
        collapsedTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    private void updateCollapsedSubtitleSpace(final float scaledOffset) {
        // Grows from 0 at full expansion to statusEndTextSize at full collapse.
        float textSize = statusEndTextSize * scaledOffset;
        collapsedSubtitleSpace.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //only show the subtitle space when the toolbar is fully collapsed
        if (scaledOffset == 1.0f) {
            collapsedSubtitleSpace.setVisibility(View.VISIBLE);
        } else {
            collapsedSubtitleSpace.setVisibility(View.INVISIBLE);
        }
    }

    private void updateWatchLiveMenuItemVisibility(final float scaledOffset) {
        MenuItem watchLiveMenuItem = getMenuItem(R.id.action_watch_live);
        if (watchLiveMenuItem != null && watchLiveMenuItem.isVisible()) {
            // The icon fades in as the toolbar collapses: an offset of 0.5 gives Math.round(127.5)
            // = 128.
            watchLiveMenuItem.getIcon().setAlpha(Math.round(255.0f * scaledOffset));
        }
    }

    private void updateWatchLiveButtonLayout(final float scaledOffset) {
        if (drawViewLiveButtonLayout.getVisibility() == View.VISIBLE) {
            // The button fades out as the menu icon fades in, so the two together always sum to
            // full opacity.
            drawViewLiveButtonLayout.setAlpha(1.0f - scaledOffset);
        }
    }

    private void updateCountdownVisibility(final float scaledOffset) {
        if (drawCounter.getVisibility() == View.VISIBLE) {
            // The counter fades out as the toolbar collapses and is fully transparent at an offset
            // of 1.
            drawCounter.setAlpha(1.0f - scaledOffset);
        }
    }

}
