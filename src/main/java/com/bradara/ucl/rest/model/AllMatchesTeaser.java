/*
 * Holds the matchday teaser read from JSON, plus a list of per-day items built from match teasers
 * for a paged view. setMatchTeaserList groups the matches by their date key, wraps each group in a
 * day item and sorts the list. getNearestDayItem, isLive and sortMatchesByStatus then read or
 * reorder that list. dayItems and the pager position are transient, so Gson neither reads nor
 * writes them, and they exist only in memory.
 */
package com.bradara.ucl.rest.model;

import android.content.Context;
import androidx.collection.LongSparseArray;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;
import com.bradara.ucl.ui.allmatches.AllMatchesDayItem;
import com.bradara.ucl.ui.helper.DateTimeHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@DisableJsonRequired
public class AllMatchesTeaser extends BaseTeaser implements Validatable {

    @SerializedName("matchday")
    private MatchdayTeaser matchdayTeaser;

    private final transient List<AllMatchesDayItem> dayItems = new ArrayList<>();

    /**
     * -1 means no position has been stored yet; only the setter changes it.
     */
    private transient int viewPagerCurrentPosition = -1;

    public MatchdayTeaser getMatchdayTeaser() {
        return matchdayTeaser;
    }

    @Override public boolean isValid() {
        return Validator.isValid(matchdayTeaser);
    }

    public List<AllMatchesDayItem> getDayItems() {
        return dayItems;
    }

    public void setViewPagerCurrentPosition(int viewPagerCurrentPosition) {
        this.viewPagerCurrentPosition = viewPagerCurrentPosition;
    }

    public int getViewPagerCurrentPosition() {
        return viewPagerCurrentPosition;
    }

    /**
     * Appends to dayItems without clearing it, so a second call adds to the first call's items
     * before the whole list is sorted again. Groups whose day item comes back null are dropped.
     */
    public void setMatchTeaserList(Context context, List<MatchTeaser> matchTeaserList) {
        LongSparseArray<List<MatchTeaser>> matchTeaserListGroupedByKickoff =
                MatchTeaser.groupByDate(matchTeaserList);

        for (int i = 0; i < matchTeaserListGroupedByKickoff.size(); i++) {
            AllMatchesDayItem dayItem = AllMatchesDayItem.create(
                    new Date(matchTeaserListGroupedByKickoff.keyAt(i)),
                    MatchWrapper.create(context, matchTeaserListGroupedByKickoff.valueAt(i))
            );

            if (dayItem != null) {
                dayItems.add(dayItem);
            }
        }

        AllMatchesDayItem.sortAsc(dayItems);
    }

    /**
     * Counts the leading day items dated before the midnight value computed for now, relying on
     * the ascending order that setMatchTeaserList leaves. The result never passes the last index:
     * with three items all in the past, i=0 and i=1 each add one and i=2 fails i < 2, giving 2.
     * Zero or one item gives 0.
     */
    public int getNearestDayItem() {
        int position = 0;

        if (dayItems.size() > 1) {

            Date today = new Date();

            for (int i = 0; i < dayItems.size(); i++) {

                if (dayItems.get(i).getDate().before(new Date(DateTimeHelper.toMidnightTime(today)))
                        && i < dayItems.size() - 1) {

                    position++;

                } else {
                    break;
                }
            }
        }

        return position;
    }

    /**
     * Determines if a {@link AllMatchesDayItem} at a given position contains at least one live match.
     *
     * @param dayItemIndex the desired {@link AllMatchesDayItem} position
     * @return {@code true} if the {@link AllMatchesDayItem} contains at least one live match, else
     * {@code false}
     */
    public boolean isLive(int dayItemIndex) {
        // An index at or past the end of the list gives false instead of throwing.
        if (dayItemIndex < dayItems.size()) {
            for (MatchWrapper wrapper : dayItems.get(dayItemIndex).getMatchWrapperList()) {
                if (wrapper.isLive()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sorts the matchWrapperList for every {@link AllMatchesDayItem} for the live filter.
     */
    public void sortMatchesByStatus() {
        for (AllMatchesDayItem dayItem : dayItems) {
            MatchWrapper.sortForLiveFilter(dayItem.getMatchWrapperList());
        }
    }
}
