/*
 * Holds the summary of a player shown in lists, adding an image, jersey number, list membership
 * and team to the Player base. Static helpers sort and filter lists of teasers and build one from
 * a GenericPlayer. The comparators order by display name, field position or jersey number, with
 * missing values placed last. Being annotated for Parceler, its public fields are copied field by
 * field by the wrapper classes, so field changes need matching wrapper changes.
 */
package com.bradara.android.core.rest.model.player;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.PlayerListType;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PlayerTeaser extends Player {

    public enum Sort {
        NAME, POSITION, JERSEY_NUMBER
    }

    public String imageUrl;
    public String jerseyNumber;
    public PlayerList list;
    public TeamTeaser team;

    /**
     * Sorts the list in place; a null list or sort leaves everything unchanged.
     */
    public static void sort(@Nullable List<PlayerTeaser> players, @Nullable Sort sort) {
        if (players == null || sort == null) {
            return;
        }

        switch (sort) {
            case JERSEY_NUMBER:
                Collections.sort(players, new JerseyNumberComparator());
                break;
            case POSITION:
                // Collections.sort is stable, so sorting by name and then by position keeps
                // players of one position in name order; defenders named B and A plus a goalkeeper
                // C end up as C, A, B.
                Collections.sort(players, new DisplayNameComparator());
                Collections.sort(players, new FieldPositionComparator());
                break;
            case NAME:
                Collections.sort(players, new DisplayNameComparator());
                break;
        }
    }

    @Nullable
    public static List<PlayerTeaser> filter(@Nullable List<PlayerTeaser> players, @NonNull String query) {
        if (TextUtils.isEmpty(query) || players == null) {
            return players;
        }

        query = query.toLowerCase();

        List<PlayerTeaser> filteredPlayerList = new ArrayList<>();
        for (PlayerTeaser player : players) {
            if (player.getDisplayName().toLowerCase().contains(query) ||
                    (player.getTeam() != null && player.getTeam().getDisplayName().toLowerCase().contains(query))) {
                filteredPlayerList.add(player);
            }
        }
        return filteredPlayerList;
    }

    @NonNull
    public static PlayerTeaser fromGenericPlayer(@NonNull GenericPlayer genericPlayer) {
        PlayerTeaser result = new PlayerTeaser();
        result.id = genericPlayer.getId();
        result.internationalName = genericPlayer.getInternationalName();
        result.displayName = genericPlayer.getName();
        result.displayNameShort = genericPlayer.getName();
        result.imageUrl = genericPlayer.getImageUrl();

        return result;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public Integer getJerseyNumber() {
        Integer tmpJerseyNumber = null;
        if (!TextUtils.isEmpty(jerseyNumber)) {
            try {
                tmpJerseyNumber = Integer.parseInt(jerseyNumber);
            } catch (Exception e) {
                // ignore
            }
        }

        return tmpJerseyNumber;
    }

    @NonNull
    public String getJerseyNumberAsString() {
        // Never null: a missing number becomes the empty string.
        return !TextUtils.isEmpty(jerseyNumber) ? jerseyNumber : "";
    }

    @Nullable
    public PlayerList getList() {
        // Null when the list is absent or fails PlayerList.isValid, that is, has no type.
        return Validator.validOrNull(list);
    }

    @Nullable
    public TeamTeaser getTeam() {
        return Validator.validOrNull(team);
    }

    /**
     * Uses String.compareTo, which is case sensitive, so "Zed" sorts before "adam". The private
     * constructor means only PlayerTeaser creates these comparators.
     */
    public static class DisplayNameComparator implements Comparator<PlayerTeaser> {
        private DisplayNameComparator() {
            // do nothing
        }

        @Override
        public int compare(PlayerTeaser playerTeaser0, PlayerTeaser playerTeaser1) {
            return playerTeaser0.getDisplayName().compareTo(playerTeaser1.getDisplayName());
        }
    }

    public static class FieldPositionComparator implements Comparator<PlayerTeaser> {
        private FieldPositionComparator() {
            // do nothing
        }

        @Override
        public int compare(PlayerTeaser playerTeaser0, PlayerTeaser playerTeaser1) {
            // Enum values compare by identity here, so the same constant or two nulls count as
            // equal.
            if (playerTeaser0.getFieldPosition() == playerTeaser1.getFieldPosition()) {
                return 0;
            } else if (playerTeaser0.getFieldPosition() == null) {
                // Players without a position go after those with one.
                return 1;
            } else if (playerTeaser1.getFieldPosition() == null) {
                return -1;
            } else {
                // Enum compareTo follows declaration order: GOALKEEPER, DEFENDER, MIDFIELDER,
                // FORWARD.
                return playerTeaser0.getFieldPosition().compareTo(playerTeaser1.getFieldPosition());
            }
        }
    }

    public static class JerseyNumberComparator implements Comparator<PlayerTeaser> {
        private JerseyNumberComparator() {
            // do nothing
        }

        @Override
        public int compare(PlayerTeaser playerTeaser0, PlayerTeaser playerTeaser1) {
            // Compares parsed integers, so 9 comes before 10 where text comparison would put "10"
            // first; players without a number go last.
            if (playerTeaser0.getJerseyNumber() == null && playerTeaser1.getJerseyNumber() == null) {
                return 0;
            } else if (playerTeaser0.getJerseyNumber() == null) {
                return 1;
            } else if (playerTeaser1.getJerseyNumber() == null) {
                return -1;
            } else {
                return playerTeaser0.getJerseyNumber().compareTo(playerTeaser1.getJerseyNumber());
            }
        }
    }

    @Parcel
    public static class PlayerList implements Validatable {
        public PlayerListType type;

        @NonNull
        public PlayerListType getType() {
            return type;
        }

        @Override
        public boolean isValid() {
            return Validator.nonNull(type);
        }
    }
}
