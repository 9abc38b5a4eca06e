/*
 * Turns one calendar round into the list of tabs shown for it and supplies each tab's fragment and
 * title. create decides the tabs from a CalendarRoundWrapper: an optional single-draw tab, one tab
 * for a draw, one per leg in knockout rounds, one per fixture date or per match day in group
 * rounds, and one for a final. The generic tab field holds a Leg, a MatchDayWrapper or null.
 * getFragment and getPageTitle branch on the same round mode and cast tab to the type create
 * stored, so all three must stay in step.
 */
package com.bradara.android.core.ui.rounds;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.R;
import com.bradara.android.core.base.CompetitionFormatChangeMessage;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.LegNumberModel;
import com.bradara.android.core.component.data.RoundModeTypeModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.model.Leg;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.android.core.ui.draw.DrawScheduleFragmentBuilder;
import com.bradara.android.core.ui.matchesdraws.MatchesDrawsFragmentBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

public class RoundTabWrapper<T> {

    /**
     * Full month name followed by a two-digit year, formatted by getPageTitle in the locale from
     * LanguageHelper.
     */
    public static final String DATE_FORMAT = "MMMM yy";
    @NonNull
    public final CalendarRoundWrapper item;
    @Nullable
    public final T tab;
    @NonNull
    public final Competition competition;

    /**
     * Position of the match day within the round, counting from 1. It is set only for BY_MATCHDAYS
     * tabs, is used in their title, and is 0 everywhere else.
     */
    public int matchDayNumber;
    public static int MAX_MATCHDAY_SHOW_COUNT = 10;

    public RoundTabWrapper(@NonNull CalendarRoundWrapper item, @NonNull Competition competition, @Nullable T tab) {
        this.item = item;
        this.tab = tab;
        this.competition = competition;
    }

    @NonNull
    public static List<RoundTabWrapper> create(@NonNull Competition competition, @NonNull CalendarRoundWrapper item) {
        List<RoundTabWrapper> list = new ArrayList<>();
        Round round = item.getRound();

        // The single-draw tab comes first and is added even for non-draw items; it uses the
        // wrapper returned by CalendarRoundWrapper.from(item, true, false).
        if (!TextUtils.isEmpty(item.getSingleDrawId())) {
            CalendarRoundWrapper roundWrapper = CalendarRoundWrapper.from(item, true, false);
            list.add(new RoundTabWrapper(roundWrapper, competition, null));
        }

        // A draw item gets exactly one more tab and no round-based tabs, so at most two tabs come
        // back here.
        if (item.isDraw()) {
            list.add(new RoundTabWrapper(item, competition, null));
            return list;
        }
        // Without a round, only the single-draw tab, if there is one, is returned.
        if (round == null) {
            return list;
        }
        switch (round.getMode()) {
            case KNOCK_OUT:
                // A knockout round with no legs yields no leg tabs; otherwise each leg becomes its
                // own tab, in the round's leg order.
                if (round.getLegs().isEmpty()) {
                    break;
                }
                for (Leg leg : round.getLegs()) {
                    list.add(new RoundTabWrapper(item, competition, leg));
                }
                break;
            case GROUP:
                if (round.getMatchDays().isEmpty()) {
                    break;
                }
                // Month mode: each fixture timestamp becomes one tab, and every such tab carries
                // the round's full match-day list together with its own date. Three timestamps,
                // for example, give three tabs that share one list.
                if (item.getShouldGroupByMonth() && item.getFixtureList() != null) {
                    for (Long date : item.getFixtureList()) {
                        list.add(new RoundTabWrapper(item, competition, new MatchDayWrapper(round.getMatchDays(), GroupPhaseSorting.BY_MONTHS, new Date(date))));
                    }
                } else {
                    // Match-day mode: one tab per match day, each holding a one-element list and
                    // numbered from 1, so the third match day gets matchDayNumber 3.
                    for (int i = 0; i < round.getMatchDays().size(); i++) {
                        RoundTabWrapper roundTabWrapper = new RoundTabWrapper(item, competition, new MatchDayWrapper(Collections.singletonList(round.getMatchDays().get(i)), GroupPhaseSorting.BY_MATCHDAYS, null));
                        roundTabWrapper.setMatchDayNumber(i + 1);
                        list.add(roundTabWrapper);
                    }
                }
                break;
            case FINAL:
                list.add(new RoundTabWrapper(item, competition, null));
                break;
        }
        return list;
    }

    /**
     * Gives the flag passed to MatchesDrawsFragmentBuilder, which is true only for an active
     * round. With no tab it is always true. With a Leg, the leg must be the active leg or the
     * round must be one-leg. With a MatchDayWrapper, any of its match days must have the active
     * match day id.
     */
    private boolean scrollToNearest() {
        boolean scroll = false;
        if (tab == null) {
            if (item.getRound() != null && item.getRound().isActive()) {
                scroll = true;
            }
        } else if (tab instanceof Leg) {
            // The active leg number is compared with the leg's number as an int; a null active
            // number makes the leg inactive.
            boolean isActiveLeg = item.getRound() != null && item.getRound().getActiveLegNumber() != null && item.getRound().getActiveLegNumber().equals(((Leg) tab).getLegNumber().asInt());
            if (item.getRound() != null && item.getRound().isActive() && (isActiveLeg || RoundModeTypeModel.KNOCK_OUT_ONE_LEG.equals(item.getRound().getModeType()))) {
                scroll = true;
            }
        } else if (tab instanceof MatchDayWrapper) {
            // A month tab holds every match day of the round, so any active match day makes the
            // flag true for each month tab.
            for (MatchDay matchDay : ((MatchDayWrapper) tab).getMatchDayList()) {
                if (item.getRound() != null && item.getRound().isActive()
                        &&item.getRound().getActiveMatchDayId()!=null
                        && item.getRound().getActiveMatchDayId().equals(matchDay.getId())) {
                    scroll = true;
                }
            }
        }
        return scroll;
    }

    private void setMatchDayNumber(int matchDayNumber) {
        this.matchDayNumber = matchDayNumber;
    }

    /**
     * The configured message applies from a given round order onward. With
     * fromRoundOrderInCompetition 3, for example, rounds of order 3 and later show it, while
     * rounds 1 and 2 and any draw item do not.
     */
    public static boolean shouldShowCompetitionFormatChangeFragment(@NonNull CalendarRoundWrapper item) {
        CompetitionFormatChangeMessage competitionFormatChangeMessage = UefaCoreConfiguration.get().getCompetitionFormatChangeMessage();
        return competitionFormatChangeMessage != null
                && competitionFormatChangeMessage.enabled()
                && item.getRound() != null
                && item.getRound().getOrderInCompetition() >= competitionFormatChangeMessage.fromRoundOrderInCompetition()
                && !item.isDraw();
    }

    @Nullable
    public Fragment getFragment() {

        // This check comes before everything else, so a round it matches never shows its draw, leg
        // or match-day fragment.
        if (shouldShowCompetitionFormatChangeFragment(item)) {
            return new RoundsCompetitionFormatFragmentBuilder().build();
        }

        Fragment fragment = null;
        if (item.isDraw()) {
            // The single draw id is passed on only when present; otherwise the draw fragment is
            // built without one.
            fragment = TextUtils.isEmpty(item.getSingleDrawId()) ? new DrawScheduleFragmentBuilder().build() :
                    new DrawScheduleFragmentBuilder().singleDrawId(item.getSingleDrawId()).build();
        } else {
            if (item.getRound() != null) {
                switch (item.getRound().getMode()) {
                    case GROUP:
                        // Group and knockout tabs cast tab to the type create stored for that
                        // mode; a null tab leaves fragment null.
                        if (tab != null) {
                            fragment = new MatchesDrawsFragmentBuilder(item.isPreKnockoutStage(), this.item.getRound(),
                                    scrollToNearest())
                                    .matchDayWrapper((MatchDayWrapper) tab)
                                    .build();
                        }
                        break;
                    case KNOCK_OUT:
                        if (tab != null) {

                            fragment = new MatchesDrawsFragmentBuilder(item.isPreKnockoutStage(), this.item.getRound(),
                                    scrollToNearest())
                                    .leg((Leg) tab)
                                    .build();
                        }
                        break;
                    case FINAL:
                        // A final round passes no tab argument, matching the null tab that create
                        // adds for it.
                        fragment = new MatchesDrawsFragmentBuilder(item.isPreKnockoutStage(), this.item.getRound(),
                                scrollToNearest())
                                .build();
                        break;
                    default:
                        break;
                }
            }
        }
        return fragment;
    }

    @Nullable
    public String getPageTitle(final Context context) {
        String title = null;

        if (item.isDraw()) {
            title = context.getString(R.string.core_lib_matchesdraws_tab_draw);
        } else if (item.getRound() != null) {
            switch (item.getRound().getMode()) {
                case GROUP:
                    if (tab != null) {
                        MatchDayWrapper matchDayWrapper = (MatchDayWrapper) tab;
                        // A month title needs both BY_MONTHS sorting and a date. Anything else
                        // falls back to the match-day string, a space and matchDayNumber, so
                        // number 2 is appended as " 2".
                        if (GroupPhaseSorting.BY_MONTHS.equals(matchDayWrapper.getGroupPhaseSorting())
                                && matchDayWrapper.getMatchDaysDate() != null) {
                            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, LanguageHelper.getLocale());
                            title = format.format(matchDayWrapper.getMatchDaysDate());
                        } else {
                            title = context.getString(R.string.core_lib_matchesdraws_tab_matchday) + " " + matchDayNumber;
                        }
                        break;
                    }
                    // without a tab, falls through to the knockout title
                case KNOCK_OUT:
                    // A GROUP round reaches this case only with a null tab, so the Leg casts below
                    // never see a MatchDayWrapper. One-leg rounds take the round's name; other
                    // rounds get the leg 1 or leg 2 label, and any other leg number leaves the
                    // title null.
                    if (RoundModeTypeModel.KNOCK_OUT_ONE_LEG.equals(item.getRound().getModeType())) {
                        title = item.getRound().getDisplayName();
                    } else if (tab != null) {
                        if (LegNumberModel.FIRST.equals(((Leg) tab).getLegNumber())) {
                            title = context.getString(R.string.core_lib_matchesdraws_tab_leg1);
                        } else if (LegNumberModel.SECOND.equals(((Leg) tab).getLegNumber())) {
                            title = context.getString(R.string.core_lib_matchesdraws_tab_leg2);
                        }
                    }
                    break;
                case FINAL:
                    title = item.getRound().getDisplayName();
                    break;
            }

        }
        return title;
    }

    @NonNull
    public CalendarRoundWrapper getRound() {
        return item;
    }

    /**
     * Parcelled by its constant name in RoundTabWrapper$GroupPhaseSorting$$Parcelable, so renaming
     * a constant stops parcels that hold the old name from being read.
     */
    @Parcel
    public enum GroupPhaseSorting {
        BY_MATCHDAYS, BY_MONTHS
    }

    @Parcel
    public static class MatchDayWrapper {
        @NonNull
        public final List<MatchDay> matchDayList;
        @Nullable
        public final Date matchDaysDate;
        @NonNull
        public final GroupPhaseSorting groupPhaseSorting;

        /**
         * Parceler rebuilds the object through this constructor, so its parameters must match the
         * fields read in RoundTabWrapper$MatchDayWrapper$$Parcelable.
         */
        @ParcelConstructor
        public MatchDayWrapper(@NonNull List<MatchDay> matchDayList, @NonNull GroupPhaseSorting groupPhaseSorting, @Nullable Date matchDaysDate) {
            this.matchDayList = matchDayList;
            this.matchDaysDate = matchDaysDate;
            this.groupPhaseSorting = groupPhaseSorting;
        }

        @NonNull
        public GroupPhaseSorting getGroupPhaseSorting() {
            return groupPhaseSorting;
        }

        @NonNull
        public List<MatchDay> getMatchDayList() {
            return matchDayList;
        }

        @Nullable
        public Date getMatchDaysDate() {
            return matchDaysDate;
        }
    }
}
