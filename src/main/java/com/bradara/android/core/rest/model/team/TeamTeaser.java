/*
 * Lightweight team record that can be parcelled, filtered, shown with logos and compared.
 * fromPreferencesTeam builds one from a GenericTeam. Getters expose the public fields, and
 * getCountryCode turns blank codes into null. isValid requires an id and both names. equals and
 * hashCode compare the id, names, logo URLs, country code and both flags, but not shirtColour or
 * the fields inherited from DrawItem.
 */
package com.bradara.android.core.rest.model.team;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder;
import com.bradara.android.core.helper.FilterProperty;
import com.bradara.android.core.helper.FilterPropertyComparator;
import com.bradara.android.core.rest.model.draw.DrawItem;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Parcel
public class TeamTeaser extends DrawItem implements Validatable, TeamDataModel, TeamLogoHolder, FilterProperty, FilterPropertyComparator {
    
    public String id;
    /**
     * Both names default to "" rather than null, so a bare instance fails isValid through
     * emptiness, not a null field.
     */
    public String displayName = "";
    public String internationalName = "";
    public boolean isPlaceHolder;
    public boolean typeIsNational;
    public String logoUrl;
    public String mediumLogoUrl;
    public String bigLogoUrl;
    public String countryCode;
    public String shirtColour;

    @NonNull
    public static TeamTeaser fromPreferencesTeam(@NonNull GenericTeam genericTeam) {
        TeamTeaser team = new TeamTeaser();
        team.id = genericTeam.getId();
        team.displayName = genericTeam.getDisplayName();
        team.internationalName = genericTeam.getNameForTracking();
        team.logoUrl = genericTeam.getLogoUrl();
        team.mediumLogoUrl = genericTeam.getMediumLogoUrl();
        team.bigLogoUrl = genericTeam.getBigLogoUrl();
        return team;
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @NonNull
    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public boolean isPlaceHolder() {
        return isPlaceHolder;
    }

    @Override
    public boolean isNationalTeam() {
        return typeIsNational;
    }

    @Nullable
    @Override
    public String getLogoUrl() {
        return logoUrl;
    }

    @Nullable
    @Override
    public String getMediumLogoUrl() {
        return mediumLogoUrl;
    }

    @Nullable
    @Override
    public String getBigLogoUrl() {
        return bigLogoUrl;
    }

    @Nullable
    @Override
    public String getCountryCode() {
        // Blank codes count as absent: "  " returns null, while "DE" is returned unchanged.
        if (countryCode == null || TextUtils.isEmpty(countryCode.trim())) {
            return null;
        }
        return countryCode;
    }

    @NonNull
    @Override
    public String getInternationalName() {
        return internationalName;
    }

    @Nullable
    public String getShirtColour() {
        return shirtColour;
    }

    @NonNull
    @Override
    public TeamLogoHolder getLogoHolder() {
        // The teaser serves as its own logo holder, so the logo getters above supply the image
        // URLs.
        return this;
    }

    @Override
    public String getFilterDisplayName(@Nullable Context context) {
        return getDisplayName();
    }

    @Override
    public String getFilterId() {
        return id;
    }

    @Override
    public boolean containsProperty(@NonNull FilterProperty property) {
        // Matches on filter id only, so two teasers with the same id but different names match. It
        // calls equals on this teaser's id, which must therefore be non-null, as isValid requires.
        return getFilterId().equals(property.getFilterId());
    }

    @Override
    public int getFilter() {
        // Always 0 for teams.
        return 0;
    }

    @CallSuper
    @Override
    public boolean isValid() {
        // @CallSuper obliges overriding subclasses to call this, so their extra checks stack on
        // top of these three non-empty fields.
        return Validator.nonEmpty(id)
                && Validator.nonEmpty(displayName)
                && Validator.nonEmpty(internationalName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance never equals a plain TeamTeaser,
        // even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TeamTeaser that = (TeamTeaser) o;

        // Two teasers that differ only in shirtColour, title or isDrawn compare equal.
        if (typeIsNational != that.typeIsNational) {
            return false;
        }
        if (isPlaceHolder != that.isPlaceHolder) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null) {
            return false;
        }
        if (internationalName != null ? !internationalName.equals(that.internationalName) : that.internationalName != null) {
            return false;
        }
        if (logoUrl != null ? !logoUrl.equals(that.logoUrl) : that.logoUrl != null) {
            return false;
        }
        if (mediumLogoUrl != null ? !mediumLogoUrl.equals(that.mediumLogoUrl) : that.mediumLogoUrl != null) {
            return false;
        }
        if (bigLogoUrl != null ? !bigLogoUrl.equals(that.bigLogoUrl) : that.bigLogoUrl != null) {
            return false;
        }
        return countryCode != null ? countryCode.equals(that.countryCode) : that.countryCode == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, which keeps equal teasers in one hash bucket.
        // With every reference null and both flags false, each step gives 31 × 0 + 0, so the
        // result is 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (internationalName != null ? internationalName.hashCode() : 0);
        result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
        result = 31 * result + (mediumLogoUrl != null ? mediumLogoUrl.hashCode() : 0);
        result = 31 * result + (bigLogoUrl != null ? bigLogoUrl.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (typeIsNational ? 1 : 0);
        result = 31 * result + (isPlaceHolder ? 1 : 0);
        return result;
    }
}
