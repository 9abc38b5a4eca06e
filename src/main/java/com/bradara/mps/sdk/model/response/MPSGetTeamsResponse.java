/*
 * Wraps the team list of a response in its single field.
 */
package com.bradara.mps.sdk.model.response;

import com.bradara.mps.sdk.model.MPSTeam;

import java.util.List;

public class MPSGetTeamsResponse {

    private List<MPSTeam> teams;

    public List<MPSTeam> getTeams() {
        return teams;
    }
}
