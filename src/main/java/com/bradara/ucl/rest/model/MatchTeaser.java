/*
 * Adds a competition to Match and groups lists of matches by calendar day.
 */
package com.bradara.ucl.rest.model;

import androidx.collection.LongSparseArray;

import com.bradara.ucl.ui.helper.DateTimeHelper;

import java.util.ArrayList;
import java.util.List;

public class MatchTeaser extends Match {
    CompetitionTeaser competition;


    public CompetitionTeaser getCompetition() {
        return competition;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Buckets matches by the value DateTimeHelper.toMidnightTime gives for each match date,
     * keeping input order inside each bucket. Get with a default returns a new list that is not
     * stored, so the put after add is what saves a new bucket. An empty input gives an empty
     * array.
     */
    public static LongSparseArray<List<MatchTeaser>> groupByDate(List<MatchTeaser> matches) {
        LongSparseArray<List<MatchTeaser>> result = new LongSparseArray<>();

        //group by date
        for (MatchTeaser matchTeaser : matches) {
            long keyId = DateTimeHelper.toMidnightTime(matchTeaser.getMatchDateTime());
            List<MatchTeaser> fixtureTeasers = result.get(keyId, new ArrayList<MatchTeaser>());
            fixtureTeasers.add(matchTeaser);
            result.put(keyId, fixtureTeasers);
        }
        return result;
    }


    public enum Style {
        SHORT, FULL
    }
}
