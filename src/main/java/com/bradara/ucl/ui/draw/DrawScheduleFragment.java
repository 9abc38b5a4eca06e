/*
 * Shows the draws as a refreshable list. It loads draws from the REST client, wraps them and
 * flattens them into one item list: live draws at the top, then upcoming draws under one header
 * and past draws under another. The fragment is also the data source for DrawCardUpdater, which
 * runs between onResume and onPause and reads card positions and draws from here. When the updater
 * reports a changed draw, the card is refreshed. If that draw's top-of-list status no longer
 * matches where it sits, the whole list is rebuilt from the kept wrappers, with animation.
 */
package com.bradara.ucl.ui.draw;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.format.DateUtils;
import android.view.View;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.helper.DrawCardUpdater;
import com.bradara.ucl.rest.helper.DrawWrapper;
import com.bradara.ucl.rest.model.DrawTeaser;
import com.bradara.ucl.ui.adapter.SectionHeaderDelegate.SectionHeader;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DrawScheduleFragment extends BaseRefreshableListFragment implements
        DrawCardUpdater.UpdateProvider {

    private DrawScheduleAdapter adapter;
    private DrawCardUpdater drawCardUpdater;

    /**
     * Created on the first rebuild that needs them and reused in every later rebuild.
     */
    private SectionHeader pastSectionHeader;
    private SectionHeader upcomingSectionHeader;

    /**
     * Indices of the DrawWrapper items in the current list, recomputed at the end of each
     * buildItemList. The same list instance is returned to the updater, so it always sees the
     * latest positions.
     */
    private final List<Integer> updatableObjectsPositions = new ArrayList<>();
    /**
     * The wrappers from the last successful load, kept so onDrawUpdated can rebuild the list
     * without a new request.
     */
    private final List<DrawWrapper> drawWrappers = new ArrayList<>();


    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        showToolbar = false;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The adapter and updater outlive a recreated view, so both are made only once. Data is
        // loaded only when the updater is first created, so a recreated view keeps its current
        // items instead of reloading.
        if (adapter == null) {
            adapter = new DrawScheduleAdapter();
        }

        if (drawCardUpdater == null) {
            drawCardUpdater = new DrawCardUpdater(this);
            loadInitialData();
        }

        // Change animations are turned off so the updater's notifyItemChanged calls redraw cards
        // in place instead of cross-fading them.
        final DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onPause() {

        super.onPause();

        if (drawCardUpdater != null) {
            drawCardUpdater.stopUpdater();
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // The updater needs the activity and the list's layout manager, so it starts only once the
        // view exists.
        if (drawCardUpdater != null && parentActivity != null && recyclerView != null) {
            drawCardUpdater.startUpdater(parentActivity, recyclerViewLayoutManager);
        }
    }

    @Override
    protected void loadData(final RequestHelper.CacheControl cacheControl) {

        // Live draws keep the order of this response, while the upcoming and past groups are
        // sorted again in buildItemList.
        RestClientProvider.with(parentActivity)
                .loadDraws(cacheControl, RestClient.Order.DESC, new Callback<List<DrawTeaser>>() {

                    @Override
                    public void success(List<DrawTeaser> drawTeasers, Response response) {

                        // The response can arrive after the fragment is detached, and the work
                        // below needs parentActivity and string resources.
                        if (isAdded()) {
                            drawWrappers.clear();
                            drawWrappers.addAll(DrawWrapper.create(parentActivity, drawTeasers));

                            final List<Object> items = buildItemList(drawWrappers);
                            adapter.setItems(items);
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

    /**
     * Splits the draws into live, past (finished) and upcoming groups, and adds a header only to a
     * group that is not empty. Example: live L, upcoming U1 in five days and U2 in two days, and
     * two past draws give [L, upcoming header, U2, U1, past header, newer past, older past].
     */
    private List<Object> buildItemList(final List<DrawWrapper> drawWrappers) {

        final List<Object> items = new ArrayList<>();
        final List<DrawWrapper> pastDraws = new ArrayList<>();
        final List<DrawWrapper> upcomingDraws = new ArrayList<>();

        boolean liveDrawAvailable = false;
        for (final DrawWrapper drawWrapper : drawWrappers) {
            if (drawWrapper.isLive()) {
                items.add(drawWrapper);
                liveDrawAvailable = true;

            } else if (drawWrapper.isFinished()) {
                pastDraws.add(drawWrapper);

            } else {
                upcomingDraws.add(drawWrapper);
            }
        }

        if (!upcomingDraws.isEmpty()) {
            Collections.sort(upcomingDraws, new Comparator<DrawWrapper>() {

                @Override
                public int compare(DrawWrapper drawA, DrawWrapper drawB) {

                    return drawA.getDate().compareTo(drawB.getDate());
                }
            });

            if (upcomingSectionHeader == null) {
                upcomingSectionHeader =
                        new SectionHeader(getString(R.string.draw_schedule_upcoming));
            }
            items.add(upcomingSectionHeader);
            items.addAll(upcomingDraws);
        }

        if (!pastDraws.isEmpty()) {
            Collections.sort(pastDraws, new Comparator<DrawWrapper>() {

                @Override
                public int compare(DrawWrapper drawA, DrawWrapper drawB) {

                    // The negated comparison sorts past draws newest first, so index 0 is the most
                    // recent finished draw.
                    return -drawA.getDate().compareTo(drawB.getDate());
                }
            });

            // With no live draw, the most recent past draw moves above everything, including the
            // upcoming header, if it lies no more than a week back. A draw from three days ago
            // goes to index 0, while one from eight days ago stays in the past section.
            if (!liveDrawAvailable && shouldBeOnTop(pastDraws.get(0))) {
                items.add(0, pastDraws.remove(0));
            }

            if (pastSectionHeader == null) {
                pastSectionHeader = new SectionHeader(getString(R.string.draw_schedule_past));
            }
            items.add(pastSectionHeader);
            items.addAll(pastDraws);
        }

        // Positions are recorded after every insertion, including the move to index 0, so they
        // match the final indices.
        updatableObjectsPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof DrawWrapper) {
                updatableObjectsPositions.add(i);
            }
        }

        return items;
    }

    /**
     * True for a live draw, or for a draw whose date is in the past by more than 0 and at most
     * WEEK_IN_MILLIS milliseconds. A future date gives a negative diff and returns false.
     */
    private boolean shouldBeOnTop(DrawWrapper drawWrapper) {

        if (drawWrapper.isLive()) {
            return true;
        }

        final long diff = new Date().getTime() - drawWrapper.getDate().getTime();

        return diff > 0 && diff <= DateUtils.WEEK_IN_MILLIS;
    }

    /**
     * Returns null when there is no adapter or item list, when the position is past the end, or
     * when the position holds a header.
     */
    @Override
    public DrawWrapper getDraw(int position) {

        if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > position &&
                adapter.getItems().get(position) instanceof DrawWrapper) {

            return (DrawWrapper) adapter.getItems().get(position);
        }

        return null;
    }

    @Override
    public List<Integer> getDrawPositions() {

        return updatableObjectsPositions;
    }

    @Override
    public void onDrawUpdated(int position) {

        if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > position &&
                adapter.getItems().get(position) instanceof DrawWrapper) {

            final DrawWrapper drawWrapper = (DrawWrapper) adapter.getItems().get(position);
            adapter.notifyItemChanged(position);

            // && binds tighter than ||. A rebuild is needed when a draw below the top now
            // qualifies for the top, or when the draw at the top no longer qualifies.
            if (position != 0 && shouldBeOnTop(drawWrapper) || position == 0 &&
                    !shouldBeOnTop(drawWrapper)) {

                final List<Object> items = buildItemList(drawWrappers);
                adapter.setItemsAnimated(items);

                // Scrolls up only when the draw moved up from elsewhere, so its new top slot is on
                // screen.
                if (recyclerViewLayoutManager != null && position != 0) {
                    recyclerViewLayoutManager.scrollToPosition(0);
                }
            }
        }
    }
}
