/*
 * Holds the ad unit id format and the article banner rules; only a non-empty format is needed for
 * the config to be valid.
 */
package com.bradara.ucl.rest.settings.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

public class BannerConfig implements Validatable {
    public String adUnitIdFormat;
    public List<ArticleBannerConfig> articleConfig;

    @NonNull
    public String getAdUnitIdFormat() {
        return adUnitIdFormat;
    }

    @Nullable
    public List<ArticleBannerConfig> getArticleConfig() {
        // Built by Validator.buildValidList on every call rather than stored; the rule list plays
        // no part in isValid.
        return Validator.buildValidList(articleConfig);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(adUnitIdFormat);
    }
}
