/*
 * Competition round as deserialized from JSON and carried in parcels. It holds its mode, phase,
 * ordering, active markers, legs and match days, plus a transient UI selection flag. Gson fills
 * the package-private fields, and the Parcelable companion reads and writes them directly.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.android.core.rest.model.Leg;

import com.bradara.ucl.rest.gson.JsonRequired;

import java.util.ArrayList;
import java.util.List;

public class Round {

    public enum Mode {
        KNOCK_OUT,
        GROUP,
        FINAL,
        DRAW,
    }

    @JsonRequired String id;

    @JsonRequired Mode mode;

    @JsonRequired String name;

    @JsonRequired String shortName;

    /**
     * When the JSON omits the order this default stays, because Gson builds the object through the
     * no-arg constructor. A missing order therefore reads as Integer.MAX_VALUE, not null.
     */
    Integer orderInCompetition = Integer.MAX_VALUE;

    boolean active;

    Integer activeLegNumber;

    String activeMatchDayId;

    CompetitionPhase phase;

    List<MatchDay> matchDays = new ArrayList<>();

    List<Leg> legs = new ArrayList<>();

    Fixture date;

    /**
     * Transient, so Gson does not read or write it, and the parcel format does not include it
     * either; a restored round is always unselected.
     */
    private transient boolean isSelected = false;

    public Round() {
    }

    /**
     * Builds a round with no id; the name is set to the short name, so both getters return the
     * same text.
     */
    public Round(Mode mode, String shortName) {
        this.mode = mode;
        this.shortName = shortName;
        this.name = shortName;
    }

    public String getId() {
        return id;
    }

    public Mode getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public Integer getOrderInCompetition() {
        return orderInCompetition;
    }

    public boolean isActive() {
        return active;
    }

    public Integer getActiveLegNumber() {
        return activeLegNumber;
    }

    public String getActiveMatchDayId() {
        return activeMatchDayId;
    }

    public CompetitionPhase getPhase() {
        return phase;
    }

    public List<MatchDay> getMatchDays() {
        return matchDays;
    }

    public List<Leg> getLegs() {
        return legs;
    }

    public Fixture getDate() {
        return date;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }
}
