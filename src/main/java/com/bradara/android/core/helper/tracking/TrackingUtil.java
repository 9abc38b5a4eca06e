/*
 * Builds Android Bundles of string extras that describe screens and events for analytics, under
 * fixed keys such as match_id, team_id and content_section_3. Most builders create a fresh Bundle
 * and fill it through the shared add* helpers, so match keys and values are written the same way
 * wherever they appear. The article builder also reads the previously tracked screen from
 * GlobalTrackerHelper, so its content sections depend on that screen having been recorded first.
 * getTrackingScreenPageSubType reads back the competition_acronym and page_sub_type keys that
 * these builders write. Nothing is kept between calls.
 */
package com.bradara.android.core.helper.tracking;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.MatchDataModel;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.article.Article;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Has only static methods and no fields, so every result depends solely on the arguments, the
 * given Context and the tracker's previous screen.
 */
public class TrackingUtil {

    @NonNull
    public static Bundle buildMatchScreenBundle(@NonNull String matchId, @NonNull String status, @NonNull String homeTeamName, @NonNull String awayTeamName) {
        Bundle bundle = new Bundle();

        addMatchIdToBundle(bundle, matchId);
        // This builder joins the team names with "-", while buildMatchScreenNameBundle passes
        // "-vs-", so the same match can produce two different match_name values depending on which
        // builder the caller uses.
        addMatchNameToBundle(bundle, homeTeamName, awayTeamName, "-");
        addMatchStatusToBundle(bundle, status);

        return bundle;
    }

    @NonNull
    public static Bundle buildMatchScreenNameBundle(@NonNull String matchId, @NonNull String homeTeamName, @NonNull String awayTeamName) {
        Bundle bundle = new Bundle();

        addMatchIdToBundle(bundle, matchId);
        addMatchNameToBundle(bundle, homeTeamName, awayTeamName, "-vs-");

        return bundle;
    }

    @NonNull
    public static Bundle buildHistorySeasonHubBundle(@NonNull Integer seasonYear) {
        Bundle bundle = new Bundle();
        // The year is stored as text, so 2020 is sent as "2020". A null Integer would throw here
        // despite the annotation.
        bundle.putString("season_year", seasonYear.toString());

        return bundle;
    }

    @NonNull
    public static Bundle buildHistoryMatchDetailBundle(@NonNull String matchId, @NonNull String homeTeamName, @NonNull String awayTeamName) {
        Bundle bundle = new Bundle();

        addMatchIdToBundle(bundle, matchId);
        addMatchNameToBundle(bundle, homeTeamName, awayTeamName, "-");

        return bundle;
    }

    @NonNull
    public static Bundle buildHistoryMatchScreenNameBundle(@NonNull String matchId) {
        Bundle bundle = new Bundle();

        addMatchIdToBundle(bundle, matchId);

        return bundle;
    }


    @NonNull
    public static Bundle buildExtrasBundleForClubDetailTabs(@NonNull TeamDataModel teamDataModel) {
        Bundle bundle = new Bundle();

        bundle.putString("team_id", teamDataModel.getId());
        // The team id is written twice, under team_id and content_section_3, with the same value.
        bundle.putString("content_section_3", teamDataModel.getId());

        return bundle;
    }

    @NonNull
    public static Bundle buildClubDetailEventBundle(@NonNull String teamId, @NonNull String teamName) {
        Bundle bundle = new Bundle();

        bundle.putString("team_id", teamId);
        bundle.putString("team_name", teamName);

        return bundle;
    }

    @NonNull
    public static Bundle buildCompetitionPhaseEventBundle(@NonNull CompetitionPhase competitionPhase) {
        Bundle bundle = new Bundle();

        // The enum is sent as its mapped lowercase value ("qualifying", "tournament" or "all"),
        // not as its constant name.
        bundle.putString("competition_phase", getCompetitionPhaseTrackingValue(competitionPhase));

        return bundle;
    }

    @NonNull
    public static Bundle buildPlayerIdEventBundle(@NonNull String playerId) {
        Bundle bundle = new Bundle();

        bundle.putString("player_id", playerId);
        bundle.putString("content_section_3", playerId);

        return bundle;
    }

    @NonNull
    public static Bundle buildPlayerNameEventBundle(@NonNull String playerName) {
        Bundle bundle = new Bundle();

        bundle.putString("player_name", playerName);

        return bundle;
    }

    @NonNull
    public static Bundle buildGroupDetailEventBundle(@NonNull String groupShortName) {
        Bundle bundle = new Bundle();

        bundle.putString("group_short_name", groupShortName);

        return bundle;
    }

    @NonNull
    public static Bundle buildDrawIdEventBundle(@NonNull String drawId) {
        Bundle bundle = new Bundle();

        bundle.putString("draw_id", drawId);

        return bundle;
    }

    @NonNull
    public static Bundle buildDrawDetailEventBundle(@NonNull DrawWrapper drawWrapper) {
        Bundle bundle = new Bundle();

        bundle.putString("draw_id", drawWrapper.getId());
        // The status is sent as its enum constant name, and a null status would throw
        // NullPointerException.
        bundle.putString("draw_status", drawWrapper.getEventStatus().name());
        bundle.putString("draw_name", drawWrapper.getTitle());
        bundle.putString("content_section_3", drawWrapper.getId());

        return bundle;
    }

    @NonNull
    public static Bundle buildCompetitionAcronymScreenBundle(@Nullable Context context, @Nullable Competition competition) {
        Bundle bundle = new Bundle();

        // If either argument is null, the method returns an empty Bundle rather than null.
        if (context != null && competition != null) {
            // getCompetitionAcronym is used as a string resource id, so the acronym is resolved
            // through the given Context's resources.
            String competitionAcronym = context.getString(competition.getCompetitionAcronym());
            bundle.putString("competition_acronym", competitionAcronym);
        }

        return bundle;
    }

    @Nullable
    public static Bundle buildHospitalityOverviewScreenBundle(@Nullable MatchDataModel matchDataModel, @Nullable String sponsorName) {

        // Unlike the other builders, this one returns null when input is missing, so callers must
        // handle a null Bundle.
        if(matchDataModel == null || sponsorName == null){

            return null;
        }

        // The teams and the match status are dereferenced without checks, so a match without teams
        // or status would throw.
        TeamDataModel homeTeam = matchDataModel.getHomeTeam();
        TeamDataModel awayTeam = matchDataModel.getAwayTeam();

        Bundle bundle = new Bundle();
        addMatchIdToBundle(bundle, matchDataModel.getId());
        addMatchNameToBundle(bundle, homeTeam.getDisplayName(), awayTeam.getDisplayName(),"-");
        addMatchStatusToBundle(bundle, matchDataModel.getStatus().name());
        addSponsorName(bundle, sponsorName);

        return bundle;
    }

    @NonNull
    public static Bundle buildArticleScreenBundle(@NonNull Article article) {
        Bundle bundle = new Bundle();

        // When the article has no parent id, article_master_id falls back to the tracking id, so a
        // standalone article reports the same value under both keys.
        bundle.putString("article_child_id", article.getTrackingId());

        if(!TextUtils.isEmpty(article.getParentId())) {
            bundle.putString("article_master_id", article.getParentId());
        }else{
            bundle.putString("article_master_id", article.getTrackingId());
        }

        if (article.getPublicationDate() != null) {
            // The milliseconds are written as three digits followed by four literal zeros, so
            // 123 ms becomes "1230000". Locale.ENGLISH keeps the digits ASCII whatever the device
            // language, while the time zone is still the device default.
            String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'0000'ZZZZZ";
            // A new formatter is created on each call because SimpleDateFormat is not thread-safe
            // and must not be shared.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
            String timestamp = simpleDateFormat.format(article.getPublicationDate());

            bundle.putString("publication_date", timestamp);
        }

        // The sub type is written only when it is non-empty. getTrackingScreenPageSubType later
        // reads it back for the ARTICLE_SUBTYPE case.
        if(!TextUtils.isEmpty(article.getSubTypeString())){
            bundle.putString("page_sub_type", article.getSubTypeString());
        }

        // The content sections come from the screen tracked before the article, not from the
        // article. Only non-empty values are copied, so a missing previous screen leaves both keys
        // absent.
        final TrackingScreen lastTrackedScreen = GlobalTrackerHelper.getPreviousTrackedScreen();
        if(lastTrackedScreen != null){
            if(!TextUtils.isEmpty(lastTrackedScreen.getContentSection2())) {
                bundle.putString("content_section_2", lastTrackedScreen.getContentSection2());
            }

            if(!TextUtils.isEmpty(lastTrackedScreen.getContentSection3())) {
                bundle.putString("content_section_3", lastTrackedScreen.getContentSection3());
            }

        }

        return bundle;
    }

    /**
     * Creates bundle and additionally adds stats_type
     * @param ct current CompetitionPhase
     * @param st current stats type
     * @return Bundle to pass as extras for events
     */
    @NonNull
    public static Bundle buildStatistiscDetailedScreenNameBundle(@NonNull CompetitionPhase ct, @NonNull String st) {
        Bundle bundle = new Bundle();

        bundle.putString("competition_phase", getCompetitionPhaseTrackingValue(ct));
        // The stats type is lower-cased with the device default locale, so "GOALS" becomes
        // "goals".
        bundle.putString("stats_type", st.toLowerCase());

        return bundle;
    }

    public static void addMatchIdToBundle(@NonNull Bundle bundle, @NonNull String matchId) {
        bundle.putString("match_id",matchId);
    }

    public static void addMatchNameToBundle(@NonNull Bundle bundle, @NonNull String homeTeamName, @NonNull String awayTeamName, @Nullable String vsSeparator) {
        // The separator is passed through unchanged, and it may be null.
        bundle.putString("match_name",TrackingNamingHelper.buildMatchName(homeTeamName, awayTeamName, vsSeparator));
    }

    public static void addMatchStatusToBundle(@NonNull Bundle bundle, @NonNull String status) {
        bundle.putString("match_status",status);
    }

    public static void addSponsorName(@NonNull Bundle bundle, @NonNull String sponsorName) {
        // The sponsor name is sent under the key "partners".
        bundle.putString("partners",sponsorName);
    }

    /**
     * Builds video specific event bundle
     * @param currentScreenName string, name of a current screen (can be null)
     * @param action string, event action
     * @param videoId string, videoId
     * @param eventLabel string, event label
     * @param videoDurationTrackingString string, video duration
     * @param videoType string, video type (can be null)
     * @return Bundle to pass as extras for events
     */
    @NonNull
    public static Bundle buildVideoEventBundle(@Nullable String currentScreenName, @NonNull String action, @Nullable String videoId, @NonNull String eventLabel, @Nullable String videoDurationTrackingString, @Nullable String videoType) {
        Bundle bundle = new Bundle();

        // screen_name is left out entirely when the name is null or empty, instead of being sent
        // as an empty value.
        if(!TextUtils.isEmpty(currentScreenName)) {
            bundle.putString("screen_name", currentScreenName);
        }

        bundle.putString("event_category", "Videos");
        bundle.putString("event_action", action);
        bundle.putString("event_label", eventLabel);

        if(!TextUtils.isEmpty(videoId)){
            bundle.putString("video_id", videoId);
        }

        // Unlike the other optional values, the duration is always put. A null duration leaves the
        // key present with a null value.
        bundle.putString("video_duration", videoDurationTrackingString);

        if(!TextUtils.isEmpty(videoType)) {
            // The video type is lower-cased before sending, while the action and label are sent as
            // given.
            bundle.putString("video_type", videoType.toLowerCase());
        }

        return bundle;
    }

    /**
     * Maps CompetitionPhase to needed TrackingValue String
     * @param competitionPhase the current CompetitionPhase which should be sent out via tracking
     * @return String which maps to the current CompetitionPhase
     */
    @NonNull
    public static String getCompetitionPhaseTrackingValue(@NonNull CompetitionPhase competitionPhase) {
        // Only QUALIFYING and TOURNAMENT have their own values, and every other phase maps to
        // "all". Switching on a null enum would throw.
        switch (competitionPhase) {
            case QUALIFYING:
                return "qualifying";
            case TOURNAMENT:
                return "tournament";
            default:
                return "all";
        }
    }

    @Nullable
    public static String getTrackingScreenPageSubType(@Nullable TrackingValue.PageSubType pageSubType, @Nullable Bundle extras) {
        // A null page sub type yields null whatever the extras contain.
        if (pageSubType != null) {
            switch (pageSubType) {

                case COMPETITION_HOME:
                    if(extras != null) {
                        final String competitionAcronym = extras.getString("competition_acronym");
                        if(competitionAcronym != null) {
                            // The value is built from the acronym stored by
                            // buildCompetitionAcronymScreenBundle, so "XYZ" becomes "XYZ home".
                            return String.format("%s home", competitionAcronym);
                        }
                    }
                    // When the acronym is missing, the method returns null instead of falling
                    // through to the enum's own value.
                    return null;

                case ARTICLE_SUBTYPE:
                    if(extras != null) {
                        final String pageSubTypeArticle = extras.getString("page_sub_type");
                        if(pageSubTypeArticle != null) {
                            // The value was written by buildArticleScreenBundle only when the
                            // article's sub type was non-empty.
                            return pageSubTypeArticle;
                        }
                    }
                    return null;
            }

            // Every sub type other than the two special cases uses its own value directly, without
            // reading the extras.
            return pageSubType.getValue();
        }

        return null;
    }
}
