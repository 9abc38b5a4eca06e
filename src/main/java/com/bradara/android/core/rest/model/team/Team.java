package com.bradara.android.core.rest.model.team;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.model.RoundTeaser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A team of a competition's season: still active or not, and the round it is in.
 */
public class Team extends TeamTeaser {

    public Boolean isActive = false;
    public RoundTeaser round;
    /** The detailed type of the team (e.g. "WOMEN_CLUB"); its gender is read from it. */
    public String teamTypeDetail;
    public boolean isWomenTeam;

    /**
     * transient keeps it out of Gson; the team chooser sets the section header it shows above it.
     */
    private transient String headerText = "";

    public boolean isActive() {
        return Boolean.TRUE.equals(isActive);
    }

    @Nullable
    public RoundTeaser getRound() {
        return round;
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public static void sortAlphabetical(@NonNull List<Team> teams) {
        Collections.sort(teams, (lhs, rhs) -> lhs.getDisplayName().compareTo(rhs.getDisplayName()));
    }

    /**
     * Active teams first; active teams with rounds by their round's order in the competition, in the
     * given order (the latest round first with DESC). Active teams without a round follow those with
     * one; otherwise teams keep their place.
     */
    public static void sortByRoundOrActiveStatus(@NonNull List<Team> teams, @Nullable final Order order) {
        Collections.sort(teams, new Comparator<Team>() {
            @Override
            public int compare(Team lhs, Team rhs) {
                int byActive = Boolean.compare(rhs.isActive(), lhs.isActive());
                if (byActive != 0 || !lhs.isActive()) {
                    return byActive;
                }
                if (lhs.getRound() == null || rhs.getRound() == null) {
                    return Boolean.compare(lhs.getRound() == null, rhs.getRound() == null);
                }
                int byRound = Integer.compare(lhs.getRound().getOrderInCompetition(), rhs.getRound().getOrderInCompetition());
                return order == Order.DESC ? -byRound : byRound;
            }
        });
    }

    /**
     * Case-insensitive substring match on display name or country code. An empty query or a null
     * list returns the same list.
     */
    public static List<Team> filter(List<Team> list, String query) {
        if (TextUtils.isEmpty(query) || list == null) {
            return list;
        }
        query = query.toLowerCase();
        final List<Team> filtered = new ArrayList<>();
        for (final Team item : list) {
            if ((item.getDisplayName() != null && item.getDisplayName().toLowerCase().contains(query))
                    || (item.getCountryCode() != null && item.getCountryCode().toLowerCase().contains(query))) {
                filtered.add(item);
            }
        }
        return filtered;
    }
}
