package com.bradara.android.core.ui.allmatches;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bradara.android.core.helper.MatchWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllMatchesCardPagerAdapter extends PagerAdapter {

    /**
     * The adapter's own copy of the day items, filled only by setDayItems.
     */
    public final List<AllMatchesDayItem> dayItems = new ArrayList<>();

    public final Context context;

    /**
     * The match lists of the created pages, by the position they were created at.
     */
    private final Map<Integer, List<MatchWrapper>> pageMatchWrappers = new HashMap<>();

    public final MatchUpdateObservable matchUpdateObservable;

    public AllMatchesCardPagerAdapter(Context context,final MatchUpdateObservable matchUpdateObservable) {
        this.context =  context;
        this.matchUpdateObservable = matchUpdateObservable;
    }

    /**
     * Creates the view instance when the view pager is scrolled.
     *
     * @param container Container
     * @param position  Position
     *
     * @return The AllMatchesCardDayView instance.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {

        // A fresh day view is built each time a page is created. Nothing is reused from destroyed
        // pages.
        final AllMatchesCardDayView allMatchesCardDayView = AllMatchesCardDayView.create(
                container.getContext(),dayItems.get(position).getMatchWrapperList(),
                matchUpdateObservable);
        container.addView(allMatchesCardDayView);
        pageMatchWrappers.put(position, new ArrayList<>(dayItems.get(position).getMatchWrapperList()));

        // Update the match observers of the created views.
        matchUpdateObservable.updateMatchObserver();

        return allMatchesCardDayView;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position,
                            @NonNull final Object view) {

        // Observers are removed by match id before the view leaves the container, so updates stop
        // reaching the cards of destroyed pages.
        removeAllMatchObserverItems(position);
        container.removeView((View) view);
    }


    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        // Pages are keyed by the view itself, as returned from instantiateItem.
        return view == object;
    }

    @Override
    public int getCount() {
        return dayItems.size();
    }

    /**
     * Gets the page title for a position.
     *
     * @param position Position
     *
     * @return CharSequence
     */
    @Override
    public CharSequence getPageTitle(int position) {

        return dayItems.get(position).getDayTitle(context).toUpperCase();
    }

    /**
     * Sets the list of Day items.
     *
     * @param dayItems list of Day items
     */
    public void setDayItems(List<AllMatchesDayItem> dayItems) {
        // The given list is copied, so later changes to it are not seen until the next call. Pages
        // already created keep their views, because getItemPosition is not overridden.
        this.dayItems.clear();
        this.dayItems.addAll(dayItems);
        notifyDataSetChanged();
    }

    /**
     * Returns a list of Day items.
     *
     * @return List of AllMatchesDayItem
     */
    @Nullable
    public List<AllMatchesDayItem> getDayItems() {
        return dayItems;
    }

    /**
     * Removes all match observer elements from the view pager item at given position.
     *
     * @param position View Pager position
     */
    private void removeAllMatchObserverItems(final int position) {

        // Remove all the match observer items that were added to the AllMatchesCardDayView.
        final List<MatchWrapper> matchWrappers = pageMatchWrappers.remove(position);
        if (matchWrappers == null) {
            return;
        }
        for (MatchWrapper matchWrapper : matchWrappers) {
            matchUpdateObservable.removeMatchObserver(matchWrapper.getId());
        }
    }
}
