/*
 * Holds the competition id and season in one lazily created shared instance, which GamingHubUtil
 * reads when building props. Until setup is called the values default to COMPETITION_UCL and
 * SEASON_CURRENT.
 */
package com.bradara.gaminghubrncorelibrary.service;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GamingHubCompetitionManager {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Competition {
    }
    
    /**
     * These ids are passed unchanged into props as an int under "competition".
     */
    public static final int COMPETITION_UCL = 1;
    public static final int COMPETITION_EURO = 3;
    public static final int COMPETITION_UEL = 14;

    public static final String SEASON_CURRENT = "current";

    public static GamingHubCompetitionManager instance;

    public int competition = COMPETITION_UCL;
    public String season = SEASON_CURRENT;

    /**
     * Creates the instance on the first call and returns that same one afterwards; the public
     * static field can also be assigned directly.
     */
    public static GamingHubCompetitionManager getInstance() {
        if(instance == null) {
            instance = new GamingHubCompetitionManager();
        }
        return instance;
    }

    public int getCompetition() {
        return competition;
    }

    public String getSeason() {
        return season;
    }

    /**
     * Overwrites both values together, so every later getProps call sees the new pair.
     */
    public void setup(int competition, @NonNull String season) {
        this.competition = competition;
        this.season = season;
    }
    
}
