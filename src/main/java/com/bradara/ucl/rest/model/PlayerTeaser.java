/*
 * A player teaser with jersey number, image URL and team, plus static helpers that build one from
 * a barometer player, filter a list by text and sort a list by name or position. The sort helpers
 * reorder the caller's list in place.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;

import android.text.TextUtils;

import com.bradara.ucl.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlayerTeaser extends Player {

    public static enum Sort {
        NAME,
        POSITION
    }

    String jerseyNumber;
    String imageUrl;

    TeamTeaser team;

    public String getJerseyNumber() {
        // A missing jersey number is returned as an empty string.
        return jerseyNumber != null ? jerseyNumber : "";
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public TeamTeaser getTeam() {
        return team;
    }

    /**
     * Maps each listed position to its average-legend string resource; null, or any constant not
     * listed, falls back to R.string.do_not_crash_empty.
     */
    public int getStatsAverageLegendStringRes() {
        if (fieldPosition != null) {
            switch (fieldPosition) {
                case GOALKEEPER:
                    return R.string.player_stats_goalkeeper_average;
                case DEFENDER:
                    return R.string.player_stats_defender_average;
                case MIDFIELDER:
                    return R.string.player_stats_midfielder_average;
                case FORWARD:
                    return R.string.player_stats_forward_average;
            }
        }
        return R.string.do_not_crash_empty;
    }

    /**
     * Copies the id, international name and image URL, and uses the barometer name for both
     * display names; jersey number, team and field position stay null.
     */
    public static PlayerTeaser fromBarometerPlayer(com.bradara.ucl.rest.barometer.model.Player barometerPlayer) {
        PlayerTeaser teaser = new PlayerTeaser();
        teaser.id = barometerPlayer.getId();
        teaser.internationalName = barometerPlayer.getInternationalName();
        teaser.displayName = barometerPlayer.getName();
        teaser.displayNameShort = barometerPlayer.getName();
        teaser.imageUrl = barometerPlayer.getImageUrl();
        return teaser;
    }

    /**
     * With empty or null filter text, or a null list, the input list itself is returned. Otherwise
     * a new list holds the teasers whose display name or team display name contains the text,
     * ignoring case, so the text "ar" keeps a player named "Xarz".
     */
    public static List<PlayerTeaser> filter(List<PlayerTeaser> teasers, String filterText) {
        List<PlayerTeaser> filteredTeasers = teasers;
        if (!TextUtils.isEmpty(filterText) && teasers != null) {
            filteredTeasers = new ArrayList<>();
            filterText = filterText.toLowerCase();
            for (PlayerTeaser teaser : teasers) {
                if ((teaser.getDisplayName() != null && (teaser.getDisplayName().toLowerCase().contains(filterText)))
                        || (teaser.getTeam() != null && teaser.getTeam().getDisplayName() != null && (teaser.getTeam().getDisplayName().toLowerCase().contains(filterText)))) {
                    filteredTeasers.add(teaser);
                }
            }
        }
        return filteredTeasers;
    }

    /**
     * Does nothing for a null list or a null sort type.
     */
    public static void sort(List<PlayerTeaser> teasers, Sort sortType) {
        if (teasers == null || sortType == null) {
            return;
        }
        switch (sortType) {
            case NAME:
                Collections.sort(teasers, new DisplayNameComparator());
                break;
            case POSITION:
                // Collections.sort is stable, so sorting by name first and then by position leaves
                // the players within each position in name order.
                Collections.sort(teasers, new DisplayNameComparator());
                Collections.sort(teasers, new FieldPositionComparator());
                break;
            default:
                break;
        }
    }

    private static class FieldPositionComparator implements Comparator<PlayerTeaser> {
        @Override
        public int compare(PlayerTeaser lhs, PlayerTeaser rhs) {
            // Equal positions, including two nulls, compare as 0; a null position sorts after
            // every set one, and set positions follow the enum's declaration order.
            if (lhs.getFieldPosition() == rhs.getFieldPosition()) {
                return 0;
            } else if (lhs.getFieldPosition() == null) {
                return 1;
            } else if (rhs.getFieldPosition() == null) {
                return -1;
            } else {
                return lhs.getFieldPosition().compareTo(rhs.getFieldPosition());
            }
        }
    }

    private static class DisplayNameComparator implements Comparator<PlayerTeaser> {
        @Override
        public int compare(PlayerTeaser lhs, PlayerTeaser rhs) {
            // Uses natural, case-sensitive String order; both display names must be non-null.
            return lhs.getDisplayName().compareTo(rhs.getDisplayName());
        }
    }

}
