/*
 * A team comparison teaser built from a MatchWrapper's id and its home and away teams. Lists of
 * past matches for each side are attached afterwards through the setters. Being transient, those
 * lists are skipped by Gson and Java serialization.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import com.bradara.ucl.rest.helper.MatchWrapper;

import java.util.List;

public class FormGuideTeaser extends TeamComparisonTeaser {

    /**
     * Both lists are null until their setters run, so either getter can return null.
     */
    private transient List<MatchTeaser> homeList = null;
    private transient List<MatchTeaser> awayList = null;

    private FormGuideTeaser() {}

    private FormGuideTeaser(String id, TeamTeaser homeTeam, TeamTeaser awayTeam) {
        super(id, homeTeam, awayTeam);
    }

    /**
     * Only the id and the two teams are copied; both match lists stay null.
     */
    public static FormGuideTeaser fromMatchWrapper(MatchWrapper matchWrapper) {
        return new FormGuideTeaser(matchWrapper.getId(), matchWrapper.getHomeTeam(), matchWrapper.getAwayTeam());
    }

    public List<MatchTeaser> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<MatchTeaser> homeList) {
        this.homeList = homeList;
    }

    public List<MatchTeaser> getAwayList() {
        return awayList;
    }

    public void setAwayList(List<MatchTeaser> awayList) {
        this.awayList = awayList;
    }

}
