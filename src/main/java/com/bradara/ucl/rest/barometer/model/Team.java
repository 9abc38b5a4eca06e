/*
 * A parcelable team model holding localized names, an id and logo URLs keyed by size. It acts as
 * its own TeamLogoHolder and as a FilterProperty that is identified by its id and displayed by its
 * localized name. The team counts as valid only when the id, the localized name and the small logo
 * URL are all nonempty.
 */
package com.bradara.ucl.rest.barometer.model;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bradara.android.core.api.helpmodels.Language;
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder;
import com.bradara.android.core.helper.FilterProperty;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class Team implements TeamLogoHolder, FilterProperty, Validatable {

    public Map<Language, String> names;
    public String id;
    /**
     * Starting with an empty map lets the logo getters return null instead of throwing on a Team
     * built without logos; reading from a parcel replaces this map.
     */
    public Map<TeamLogoLoader.Size, String> logos = new LinkedHashMap<>();

    @Nullable
    @Override
    public String getBigLogoUrl() {
        return logos.get(TeamLogoLoader.Size.LARGE);
    }

    @Nullable
    @Override
    public String getMediumLogoUrl() {
        return logos.get(TeamLogoLoader.Size.MEDIUM);
    }

    @Nullable
    @Override
    public TeamLogoHolder getLogoHolder() {
        // Team serves as its own logo holder, so callers read the size-specific URLs from this
        // same object.
        return this;
    }

    @Override
    public String getFilterDisplayName(@Nullable Context context) {
        return getName();
    }

    @Override
    public int getFilter() {
        // Every team reports filter 0, so teams are told apart by getFilterId, not by this value.
        return 0;
    }

    @Override
    public String getFilterId() {
        return id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getLogoUrl() {
        // The plain logo URL is the SMALL size, while the big and medium getters read LARGE and
        // MEDIUM.
        return logos.get(TeamLogoLoader.Size.SMALL);
    }

    public String getName() {
        return LanguageHelper.getLocalized(names);
    }

    @Override
    public boolean isValid() {
        // Validation depends on the SMALL logo through getLogoUrl. A team that has only large or
        // medium logos is therefore invalid.
        return Validator.nonEmpty(id) &&
                Validator.nonEmpty(getName()) &&
                Validator.nonEmpty(getLogoUrl());
    }
}
