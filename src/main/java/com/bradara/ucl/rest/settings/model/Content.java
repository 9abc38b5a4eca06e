/*
 * Models one settings entry for a navigation section or feature, which may hold nested child
 * entries. Title, article id, web link and legal text are localized through LanguageHelper.
 * isValid sets the required fields per Type. getContentByType returns the first entry of a given
 * Type from a list or one level of its children.
 */
package com.bradara.ucl.rest.settings.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.helpmodels.Language;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;
import java.util.Map;

public class Content implements Validatable, CoreContent {
    public Type type;
    public Map<Language, String> title;
    public Map<Language, String> articles;
    public String articleTag;
    public Map<Language, String> webLink;
    public List<Content> content;
    public Map<Language, String> legalText;
    public List<String> sponsors;
    public List<String> srpSponsors;
    public Boolean performanceZoneEnabled;
    public Boolean legalTextEnabled;
    public Boolean enabled;
    public Map<String, String> analytics;
    public Order clubsSortOrder;
    public Boolean displayRankingPosition;

    @NonNull
    public Type getType() {
        return type;
    }

    @NonNull
    public String getTitle() {
        final String t = LanguageHelper.getLocalized(title);
        // A missing localization becomes an empty string, so the title is never null and isValid
        // can test it with isEmpty.
        return t == null ? "" : t;
    }

    @Nullable
    public String getArticleId() {
        return LanguageHelper.getLocalized(articles);
    }

    @Nullable
    public String getArticleTag() {
        return articleTag;
    }

    @Nullable
    public String getWebLink() {
        return LanguageHelper.getLocalized(webLink);
    }

    public @Nullable Map<String, String> getAnalytics() {
        return analytics;
    }

    @NonNull
    public List<Content> getContent() {
        // Rebuilt through Validator.buildValidList on each call, so changes to the content field
        // show up on the next call.
        return Validator.buildValidList(content);
    }

    @Nullable
    public Content getContentByType(@NonNull final Type type) {
        // Searches this entry's children and their children, but never this entry itself.
        return getContentByType(getContent(), type);
    }

    @Nullable
    @Override
    public String getLegalText() {
        return LanguageHelper.getLocalized(legalText);
    }

    @Nullable
    public List<String> getSponsors() {
        return sponsors;
    }

    @Nullable
    public List<String> getSrpSponsors() {
        return srpSponsors;
    }

    @NonNull
    public Boolean isPerformanceZoneEnabled() {
        // A missing flag reads as false, so the returned Boolean is never null.
        return this.performanceZoneEnabled != null && this.performanceZoneEnabled;
    }

    @Nullable
    @Override
    public Boolean isLegalTextEnabled() {
        return legalTextEnabled;
    }

    @Nullable
    public Order getClubsSortOrder() {
        return clubsSortOrder;
    }

    @NonNull
    public Boolean displayRankingPosition() {
        // Treats null as false, the same way isPerformanceZoneEnabled does.
        return this.displayRankingPosition != null && this.displayRankingPosition;
    }

    @Override
    public boolean isValid() {
        // Boolean.TRUE.equals treats a null enabled as disabled. The null type check must come
        // before the switch, which would throw on a null enum.
        if (!Boolean.TRUE.equals(enabled) || this.type == null) {
            return false;
        }

        // Main types also need a non-empty localized title, on top of their type-specific check
        // below.
        if (this.type.isMainType()) {
            if (getTitle().isEmpty()) {
                return false;
            }
        }

        switch (this.type) {
            case HOSPITALITY_WEB:
            case GAMING_HUB:
            case UEFA_STORE:
                // These types need a localized link. For example, a GAMING_HUB entry whose webLink
                // resolves to null or empty for the current language is invalid.
                return Validator.nonEmpty(getWebLink());
            case FINAL:
                return Validator.nonEmpty(getArticleId());
            case PLAYERS:
                // Only the presence of the flag is required, true or false; the getter would
                // otherwise turn null into false.
                return Validator.nonNull(this.performanceZoneEnabled);
            // The nonNull check must stay first. It short-circuits before !legalTextEnabled
            // unboxes the Boolean, which would throw on null.
            case CLUBS:
                // CLUBS is valid when legal text is disabled, or enabled with localized text.
                return Validator.nonNull(legalTextEnabled)
                        && (!this.legalTextEnabled || Validator.nonEmpty(getLegalText()));
            case STATISTICS:
            case STANDINGS:
            case HOME:
            case MATCHES_DRAWS:
            case ALL_STORIES:
            case HISTORY:
            case NEWS:
            case VIDEOS:
            case PHOTOS:
            case HIGHLIGHTS:
            case HOSPITALITY:
            case UEL_DAILY_FANTASY_V2:
            case UEL_PLAYER_OF_THE_WEEK:
            case MORE_MENU:
            case SPLASHSCREEN:
                // These types need nothing beyond enabled, a type and, for main types, a title.
                return true;
            default:
                // Any Type not listed above is treated as invalid.
                return false;
        }
    }

    /**
     * Search {@link Content} of {@link Content#type}. Top level {@link Content} entries are checked first;
     * their sub-{@link Content} are searched if the top level {@link #type} does not match.
     *
     * @param content The list to search for.
     * @param type    The {@link Type} to search for.
     * @return The content object if found, null otherwise.
     */
    @Nullable
    public static Content getContentByType(@NonNull final List<Content> content, @NonNull final Type type) {
        // Each top-level entry is checked before its children, so list order decides. For entries
        // A (NEWS, with child VIDEOS) and B (VIDEOS), a search for VIDEOS returns A's child
        // because A is reached first.
        for (final Content c : content) {
            if (c.getType().equals(type)) {
                return c;
            }
            for (final Content contentFromParent : c.getContent()) {
                if (contentFromParent.getType().equals(type)) {
                    return contentFromParent;
                }
            }
        }
        // Reached when neither a top-level entry nor any of its direct children matches; deeper
        // levels are not searched.
        return null;
    }
}
