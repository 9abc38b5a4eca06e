/*
 * Vote payload that names the chosen goal and the voting user; Site starts as "Android" and
 * changes only if setSite is called.
 */
package com.bradara.ucl.rest.gotw.model;

public class GotwVote {

    private static final String DEFAULT_SITE = "Android";

    private String GoalID;

    private String UserID;

    private String Site = DEFAULT_SITE;

    public void setGoalID(String goalID) {
        GoalID = goalID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setSite(String site) {
        Site = site;
    }

}
