/*
 * A BaseTeaser that adds a date and a match count, both JsonRequired and package-private, so
 * Fixture$$Parcelable can read and set them directly.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.Date;

public class Fixture extends BaseTeaser {

    @JsonRequired
    Date date;
    @JsonRequired
    Integer numberOfMatches;

    public Date getDate() {
        return date;
    }

    public Integer getNumberOfMatches() {
        return numberOfMatches;
    }
}
