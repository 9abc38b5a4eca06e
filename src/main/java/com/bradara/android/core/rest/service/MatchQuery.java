/*
 * Holds one match search as a set of final, nullable fields that are filled only through the
 * nested Builder. A caller sets the filters it needs on a Builder, calls build(), and hands the
 * query to MatchService.loadMatches. That method reads every field as it stands, turns
 * competitionIds into a list and formats fromDate and toDate as yyyy-MM-dd days. Null is the only
 * mark of an unset filter, and no field gets a default value.
 */
package com.bradara.android.core.rest.service;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.Order;

import java.util.List;

/**
 * The filters of a match search; a filter left unset is not sent. Dates are epoch milliseconds and
 * are sent as days.
 */
public class MatchQuery {

    /**
     * MatchService.loadMatches sends this array as a list, keeping its order; null sends no
     * competition filter.
     */
    @Nullable public final String[] competitionIds;
    @Nullable public final Integer kickOffDistance;
    @Nullable public final String groupId;
    @Nullable public final List<String> matchDayIds;
    @Nullable public final Order order;
    @Nullable public final Integer limit;
    @Nullable public final String roundId;
    /**
     * Only the day is kept, because MatchService formats the value in the default time zone. Any
     * two instants of the same local day therefore send the same value, and toDate works the same
     * way.
     */
    @Nullable public final Long fromDate;
    @Nullable public final Long toDate;
    @Nullable public final String seasonYear;
    @Nullable public final String teamId;
    @Nullable public final Integer leg;

    /**
     * Only build() reaches this, and it reads the builder's fields once. Setting the builder again
     * later leaves this query as it was, except that the competitionIds array and the matchDayIds
     * list are the same objects, not copies.
     */
    private MatchQuery(Builder builder) {
        competitionIds = builder.competitionIds;
        kickOffDistance = builder.kickOffDistance;
        groupId = builder.groupId;
        matchDayIds = builder.matchDayIds;
        order = builder.order;
        limit = builder.limit;
        roundId = builder.roundId;
        fromDate = builder.fromDate;
        toDate = builder.toDate;
        seasonYear = builder.seasonYear;
        teamId = builder.teamId;
        leg = builder.leg;
    }

    /**
     * Each setter stores its argument unchecked and returns the same builder for chaining. Calling
     * a setter again replaces the value, and passing null unsets a filter set before.
     */
    public static class Builder {
        private String[] competitionIds;
        private Integer kickOffDistance;
        private String groupId;
        private List<String> matchDayIds;
        private Order order;
        private Integer limit;
        private String roundId;
        private Long fromDate;
        private Long toDate;
        private String seasonYear;
        private String teamId;
        private Integer leg;

        public Builder competitionIds(@Nullable String[] competitionIds) {
            this.competitionIds = competitionIds;
            return this;
        }

        public Builder kickOffDistance(@Nullable Integer kickOffDistance) {
            this.kickOffDistance = kickOffDistance;
            return this;
        }

        public Builder groupId(@Nullable String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder matchDayIds(@Nullable List<String> matchDayIds) {
            this.matchDayIds = matchDayIds;
            return this;
        }

        public Builder order(@Nullable Order order) {
            this.order = order;
            return this;
        }

        public Builder limit(@Nullable Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder roundId(@Nullable String roundId) {
            this.roundId = roundId;
            return this;
        }

        public Builder fromDate(@Nullable Long fromDate) {
            this.fromDate = fromDate;
            return this;
        }

        public Builder toDate(@Nullable Long toDate) {
            this.toDate = toDate;
            return this;
        }

        public Builder seasonYear(@Nullable String seasonYear) {
            this.seasonYear = seasonYear;
            return this;
        }

        public Builder teamId(@Nullable String teamId) {
            this.teamId = teamId;
            return this;
        }

        /** The leg (1 or 2) of a two-legged round's matches. */
        public Builder leg(@Nullable Integer leg) {
            this.leg = leg;
            return this;
        }

        /**
         * May be called more than once; each call makes a new query from the builder's values at
         * that moment.
         */
        public MatchQuery build() {
            return new MatchQuery(this);
        }
    }
}
