/*
 * Remote app settings: a version gate and a list of per-feature content entries, which may nest
 * for play hub items. Each getContent call passes the raw list through Validator.buildValidList,
 * and the lookups and enabled filters iterate that result rather than the field. Validity is
 * checked per type, with each Content type requiring its own fields. The top level needs non-empty
 * content and a valid version. Localized links and texts resolve through LanguageHelper for the
 * current language.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.helper.LanguageHelper;
import com.bradara.ucl.rest.Language;
import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;
import com.bradara.ucl.ui.selfiesticker.jersey.GenericJersey;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JsonRequired checks are turned off here; completeness is decided by isValid instead.
 */
@DisableJsonRequired
public class Settings implements Validatable {

    private Version version;
    private List<Content> content;

    public Version getVersion() {
        return version;
    }

    public List<Content> getContent() {
        // Built anew from the raw field on each call, so callers looping over it should not expect
        // the same list instance twice.
        return Validator.buildValidList(content);
    }

    public List<Content> getEnabledItems() {
        List<Content> contents = new ArrayList<>();
        // A parent entry counts as enabled through its children, as defined by Content.isEnabled.
        for (Content content : getContent()) {
            if (content.isEnabled())
                contents.add(content);
        }

        return contents;
    }

    /**
     * Finds the settings for a specific type
     * @return null if there are no settings for this type
     */
    public Content getContentByType(Content.Type type) {
        // Returns the first entry of the given type, so with duplicate types later entries are
        // never found.
        for (Content content : getContent()) {
            if (content.getType().equals(type))
                return content;
        }
        return null;
    }

    @Override
    public boolean isValid() {
        // Both parts are needed: an empty content list or a version missing either number makes
        // the whole settings invalid.
        return Validator.nonEmpty(getContent())
                && Validator.isValid(version);
    }

    @DisableJsonRequired
    public static class Version implements Validatable {

        private Integer required;
        private Integer recommended;

        public boolean isUpdateRequired() {
            // Unboxes required, so call this only after isValid has confirmed the value is
            // non-null; the comparison uses the fixed threshold 42.
            return required > 42;
        }

        public boolean isUpdateRecommended() {
            // Same unboxing precondition as isUpdateRequired, applied to recommended.
            return recommended > 42;
        }

        @Override
        public boolean isValid() {
            return Validator.nonNull(required) && Validator.nonNull(recommended);
        }
    }

    @DisableJsonRequired
    public static class Content implements Validatable {

        public enum Type {
            HOME, MATCHES_DRAWS, CLUBS, PLAYERS, STATISTICS, STANDINGS, PLAY_HUB, ALL_STORIES, HISTORY, PROFILE, SETTINGS, GOTW, POTW, FANTASY, PREDICTOR, SELFIE_STICKER
        }

        public enum ImageSize {
            SMALL, MEDIUM, LARGE, XLARGE, XXLARGE
        }

        /**
         * Boxed so a missing JSON value stays null; isEnabled reads null as disabled.
         */
        private Boolean enabled;
        private Type type;

        // CLUBS
        private Boolean legalTextEnabled;
        /**
         * Keyed by language and resolved to one string by LanguageHelper.getLocalized in the
         * getters.
         */
        private Map<Language, String> legalText;

        // PLAYERS
        private Boolean performanceZoneEnabled;

        // ALL_STORIES
        private Boolean liveBlogEnabled;
        private Boolean photosHubEnabled;

        // HISTORY | FANTASY | PREDICTOR
        private Map<Language, String> webLink;

        private Map<Language, String> prizesLink;

        // FANTASY | PREDICTOR
        private String appLink;

        // SETTINGS
        private Map<Language, String> termsAndConditions;

        private Map<Language, String> privacyPolicy;

        // PLAY_HUB
        private List<Content> content;

        // SELFIE_STICKER
        private List<String> availableTeams;

        // SELFIE_STICKER
        private List<GenericJersey> genericJerseys;
        private Map<ImageSize, String> genericJerseysLogoPath;
        private Map<ImageSize, String> jerseyImagePath;

        public Type getType() {
            return type;
        }

        public Boolean isLegalTextEnabled() {
            return legalTextEnabled;
        }

        public String getLegalText() {
            return LanguageHelper.getLocalized(legalText);
        }

        public Boolean isPerformanceZoneEnabled() {
            return performanceZoneEnabled;
        }

        public Boolean isLiveBlogEnabled() {
            return liveBlogEnabled;
        }

        public Boolean isPhotosHubEnabled() {
            return photosHubEnabled;
        }

        public String getWebLink() {
            return LanguageHelper.getLocalized(webLink);
        }

        public String getPrizesLink() {
            return LanguageHelper.getLocalized(prizesLink);
        }

        public String getAppLink() {
            return appLink;
        }

        public String getTermsAndConditions() {
            return LanguageHelper.getLocalized(termsAndConditions);
        }

        public String getPrivacyPolicy() {
            return LanguageHelper.getLocalized(privacyPolicy);
        }

        public List<String> getAvailableTeams() {
            return availableTeams;
        }

        public List<Content> getContent() {
            return Validator.buildValidList(content);
        }

        /**
         * Finds the settings for a specific type
         * @return null if there are no settings for this type
         */
        public Content getContentByType(Type type) {
            for (Content content : getContent()) {
                if (content.getType().equals(type))
                    return content;
            }
            return null;
        }

        public List<Content> getEnabledItems() {
            List<Content> contents = new ArrayList<>();
            for (Content content : getContent()) {
                if (content.isEnabled())
                    contents.add(content);
            }

            return contents;
        }

        public List<GenericJersey> getGenericJerseysSettings() {
            return Validator.buildValidList(genericJerseys);
        }

        public Map<ImageSize, String> getGenericJerseysLogoPath() {
            return genericJerseysLogoPath;
        }

        public Map<ImageSize, String> getJerseyImagePath() {
            return jerseyImagePath;
        }

        @Override
        public boolean isValid() {
            boolean isValid = false;
            // An entry with no type is always invalid, whatever its other fields hold.
            if (type != null) {
                switch (type) {
                    case ALL_STORIES:
                        isValid = Validator.nonNull(liveBlogEnabled) && Validator.nonNull(photosHubEnabled);
                        break;
                    case PLAYERS:
                        isValid = Validator.nonNull(performanceZoneEnabled);
                        break;
                    case CLUBS:
                        // A CLUBS entry is valid when legal text is disabled, or when it is enabled
                        // and its localized text is non-empty.
                        isValid = Validator.nonNull(legalTextEnabled) && (!legalTextEnabled || Validator.nonEmpty(getLegalText()));
                        break;
                    case HISTORY:
                        isValid = Validator.nonEmpty(getWebLink());
                        break;
                    case PLAY_HUB:
                        // A play hub must keep at least one child after getContent has built its
                        // list.
                        isValid = Validator.nonEmpty(getContent());
                        break;
                    case FANTASY:
                    case PREDICTOR:
                        // Both platforms' entries need an app link and a localized web link. A
                        // prizes link is not checked here.
                        isValid = Validator.nonEmpty(appLink) && Validator.nonEmpty(getWebLink());
                        break;
                    case SETTINGS:
                        isValid = Validator.nonEmpty(getTermsAndConditions()) && Validator.nonEmpty(getPrivacyPolicy());
                        break;
                    case SELFIE_STICKER:
                        // All four selfie sticker inputs must be present and non-empty for the
                        // entry to be usable.
                        isValid = Validator.nonEmpty(availableTeams)
                                && Validator.nonEmpty(getGenericJerseysSettings())
                                && Validator.nonEmpty(genericJerseysLogoPath)
                                && Validator.nonEmpty(jerseyImagePath);
                        break;
                    default:
                        // other types have no settings of their own to check
                        isValid = true;
                        break;
                }
            }
            return isValid;
        }

        public boolean isEnabled() {
            // With children, this entry's own flag is ignored: for example, a PLAY_HUB with
            // FANTASY disabled and PREDICTOR enabled counts as enabled. With all children disabled
            // it counts as disabled, even if its own flag is true.
            if (getContent().size() != 0) {
                // Recurses through nested entries, so a child that has its own children is judged
                // the same way.
                for (Content c : getContent()) {
                    if (c.isEnabled())
                        return true;
                }
                return false;
            } else {
                // Entries without child contents depend on their own flag; a missing one reads as
                // disabled.
                return Boolean.TRUE.equals(enabled);
            }
        }
    }
}
