/*
 * Root of the settings document that SettingsRestClient returns. It ties together the version,
 * content entries, legal tags, sponsors, liveblog start dates, the format change message, the CMS
 * switch and the banner config. Content and sponsors are rebuilt through Validator on each call.
 * The format change message and banner config come back null when they fail their own checks.
 */
package com.bradara.ucl.rest.settings.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.base.CompetitionFormatChangeMessage;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class Settings implements Validatable {
    public Version version;
    public List<Content> content;
    public Legal legal;
    public Map<String, Sponsor> sponsors;
    public Date eidosLiveblogStartingDate;
    public Date eidosDrawLiveblogStartingDate;
    public CompetitionFormatChangeMessageImpl competitionFormatChangeMessage;
    public Boolean useNewCms;
    public BannerConfig bannerConfig;

    @NonNull
    public List<Content> getContent() {
        return Validator.buildValidList(content);
    }

    @Nullable
    public Content getContentByType(@NonNull final CoreContent.Type type) {
        // Searches the valid top-level entries and one level of their children, returning the
        // first match in list order.
        return Content.getContentByType(getContent(), type);
    }

    @NonNull
    public Legal getLegal() {
        return legal;
    }

    @NonNull
    public Map<String, Sponsor> getSponsors() {
        return Validator.buildValidMap(sponsors);
    }

    @NonNull
    public Version getVersion() {
        return version;
    }

    @NonNull
    public Date getEidosMatchLiveblogStartingDate() {
        return eidosLiveblogStartingDate;
    }

    @Nullable
    public Date getEidosDrawLiveblogStartingDate() {
        return eidosDrawLiveblogStartingDate;
    }

    @Nullable
    public CompetitionFormatChangeMessage getCompetitionFormatChangeMessage() {
        // An invalid message is returned as null, so callers never see one lacking text or flags.
        return Validator.validOrNull(competitionFormatChangeMessage);
    }

    @NonNull
    public Boolean useNewEditorialCms() {
        // A missing flag means false.
        return useNewCms != null && useNewCms;
    }

    @Nullable
    public BannerConfig getBannerConfig() {
        return Validator.validOrNull(bannerConfig);
    }

    @Override
    public boolean isValid() {
        // Content is checked after filtering, so a list whose entries are all invalid fails.
        // Sponsors, the draw liveblog date, the format message, the CMS flag and the banner config
        // are not checked here.
        return Validator.nonEmpty(getContent()) &&
                Validator.isValid(version) &&
                Validator.isValid(legal) &&
                Validator.nonNull(eidosLiveblogStartingDate);
    }
}
