/*
 * Pairs a date with its list of matches, and the pager adapter shows one page per item. Items come
 * only from create, which rejects null inputs. sortAsc orders a list of items by date.
 */
package com.bradara.ucl.ui.allmatches;

import com.bradara.ucl.rest.helper.MatchWrapper;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class AllMatchesDayItem {

    private final Date date;
    private final List<MatchWrapper> matchWrapperList;

    private AllMatchesDayItem(Date date, List<MatchWrapper> matchWrapperList) {
        this.date = date;
        this.matchWrapperList = matchWrapperList;
    }

    /**
     * Returns null rather than throwing when either argument is null. Callers must drop such nulls
     * before sortAsc, whose comparator dereferences every date.
     */
    public static AllMatchesDayItem create(Date date, List<MatchWrapper> matchWrapperList) {
        if(date != null && matchWrapperList != null) {
            return new AllMatchesDayItem(date, matchWrapperList);
        } else {
            return null;
        }
    }

    public Date getDate() {
        return date;
    }

    public List<MatchWrapper> getMatchWrapperList() {
        return matchWrapperList;
    }

    /**
     * Returns the position of the first match whose ID equals matchId, or null when none does.
     * getId must be non-null for every entry.
     */
    public Integer indexOf(String matchId) {
        for(MatchWrapper matchWrapper : matchWrapperList) {
            if (matchWrapper.getId().equals(matchId)) {
                return matchWrapperList.indexOf(matchWrapper);
            }
        }
        return null;
    }

    /**
     * Sorts the caller's list in place, earliest date first. Items with equal dates keep their
     * relative order, because Collections.sort is stable.
     */
    public static void sortAsc(List<AllMatchesDayItem> allMatchesDayItemList) {
        Collections.sort(allMatchesDayItemList, new MatchDayItemComparatorAsc());
    }

    private static class MatchDayItemComparatorAsc implements Comparator<AllMatchesDayItem> {
        @Override
        public int compare(AllMatchesDayItem lhs, AllMatchesDayItem rhs) {
            return lhs.getDate().compareTo(rhs.getDate());
        }
    }
}
