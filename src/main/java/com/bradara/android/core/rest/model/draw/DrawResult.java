/*
 * Holds one round's draw outcome: the round, the number of entries per group and the groups
 * themselves. Static helpers pick rounds out of a list of results. isValid needs a non-empty group
 * list, a round passing Validator.isValid and an entry count passing Validator.greaterThanZero.
 */
package com.bradara.android.core.rest.model.draw;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.parceler.Parcel;

@Parcel
public class DrawResult extends DrawItem implements Validatable {

    public RoundTeaser round;

    public Integer numberOfEntriesInGroup;

    public List<DrawGroup> groups;

    public DrawResult() {
        // used by parceler
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getGroups())
                && Validator.isValid(round)
                && Validator.greaterThanZero(numberOfEntriesInGroup);
    }

    @NonNull
    public static Set<RoundTeaser> collectRounds(@Nullable List<DrawResult> results) {
        // A TreeSet keeps rounds in RoundTeaser's natural order and drops any that compare equal,
        // so results whose rounds are A, B, A give a set of two. A null list yields an empty set.
        Set<RoundTeaser> rounds = new TreeSet<>();
        if (results != null) {
            for (DrawResult result : results) {
                rounds.add(result.getRound());
            }
        }

        return rounds;
    }

    @Nullable
    public static DrawResult filterResultsByRound(@Nullable List<DrawResult> results,
            @NonNull RoundTeaser round) {
        // Returns the first result whose round is equal to the given one, so later matches are
        // ignored. A null list or no match gives null.
        if (results != null) {
            for (DrawResult result : results) {
                if (result.getRound().equals(round)) {
                    return result;
                }
            }
        }

        return null;
    }

    @NonNull
    public List<DrawGroup> getGroups() {
        // Callers and isValid both see the list returned by Validator.buildValidList, never the
        // raw field.
        return Validator.buildValidList(groups);
    }

    @NonNull
    public Integer getNumberOfEntriesInGroup() {
        return numberOfEntriesInGroup;
    }

    @NonNull
    public RoundTeaser getRound() {
        return round;
    }
}
