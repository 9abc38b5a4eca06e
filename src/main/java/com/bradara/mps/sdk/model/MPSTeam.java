package com.bradara.mps.sdk.model;

/**
 * A team of the consumer API's team list, with its flag (national teams) and logo (clubs).
 */
public class MPSTeam {

    private String teamCode;
    private String teamName;
    private String teamFlag;
    private String teamLogo;

    public String getTeamCode() {
        return teamCode;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamFlag() {
        return teamFlag;
    }

    public String getTeamLogo() {
        return teamLogo;
    }
}
