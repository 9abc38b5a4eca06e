/*
 * Turns teams into club jerseys, keeping only teams whose id appears in the given id list. Each
 * kept jersey gets an image URL that JerseyHelper builds from the base URL and the team id. Kept
 * jerseys stay in input order, and unlisted teams are dropped.
 */
package com.bradara.ucl.ui.selfiesticker.jersey;

import com.bradara.ucl.helper.JerseyHelper;
import com.bradara.ucl.rest.model.Team;
import com.bradara.android.core.rest.model.team.TeamTeaser;

import java.util.ArrayList;
import java.util.List;

public class ClubJersey extends BaseJersey {
    protected TeamTeaser teamTeaser;

    /**
     * The id and both names come from the teaser, so a null teaser throws a NullPointerException
     * here.
     */
    ClubJersey(TeamTeaser teamTeaser, String jerseyImageUrl) {
        super(teamTeaser.getId(), teamTeaser.getDisplayName(), teamTeaser.getInternationalName(), jerseyImageUrl);
        this.teamTeaser = teamTeaser;
    }

    /**
     * An empty team list gives an empty result. Each Team is passed where a TeamTeaser is
     * expected, so Team must be a TeamTeaser type.
     */
    public static List<BaseJersey> create(List<Team> teamTeasers, List<String> idsOfClubsWithJerseys, String imageBaseUrl) {
        List<BaseJersey> jerseys = new ArrayList<>();

        for (Team teamTeaser : teamTeasers) {
            BaseJersey baseJersey = create(teamTeaser, idsOfClubsWithJerseys, imageBaseUrl);
            if (baseJersey != null) {
                jerseys.add(baseJersey);
            }
        }

        return jerseys;
    }

    private static BaseJersey create(Team teamTeaser, List<String> idsOfClubsWithJerseys, String imageBaseUrl) {

        // contains scans the id list with equals once per team. A team whose id is not listed
        // yields null, which the caller skips.
        if (idsOfClubsWithJerseys.contains(teamTeaser.getId())) {
            String jerseyImageUrl = JerseyHelper.getFinalImageUrl(imageBaseUrl, teamTeaser.getId());
            return new ClubJersey(teamTeaser, jerseyImageUrl);
        }

        return null;
    }

    public TeamTeaser getTeamTeaser() {
        return teamTeaser;
    }
}
