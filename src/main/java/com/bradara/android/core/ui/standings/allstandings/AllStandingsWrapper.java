/*
 * Wraps the list of group standings so that the outer adapter can tell the all-standings card
 * apart from other items by its type.
 */
package com.bradara.android.core.ui.standings.allstandings;

import android.support.annotation.NonNull;

import com.bradara.android.core.rest.model.GroupStandings;

import java.util.List;

public class AllStandingsWrapper {

    private final List<GroupStandings> groupStandingsList;

    private AllStandingsWrapper(@NonNull List<GroupStandings> groupStandingsList) {
        // The list is stored as given, without a copy. AllStandingsItemAdapter makes its own copy.
        this.groupStandingsList = groupStandingsList;
    }

    public static AllStandingsWrapper create(@NonNull List<GroupStandings> groupStandingsList){
        return new AllStandingsWrapper(groupStandingsList);
    }

    @NonNull
    List<GroupStandings> getGroupStandingsList() {
        return groupStandingsList;
    }
}
