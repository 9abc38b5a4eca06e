/*
 * Holds barometer evolution data as dated entries, each carrying a list of player ranks, and hands
 * out the entries sorted by date. An entry counts as valid only if it has a date and at least one
 * rank.
 */
package com.bradara.ucl.rest.barometer.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;
import com.bradara.ucl.rest.Response;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Model representation of EvolutionResponse containing last few date records for rankings
 */
@SuppressWarnings("all")
public class EvolutionResponse extends Response<EvolutionResponse.Entry> {

    @NonNull
    @Override
    public List<Entry> getData() {
        List<Entry> sortedData = super.getData();
        // Sorts the list from super.getData in place on every call, earliest date first. For
        // example, entries dated B then A, where A is earlier, come back as A, B.
        Collections.sort(sortedData, Entry.DATE_COMPARATOR);
        return sortedData;
    }

    public static class Entry implements Validatable {

        public static final Comparator<Entry> DATE_COMPARATOR = new Comparator<Entry>() {
            @Override
            public int compare(Entry lhs, Entry rhs) {
                return lhs.getDate().compareTo(rhs.getDate());
            }
        };

        public Date date;
        public List<PlayerRankEntry> ranks;

        @NonNull
        public Date getDate() {
            return date;
        }

        @NonNull
        public List<PlayerRankEntry> getRanks() {
            return Validator.buildValidList(ranks);
        }

        @Override
        public boolean isValid() {
            return Validator.nonNull(date) && Validator.nonEmpty(getRanks());
        }
    }
}
