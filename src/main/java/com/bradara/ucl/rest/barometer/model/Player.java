/*
 * Holds a football player's id, per-language names, image URL, positions and team in public
 * fields, which Player$$Parcelable reads and writes directly. Names are resolved for the current
 * language through LanguageHelper. isValid checks every field except team, and equality and
 * hashing use id alone.
 */
package com.bradara.ucl.rest.barometer.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.helpmodels.Language;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.model.player.GenericPlayer;
import com.bradara.android.core.rest.model.player.PrimaryFieldPosition;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class Player implements GenericPlayer, Validatable {

    public String id;
    /**
     * Keyed by Language and read through LanguageHelper, not directly.
     */
    public Map<Language, String> names;
    public Map<Language, String> shortNames;
    public String imageUrl;
    public DetailedFieldPosition position;
    public PrimaryFieldPosition primaryPosition;
    public Team team;

    @Override
    @NonNull
    public String getId() {
        return id;
    }

    @Override
    @NonNull
    public String getName() {
        return LanguageHelper.getLocalized(names);
    }

    @NonNull
    public String getShortName() {
        return LanguageHelper.getLocalized(shortNames);
    }

    @Override
    @NonNull
    public String getInternationalName() {
        // Asks for the English entry regardless of the device language.
        return LanguageHelper.getLocalized(names, Language.EN);
    }

    @Override
    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public DetailedFieldPosition getPosition() {
        return position;
    }

    @NonNull
    public PrimaryFieldPosition getPrimaryPosition() {
        return primaryPosition;
    }

    @Nullable
    public Team getTeam() {
        return team;
    }

    /**
     * team is not checked, so a player without a team can still be valid, and names are checked
     * through their localized results rather than the raw maps.
     */
    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id)
                && Validator.nonEmpty(getName())
                && Validator.nonEmpty(getShortName())
                && Validator.nonEmpty(getInternationalName())
                && Validator.nonEmpty(imageUrl)
                && Validator.nonNull(position)
                && Validator.nonNull(primaryPosition);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || Player.class != o.getClass()) {
            return false;
        }

        Player player = (Player) o;

        // Players with the same id are equal even when other fields differ, and two players with
        // null ids are also equal.
        return id != null ? id.equals(player.id) : player.id == null;
    }

    @Override
    public int hashCode() {
        // Matches equals: only id counts, and a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }
}
