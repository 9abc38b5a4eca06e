package com.bradara.android.core.helper;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder;
import com.bradara.android.core.rest.model.team.GenericTeam;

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

    public PreferencesTeam(String id, String displayName, String internationalName, String logo, String mediumLogoUrl, String bigLogoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.internationalName = internationalName;
        this.logo = logo;
        this.mediumLogoUrl = mediumLogoUrl;
        this.bigLogoUrl = bigLogoUrl;
    }

    /**
     * Copies all six fields from the given team, which must be non-null.
     */
    public static PreferencesTeam fromTeam(TeamDataModel team) {
        return new PreferencesTeam(team.getId(), team.getDisplayName(), team.getInternationalName(), team.getLogoUrl(),
                team.getMediumLogoUrl(), team.getBigLogoUrl());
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
}
