/*
 * A Response whose entries are player ranking rows, each carrying a list of statistics. StatsEntry
 * pairs a statistic type with a numeric value. It is valid only when both are present and the type
 * has a title resource other than -1. Entry adds the statistics list to PlayerRankEntry and
 * returns it through Validator.buildValidList.
 */
package com.bradara.ucl.rest.barometer.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;
import com.bradara.ucl.rest.Response;

import java.util.List;

import org.parceler.Parcel;

public class RankingResponse extends Response<RankingResponse.Entry> {

    @Parcel
    public static class StatsEntry implements Validatable {

        public Statistic.Type type;
        public Double value;

        /**
         * The NonNull annotations on these getters hold only for entries that passed isValid,
         * which checks both fields.
         */
        @NonNull
        public Statistic.Type getType() {
            return type;
        }

        @NonNull
        public Double getValue() {
            return value;
        }

        @Override
        public boolean isValid() {
            return Validator.nonNull(type) &&
                    Validator.nonNull(value) &&
                    type.getTitleStringRes() != -1;
        }
    }

    @Parcel
    public static class Entry extends PlayerRankEntry {

        public List<StatsEntry> statistics;

        @NonNull
        public List<StatsEntry> getStatistics() {
            // The raw field is not returned directly; callers get the list built by
            // Validator.buildValidList.
            return Validator.buildValidList(statistics);
        }
    }
}
