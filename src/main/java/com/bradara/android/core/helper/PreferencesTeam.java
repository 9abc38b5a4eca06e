package com.bradara.android.core.helper;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder;
import com.bradara.android.core.rest.model.team.GenericTeam;
import com.bradara.android.core.rest.model.team.Team;
import com.bradara.feature.common.datamodels.general.Gender;

/**
 * Team data stored in the preferences.
 */
public class PreferencesTeam implements TeamLogoHolder, GenericTeam {
    /**
     * Gson reads and writes this field under the key "name". Changing the key stops existing
     * stored teams from restoring their display name.
     */
    @SerializedName(value = "name")
    public String displayName;
    public String id;
    public String internationalName;
    public String logo;
    public String mediumLogoUrl;
    public String bigLogoUrl;
    /**
     * transient keeps this flag out of Gson serialization, so a team read back from preferences
     * has it false.
     */
    public transient boolean alreadyUpdated = false;
    /**
     * The gender of the team's competitions, stored with the team; null for a team stored without one.
     */
    private Gender gender;

    public PreferencesTeam(String id, String displayName, String internationalName, String logo, String mediumLogoUrl, String bigLogoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.internationalName = internationalName;
        this.logo = logo;
        this.mediumLogoUrl = mediumLogoUrl;
        this.bigLogoUrl = bigLogoUrl;
    }

    /**
     * Copies all six fields from the given team, which must be non-null, and its gender (from its type detail).
     */
    public static PreferencesTeam fromTeam(TeamDataModel team) {
        PreferencesTeam preferencesTeam = new PreferencesTeam(team.getId(), team.getDisplayName(), team.getInternationalName(), team.getLogoUrl(),
                team.getMediumLogoUrl(), team.getBigLogoUrl());
        preferencesTeam.gender = Gender.parseTeamTypeDetail(team instanceof Team ? ((Team) team).teamTypeDetail : null);
        return preferencesTeam;
    }

    /**
     * The gender of the team's competitions; men's for a team stored without one.
     */
    public Gender getGender() {
        return gender != null ? gender : Gender.parseTeamTypeDetail(null);
    }

    @Override
    public String getBigLogoUrl() {
        return bigLogoUrl;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLogoUrl() {
        return logo;
    }

    @Override
    public String getNameForTracking() {
        // Prefers the international name. A null or empty one falls back to the display name,
        // which may itself be null.
        if (!TextUtils.isEmpty(internationalName)) {
            return internationalName;
        }
        return displayName;
    }

    @Override
    public String getMediumLogoUrl() {
        return mediumLogoUrl;
    }

    public String getInternationalName() {
        return internationalName;
    }

    public boolean isAlreadyUpdated() {
        return alreadyUpdated;
    }

    public void setAlreadyUpdated(boolean alreadyUpdated) {
        this.alreadyUpdated = alreadyUpdated;
    }

    /**
     * The team as its id (the user's teams are joined by their ids).
     */
    @Override
    public String toString() {
        return id;
    }
}
