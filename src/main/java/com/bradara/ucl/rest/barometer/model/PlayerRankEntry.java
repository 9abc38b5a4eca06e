/*
 * Pairs a Rank with a Player and supports two kinds of list filtering. One is free-text search
 * over player and team names; the other matches a property against the player's positions and
 * team. An entry is valid only when both parts are valid.
 */
package com.bradara.ucl.rest.barometer.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.FilterProperty;
import com.bradara.android.core.helper.FilterPropertyComparator;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PlayerRankEntry implements Validatable, FilterPropertyComparator {
    public Rank rank;
    public Player player;

    @NonNull
    private List<FilterProperty> buildPropertyList() {
        List<FilterProperty> filterPropertyList = new ArrayList<>();

        filterPropertyList.add(getPlayer().getPosition());
        filterPropertyList.add(getPlayer().getPrimaryPosition());

        if (getPlayer().getTeam() != null) {
            filterPropertyList.add(getPlayer().getTeam());
        }

        return filterPropertyList;
    }

    /**
     * Returns a new list in both branches, so callers can change the result without touching the
     * input.
     */
    public static <T extends PlayerRankEntry> List<T> filter(List<T> entries, String filter) {
        if (TextUtils.isEmpty(filter)) {
            return new ArrayList<>(entries);
        }

        // Lower-casing both sides makes the match case-insensitive using the default locale; for
        // example, filter "ARS" becomes "ars" and matches any name whose lower case contains
        // "ars".
        filter = filter.toLowerCase();

        List<T> filteredList = new ArrayList<>();

        for (final T entry : entries) {
            final Player player = entry.getPlayer();

            // Keeps an entry if the filter occurs anywhere in the player's localized name, or in
            // the team name when a team is set.
            if (player.getName().toLowerCase().contains(filter) || (player.getTeam() != null && player.getTeam().getName().toLowerCase().contains(filter))) {
                filteredList.add(entry);
            }
        }

        return filteredList;
    }

    @Override
    public boolean containsProperty(@NonNull FilterProperty propertyToCompare) {
        // Compares by getFilterId equality and returns true at the first property that shares the
        // id.
        for (FilterProperty filterProperty : buildPropertyList()) {
            if (filterProperty.getFilterId().equals(propertyToCompare.getFilterId())) {
                return true;
            }
        }

        return false;
    }

    @NonNull
    public Player getPlayer() {
        return player;
    }

    @NonNull
    public Rank getRank() {
        return rank;
    }

    @Override
    public boolean isValid() {
        // Both player and rank must pass Validator.isValid for the entry to count as valid.
        return Validator.isValid(player) && Validator.isValid(rank);
    }
}
