package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.component.data.RoundModeModel;
import com.bradara.android.core.component.data.RoundModeTypeModel;
import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Deprecated
@Parcel
public class Round extends RoundTeaser {

    @Deprecated
    public enum Mode {
        KNOCK_OUT,
        GROUP,
        FINAL
    }

    @Deprecated
    public enum ModeType {
        GROUP,
        KNOCK_OUT_ONE_LEG,
        KNOCK_OUT_TWO_LEGS
    }

    public enum SecondaryType {
        QUALIFYING,
        PLAYOFF,
        GROUP_PHASE,
        KNOCKOUT_PHASE,
        FINALS
    }

    @Nullable
    public SecondaryType secondaryType;
    /**
     * Nested range. getDateRange() falls back to dateFrom/dateTo when this is missing or invalid.
     */
    public DateRange dateRange;
    public List<Leg> legs;
    public Date dateTo;
    public String activeMatchDayId;
    public Date dateFrom;
    public List<MatchDay> matchDays;
    public Integer activeLegNumber;

    @Nullable
    private SecondaryType getSecondaryType() {
        return secondaryType;
    }

    public @Nullable Integer getActiveLegNumber() {
        return activeLegNumber;
    }

    public @Nullable String getActiveMatchDayId() {
        return activeMatchDayId;
    }

    /**
     * Prefers the nested dateRange. If it is missing or invalid, builds one from the flat
     * dateFrom/dateTo with zero matches. Returns null when that fallback is invalid too.
     */
    public @Nullable DateRange getDateRange() {
        DateRange result = Validator.validOrNull(dateRange);

        if (result == null) {
            result = new DateRange();
            result.setDateFrom(dateFrom);
            result.setDateTo(dateTo);
            result.setNumberOfMatches(0);
        }

        return Validator.validOrNull(result);
    }

    /**
     * Goes through Validator instead of returning the field. The result is declared non-null even
     * when legs is null.
     */
    public @NonNull List<Leg> getLegs() {
        return Validator.buildValidList(legs);
    }

    public @NonNull List<MatchDay> getMatchDays() {
        return Validator.buildValidList(matchDays);
    }

    /**
     * Counts the raw legs field, not getLegs(). A knock-out with 1 leg is one-leg and with 2 legs
     * is two-leg. Any other count, or any other mode, gives null. A final is always one leg.
     */
    @Override
    public @Nullable RoundModeTypeModel getModeType() {
        if (RoundModeModel.GROUP.equals(getMode())) {
            return RoundModeTypeModel.GROUP;
        }

        if (RoundModeModel.KNOCK_OUT.equals(getMode())) {
            if (legs != null && legs.size() == 1) {
                return RoundModeTypeModel.KNOCK_OUT_ONE_LEG;
            } else if (legs != null && legs.size() == 2) {
                return RoundModeTypeModel.KNOCK_OUT_TWO_LEGS;
            }
        }

        if (RoundModeModel.FINAL.equals(getMode())) {
            return RoundModeTypeModel.KNOCK_OUT_ONE_LEG;
        }

        return null;  // return null if not a valid round mode
    }

    public boolean isFinal() {
        return Mode.FINAL.equals(mode);
    }

    public boolean isGroupPhase() {
        return Mode.GROUP.equals(mode);
    }

    public boolean isKnockOut() {
        return Mode.KNOCK_OUT.equals(mode);
    }

    @Override
    public boolean isValid() {
        return super.isValid() && isModeValid();
    }

    /**
     * A knock-out round needs at least one entry from getLegs(). A group round needs at least one
     * from getMatchDays(). A final needs neither.
     */
    private boolean isModeValid() {
        switch (mode) {
            case KNOCK_OUT:
                return Validator.nonEmpty(getLegs());
            case GROUP:
                return Validator.nonEmpty(getMatchDays());
            case FINAL:
                return true;
            // Reached only by a Mode constant not listed above.
            default:
                return false;
        }
    }

    /**
     * Filters out and returns the current active {@link Round} in a list of rounds
     *
     * @param rounds {@link Round} list
     * @return current active {@link Round}
     */
    public static @Nullable Round getCurrentActiveRound(@Nullable List<Round> rounds) {
        // The first active round in list order wins. Null input or no active round gives null.
        Round currentActiveRound = null;
        if (rounds != null) {
            for (Round round : rounds) {
                if (round.isActive()) {
                    currentActiveRound = round;
                    break;
                }
            }
        }
        return currentActiveRound;
    }

    /**
     * Filters out the final {@link Round}
     *
     * @param rounds {@link Round} list
     * @return the final {@link Round} or null
     */
    public static @Nullable Round getFinalRound(@Nullable List<Round> rounds) {
        // The first FINAL round in list order wins. Null input or no match gives null.
        Round finalRound = null;
        if (rounds != null) {
            for (Round round : rounds) {
                if (RoundModeModel.FINAL.equals(round.getMode())) {
                    finalRound = round;
                    break;
                }
            }
        }
        return finalRound;
    }

    /**
     * Filters out and returns Round entities where phase is {@link CompetitionPhaseModel#QUALIFYING} and it is not a playoff round
     *
     * @param rounds {@link Round} list
     * @return a list with all qualifying rounds, excluding playoffs.
     */
    public static @NonNull List<Round> getQualifyingRounds(@Nullable List<Round> rounds) {
        // A null secondaryType counts as not a playoff, so such rounds are kept.
        final List<Round> qualifyingRounds = new ArrayList<>();
        if (rounds != null) {
            for (Round round : rounds) {
                if (CompetitionPhaseModel.QUALIFYING.equals(round.getPhase()) && !SecondaryType.PLAYOFF.equals(round.getSecondaryType())) {
                    qualifyingRounds.add(round);
                }
            }
        }

        return qualifyingRounds;
    }

    /**
     * Filters and returns playoff rounds from an input list of rounds
     *
     * @param rounds list
     * @return a list with all playoff rounds.
     */
    public static @NonNull List<Round> getPlayoffRound(@Nullable List<Round> rounds) {
        // Selected by secondaryType alone, whatever the phase.
        List<Round> playoffRounds = new ArrayList<>();
        if (rounds != null) {
            for (Round round : rounds) {
                if (SecondaryType.PLAYOFF.equals(round.getSecondaryType())) {
                    playoffRounds.add(round);
                }
            }
        }
        return playoffRounds;
    }

    /**
     * Filters and returns {@link Round}s, where {@link CompetitionPhaseModel} is {@link CompetitionPhaseModel#TOURNAMENT} and
     * the mode is {@link RoundModeModel#KNOCK_OUT}
     *
     * @param rounds list
     * @return a list with all KnockOutModes
     */
    public static @NonNull List<Round> getKnockOutRound(@Nullable List<Round> rounds) {
        // Input order is kept. Null input gives an empty list, never null.
        List<Round> knockOutRounds = new ArrayList<>();
        if (rounds != null) {
            for (Round round : rounds) {
                if (CompetitionPhaseModel.TOURNAMENT.equals(round.getPhase()) && RoundModeModel.KNOCK_OUT.equals(round.getMode())) {
                    knockOutRounds.add(round);
                }
            }
        }
        return knockOutRounds;
    }

    /**
     * Filters and returns the rounds where {@link RoundModeModel} is {@link RoundModeModel#GROUP}
     *
     * @param rounds list
     * @return a list with all group rounds
     */
    public static @NonNull List<Round> getGroupRounds(@Nullable List<Round> rounds) {
        // Same order and null handling as the other filters.
        List<Round> groupRounds = new ArrayList<>();
        if (rounds != null) {
            for (Round round : rounds) {
                if (RoundModeModel.GROUP.equals(round.getMode())) {
                    groupRounds.add(round);
                }
            }
        }
        return groupRounds;
    }
}
