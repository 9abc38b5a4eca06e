/*
 * Holds sponsor settings in public fields, with two nested configs: a "presented by" header and
 * banner ads. Each class implements Validatable. The sponsor is valid when its tracking name is
 * non-empty. The header is valid when both color strings parse and its localized title is
 * non-empty. The banner is valid when both of its strings are non-empty. The sponsor's getters for
 * the nested configs pass them through Validator.validOrNull, so callers must be ready for null
 * from either.
 */
package com.bradara.ucl.rest.settings.model;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.helpmodels.Language;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;
import java.util.Map;

public class Sponsor implements Validatable {

    public String imageUrl;

    // REQUIRED
    public String trackingName;

    // NOT_REQUIRED
    public PresentedByConfig presentedBy;

    // NOT_REQUIRED
    public BannerConfig banner;

    // NOT_REQUIRED
    public List<String> allowedCountries;

    // NOT_REQUIRED
    public List<String> restrictedCountries;

    public Sponsor() { }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable // NOT_REQUIRED
    public PresentedByConfig getPresentedByConfig() {
        return Validator.validOrNull(presentedBy);
    }

    @Nullable // NOT_REQUIRED
    public BannerConfig getBannerConfig() {
        return Validator.validOrNull(banner);
    }

    @NonNull
    public String getTrackingName() {
        return trackingName;
    }

    @Nullable // NOT_REQUIRED
    public List<String> getAllowedCountries() {
        return allowedCountries;
    }

    @Nullable // NOT_REQUIRED
    public List<String> getRestrictedCountries() {
        return restrictedCountries;
    }

    /**
     * Only trackingName decides validity; imageUrl, the nested configs and the country lists may
     * all be null.
     */
    @Override
    public boolean isValid() {
        return Validator.nonEmpty(trackingName);
    }

    public static class PresentedByConfig implements Validatable {

        // REQUIRED
        public String titleColor;

        // REQUIRED
        public Map<Language, String> title;

        // REQUIRED
        public String backgroundColor;

        public PresentedByConfig() { }

        /**
         * Color.parseColor accepts forms such as "#FF0000" and throws IllegalArgumentException for
         * an unknown string, while a null or empty string fails with other runtime exceptions.
         */
        @ColorInt
        private int parseTitleColor() throws IllegalArgumentException {
            return Color.parseColor(titleColor);
        }

        /**
         * Falls back to Color.BLACK only for an unparseable string, so a null titleColor still
         * throws here; isValid rejects that case first.
         */
        @ColorInt
        public int getTitleColor() {
            try { return parseTitleColor(); }
            catch (IllegalArgumentException e) { return Color.BLACK; }
        }

        @ColorInt
        private int parseBackgroundColor() throws IllegalArgumentException {
            return Color.parseColor(backgroundColor);
        }

        @ColorInt
        public int getBackgroundColor() {
            try { return parseBackgroundColor(); }
            catch (IllegalArgumentException e) { return Color.BLACK; }
        }

        @Nullable
        public String getTitle() {
            return LanguageHelper.getLocalized(title);
        }

        @Override
        public boolean isValid() {
            // Both parses run only for their exceptions; also catching NullPointerException and
            // IndexOutOfBoundsException covers a missing or empty color string.
            try {
                parseTitleColor();
                parseBackgroundColor();
            } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e) {
                return false;
            }

            // The title is checked after localization, through the same getTitle that callers use.
            return Validator.nonEmpty(getTitle());
        }
    }

    public static class BannerConfig implements Validatable {

        // REQUIRED
        public String firstBannerTargetingPos;

        // REQUIRED
        public String adUnitId;

        public BannerConfig() { }

        @NonNull
        public String getAdUnitId() {
            return adUnitId;
        }

        @NonNull
        public String getFirstBannerTargetingPos() {
            return firstBannerTargetingPos;
        }

        @Override
        public boolean isValid() {
            // Both strings must be non-empty, since the @NonNull getters return them unchanged.
            return Validator.nonEmpty(adUnitId) && Validator.nonEmpty(firstBannerTargetingPos);
        }
    }
}
