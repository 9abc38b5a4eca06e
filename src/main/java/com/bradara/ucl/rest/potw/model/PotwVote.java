/*
 * Holds a vote with a site, a player id and a user id; there are only setters, and the site stays
 * "Android" unless setSite replaces it.
 */
package com.bradara.ucl.rest.potw.model;

@SuppressWarnings("unused")
public class PotwVote {
    private static final String DEFAULT_SITE = "Android";
    private String Site = DEFAULT_SITE;
    private String PlayerID;
    private String UserID;

    public void setPlayerId(String playerId) {
        PlayerID = playerId;
    }

    public void setUserID(String userId) {
        UserID = userId;
    }

    public void setSite(String site) {
        Site = site;
    }
}
