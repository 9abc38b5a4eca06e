/*
 * Supplies the pages of a day-by-day pager: each AllMatchesDayItem in dayItems becomes one
 * AllMatchesCardDayView holding that day's matches. setDayItems replaces the whole list.
 * instantiateItem builds a page and records in pageMatches which matches it shows. destroyItem
 * uses that record to unregister those matches from the shared MatchUpdateObservable before it
 * removes the view. getPageTitle labels a page as today, yesterday or tomorrow, or else with a
 * formatted date.
 */
package com.bradara.ucl.ui.allmatches;

import android.content.Context;
import android.support.v4.view.aa;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.ui.helper.DateTimeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

public class AllMatchesCardPagerAdapter extends aa {

    /**
     * Pattern is the abbreviated weekday, the two-digit day and the abbreviated month, in the
     * default locale read once when the class loads.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());

    private final Context context;

    /**
     * The index in this list is the page position. getCount and getPageTitle read it by that
     * position.
     */
    private final List<AllMatchesDayItem> dayItems = new ArrayList<>();
    /**
     * Keyed by the page view that instantiateItem returns. This lets destroyItem find the matches
     * a page was built with even after setDayItems has changed dayItems and its positions.
     */
    private final Map<Object, List<MatchWrapper>> pageMatches = new HashMap<>();
    private final MatchUpdateObservable matchUpdateObservable;

    public AllMatchesCardPagerAdapter(Context context, MatchUpdateObservable matchUpdateObservable) {
        this.context = context;
        this.matchUpdateObservable = matchUpdateObservable;
    }

    @Override
    public int getCount() {
        return dayItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AllMatchesCardDayView allMatchesCardDayView = AllMatchesCardDayView.create(container.getContext(), dayItems.get(position).getMatchWrapperList(), matchUpdateObservable);
        container.addView(allMatchesCardDayView);
        // Stored under the same object that is returned below, which is the key destroyItem later
        // removes.
        pageMatches.put(allMatchesCardDayView, dayItems.get(position).getMatchWrapperList());
        // The page's cards register per match only later, when the list binds them in
        // SmallMatchView.display.
        matchUpdateObservable.updateMatchObserver();
        return allMatchesCardDayView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Unregisters every match of the day this page was created with, by ID.
        List<MatchWrapper> matchWrappers = pageMatches.remove(object);
        // The list comes from instantiateItem, so the object passed here must be the one returned
        // there; otherwise remove yields null.
        for(MatchWrapper matchWrapper : matchWrappers) {
            matchUpdateObservable.removeMatchObserver(matchWrapper.getId());
        }
        // The cast holds because instantiateItem returns only AllMatchesCardDayView instances.
        container.removeView((View) object);
    }

    private void removeAllMatchObserverItems(int position) {
        List<MatchWrapper> matchWrappers = dayItems.get(position).getMatchWrapperList();
        for(MatchWrapper matchWrapper : matchWrappers) {
            matchUpdateObservable.removeMatchObserver(matchWrapper.getId());
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Checks run in the order today, yesterday, tomorrow. Any other date falls through to sdf,
        // so a day two days ahead gets the weekday-day-month text.
        return DateTimeHelper.isToday(dayItems.get(position).getDate()) ? context.getString(R.string.match_card_today)
                    : DateTimeHelper.isYesterday(dayItems.get(position).getDate()) ? context.getString(R.string.article_time_yesterday)
                    : DateTimeHelper.isTomorrow(dayItems.get(position).getDate()) ? context.getString(R.string.match_card_tomorrow)
                    : sdf.format(dayItems.get(position).getDate());
    }

    public List<AllMatchesDayItem> getDayItems() {
        return dayItems;
    }

    /**
     * Copies the items into the adapter's own list instead of keeping the caller's, then signals
     * the change with notifyDataSetChanged.
     */
    public void setDayItems(List<AllMatchesDayItem> items) {
        dayItems.clear();
        dayItems.addAll(items);
        notifyDataSetChanged();
    }
}
