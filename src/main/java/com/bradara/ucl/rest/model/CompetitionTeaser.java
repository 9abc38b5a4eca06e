/*
 * Holds a competition's id and display name, both marked JsonRequired, behind read-only getters.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

/**
 * Simple competition holder
 */
public class CompetitionTeaser {

    @JsonRequired
    String id;

    @JsonRequired
    String displayName;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
