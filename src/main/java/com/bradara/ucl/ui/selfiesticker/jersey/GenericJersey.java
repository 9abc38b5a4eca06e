/*
 * A jersey whose display and international names are looked up in a per-language map through
 * LanguageHelper instead of being taken from the stored strings. Its image and logo URLs are
 * filled in afterwards by setJerseyValues, from two base URLs and the id. isValid accepts a jersey
 * only if it has an id, a name map and a non-null name for Language.EN.
 */
package com.bradara.ucl.ui.selfiesticker.jersey;

import com.bradara.ucl.helper.JerseyHelper;
import com.bradara.ucl.helper.LanguageHelper;
import com.bradara.ucl.rest.Language;
import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.List;
import java.util.Map;

@DisableJsonRequired
public class GenericJersey extends BaseJersey implements Validatable {
    protected Map<Language, String> name;
    protected String logoUrl;

    GenericJersey(String id, String displayName, String internationalName, String jerseyImageUrl, String logoUrl) {
        super(id, displayName, internationalName, jerseyImageUrl);
        this.logoUrl = logoUrl;
    }

    /**
     * Changes each jersey in place and returns the same list. Both URLs come from the id but use
     * different base URLs.
     */
    public static List<GenericJersey> setJerseyValues(List<GenericJersey> jerseysWithoutUrl, String imageBaseUrl, String logoBaseUrl) {
        // Builds the final jersey image and logo urls from the base urls and the jersey id.
        for (GenericJersey jersey : jerseysWithoutUrl) {
            jersey.setJerseyImageUrl(JerseyHelper.getFinalImageUrl(imageBaseUrl, jersey.getId()));
            jersey.setLogoUrl(JerseyHelper.getFinalImageUrl(logoBaseUrl, jersey.getId()));
        }

        return jerseysWithoutUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    /**
     * Overrides the base getter, so the displayName field set by the constructor or the parcel is
     * not what this returns.
     */
    public String getDisplayName() {
        return LanguageHelper.getLocalized(name);
    }

    public String getInternationalName() {
        return LanguageHelper.getLocalized(this.name, Language.EN);
    }

    private void setLogoUrl(String finalImageUrl) {
        logoUrl = finalImageUrl;
    }

    @Override
    public boolean isValid() {
        // The checks short-circuit from left to right, so the map lookup runs only once id and
        // name have passed.
        return Validator.nonEmpty(id) && Validator.nonNull(name) && Validator.nonNull(getInternationalName());
    }
}
