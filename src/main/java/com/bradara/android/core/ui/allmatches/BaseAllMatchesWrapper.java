package com.bradara.android.core.ui.allmatches;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.model.ContentTeaser;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the matches of an all matches card, with the articles and live blogs related to them.
 * The matches are grouped into one day item per kick-off day, in date order.
 */
public class BaseAllMatchesWrapper {

    @NonNull
    public final List<MatchWrapper> matchWrapperList;

    @NonNull
    public Map<String, ContentTeaser> relatedArticleMap = new HashMap<>();

    @NonNull
    public Map<String, LiveBlogInfo> relatedLiveBlogInfoMap = new HashMap<>();

    @NonNull
    public final List<AllMatchesDayItem> dayItems = new ArrayList<>();

    /**
     * The pager page shown last; -1 until one is stored.
     */
    public int viewPagerCurrentPosition = -1;

    protected BaseAllMatchesWrapper(@NonNull List<MatchWrapper> matchWrapperList) {
        this.matchWrapperList = new ArrayList<>(matchWrapperList);
        Map<Long, List<MatchWrapper>> matchesByDay = new LinkedHashMap<>();
        for (MatchWrapper matchWrapper : this.matchWrapperList) {
            if (matchWrapper.getMatchDateTime() == null) {
                continue;
            }
            long day = DateTimeHelper.toMidnightTime(matchWrapper.getMatchDateTime());
            List<MatchWrapper> dayMatches = matchesByDay.get(day);
            if (dayMatches == null) {
                dayMatches = new ArrayList<>();
                matchesByDay.put(day, dayMatches);
            }
            dayMatches.add(matchWrapper);
        }
        for (Map.Entry<Long, List<MatchWrapper>> day : matchesByDay.entrySet()) {
            dayItems.add(AllMatchesDayItem.create(new Date(day.getKey()), day.getValue()));
        }
        AllMatchesDayItem.sortAsc(dayItems);
    }

    @NonNull
    public static BaseAllMatchesWrapper create(@NonNull Context context, @NonNull List<MatchWrapper> matchWrapperList) {
        return new BaseAllMatchesWrapper(matchWrapperList);
    }

    /**
     * Each match gets its related article from the map (none where the map has no entry).
     */
    public void setRelatedArticleMap(@NonNull Map<String, ContentTeaser> relatedArticleMap) {
        this.relatedArticleMap = relatedArticleMap;
        for (MatchWrapper matchWrapper : matchWrapperList) {
            matchWrapper.setRelatedArticle(relatedArticleMap.get(matchWrapper.getId()));
        }
    }

    /**
     * Each match gets its live blog info from the map (none where the map has no entry).
     */
    public void setRelatedLiveBlogInfoMap(@NonNull Map<String, LiveBlogInfo> relatedLiveBlogInfoMap) {
        this.relatedLiveBlogInfoMap = relatedLiveBlogInfoMap;
        for (MatchWrapper matchWrapper : matchWrapperList) {
            matchWrapper.setLiveBlogInfo(relatedLiveBlogInfoMap.get(matchWrapper.getId()));
        }
    }

    @NonNull
    public List<AllMatchesDayItem> getDayItems() {
        return dayItems;
    }

    public int getViewPagerCurrentPosition() {
        return viewPagerCurrentPosition;
    }

    public void setViewPagerCurrentPosition(int viewPagerCurrentPosition) {
        this.viewPagerCurrentPosition = viewPagerCurrentPosition;
    }

    /**
     * The index of the first day not before today's midnight shifted by [timeOffset] milliseconds,
     * or the last day when all are before it; 0 with one day or none.
     */
    public int getNearestDayItem(long timeOffset) {
        int position = 0;
        long threshold = DateTimeHelper.toMidnightTime(new Date()) + timeOffset;
        while (position < dayItems.size() - 1 && dayItems.get(position).getDate().getTime() < threshold) {
            position++;
        }
        return position;
    }

    /**
     * Whether the day at [dayItemIndex] has a live match; false past the last day.
     */
    public boolean isLive(int dayItemIndex) {
        if (dayItemIndex >= 0 && dayItemIndex < dayItems.size()) {
            for (MatchWrapper matchWrapper : dayItems.get(dayItemIndex).getMatchWrapperList()) {
                if (matchWrapper.isLive()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sorts each day's matches for the live filter.
     */
    public void sortMatchesByStatus() {
        for (AllMatchesDayItem dayItem : dayItems) {
            MatchWrapper.sortForLiveFilter(dayItem.getMatchWrapperList());
        }
    }
}
