/*
 * Holds a group's id, name and short name. All three are marked JsonRequired and are
 * package-private, so GroupTeaser$$Parcelable can set them directly.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

public class GroupTeaser {
    @JsonRequired
    String id;
    @JsonRequired
    String name;
    @JsonRequired
    String shortName;

    public String getShortName() {
        return shortName;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
