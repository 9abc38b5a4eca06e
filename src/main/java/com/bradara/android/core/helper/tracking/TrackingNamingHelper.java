/*
 * Builds slash-separated screen-name paths from fixed templates that contain bracketed
 * placeholders, one template per kind of screen. Each builder first calls
 * replaceCompetitionPlaceholder, which turns "[PLACEHOLDER_COMPETITION]" into "/<competition>/"
 * using the current competition from the configuration singleton and a string resource. It then
 * fills the remaining placeholders, such as match, team, draw or season ids, from its arguments.
 * getPageNameForScreen is the single dispatcher: it reads the needed values from the screen's
 * parameter Bundle and picks a builder. The class keeps no state; the competition is looked up
 * again on every call.
 */
package com.bradara.android.core.helper.tracking;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;

/**
 * All members are static and the fields are constants, so the methods can be called from any
 * thread without setup. Their only outside input is the current competition, so the same call can
 * return a different path after that competition changes.
 */
@SuppressWarnings("PMD.LawOfDemeter")
public class TrackingNamingHelper {

  /**
   * A separator that can be passed to buildMatchName, giving for example "Home-vs-Away" instead of
   * "Home-Away".
   */
  public static final String MATCH_DETAIL_SEPARATOR = "-vs-";
  /**
   * Default separator for buildMatchName. It must stay non-empty: the three-argument overload
   * falls back to this value when its separator is empty, so an empty value would make the two
   * overloads call each other until the stack overflows.
   */
  public static final String SEPARATOR = "-";
  /**
   * Path delimiter used to wrap the competition segment and to end article paths.
   */
  public static final String PATH_INDICATOR = "/";

  /**
   * Resolves the match template for one of four match screens and returns null for any other
   * screen. Example: with competition page name "cup", id "123" and name "Home-Away", MATCH gives
   * "/cup/match/123--Home-Away/" and MATCH_LINEUPS appends "lineups/".
   */
  @Nullable
  public static String getMatchScreenName(@Nullable final Context context, @NonNull final String matchId,
      @NonNull final String matchName, @NonNull final TrackingScreen trackingScreen) {
    final String screenName;

    switch (trackingScreen) {
      case MATCH:
        screenName = "[PLACEHOLDER_COMPETITION]match/[PLACEHOLDER_MATCH_ID]--[PLACEHOLDER_MATCH_NAME]/";
        break;
      case MATCH_LINEUPS:
        screenName = "[PLACEHOLDER_COMPETITION]match/[PLACEHOLDER_MATCH_ID]--[PLACEHOLDER_MATCH_NAME]/lineups/";
        break;
      case MATCH_STATISTICS:
        screenName = "[PLACEHOLDER_COMPETITION]match/[PLACEHOLDER_MATCH_ID]--[PLACEHOLDER_MATCH_NAME]/statistics/";
        break;
      case MATCH_INFO:
        screenName = "[PLACEHOLDER_COMPETITION]match/[PLACEHOLDER_MATCH_ID]--[PLACEHOLDER_MATCH_NAME]/matchinfo/";
        break;
      // Non-match screens leave the name null, so the method returns null. getPageNameForScreen
      // maps that null to "".
      default:
        screenName = null;
    }
    // The competition is replaced first, then the id, then the name. Each replace works on the
    // result of the previous one, and every occurrence of a placeholder is replaced.
    if (!TextUtils.isEmpty(screenName)) {
      return replaceMatchNamePlaceholder(
          replaceMatchIdPlaceholder(replaceCompetitionPlaceholder(context, screenName), matchId), matchName);
    }
    return null;
  }

  /**
   * Returns the value of a String key from a bundle, returning null if there is no value or it is empty.
   */
  @Nullable
  public static String getStringValueFromBundle(@Nullable final Bundle bundle, @NonNull final String key) {
    // A null bundle gives null without reading any key.
    if (bundle != null) {
      final String value = bundle.getString(key);
      // Only a non-empty value is returned. Null stays null and "" becomes null, so callers can
      // test for null alone. Example: "" → null, "42" → "42".
      return (value == null || !value.isEmpty()) ? value : null;
    }
    return null;
  }

  /**
   * Reads the "match_id" key. Like the other bundle readers below, it yields null for a missing
   * bundle, a missing key or an empty value.
   */
  @Nullable
  public static String getMatchIdFromBundle(@Nullable final Bundle bundle) {
    return getStringValueFromBundle(bundle, "match_id");
  }

  @Nullable
  public static String getMatchNameFromBundle(@Nullable final Bundle bundle) {
    return getStringValueFromBundle(bundle, "match_name");
  }

  /**
   * Joins the two team names with the separator and does no trimming or escaping. Example:
   * ("Home", "Away", "-vs-") → "Home-vs-Away".
   */
  @NonNull
  public static String buildMatchName(@NonNull final String homeTeamName, @NonNull final String awayTeamName,
      @Nullable final String separator) {
    // A null or empty separator is replaced by SEPARATOR through the two-argument overload, so
    // ("Home", "Away", null) → "Home-Away".
    if (TextUtils.isEmpty(separator)) {
      return buildMatchName(homeTeamName, awayTeamName);
    }
    return homeTeamName + separator + awayTeamName;
  }

  /**
   * Delegates back to the three-argument form with the non-empty default SEPARATOR, which stops
   * the mutual recursion after one step.
   */
  @NonNull
  public static String buildMatchName(@NonNull final String homeTeamName, @NonNull final String awayTeamName) {
    return buildMatchName(homeTeamName, awayTeamName, SEPARATOR);
  }

  /**
   * Unlike the other helpers, this replaces the bare tokens "PLACEHOLDER_ROUND_ID" and
   * "PLACEHOLDER_ROUND_NAME". Any brackets around them in the input are kept.
   */
  @NonNull
  public static String buildNameWithRoundData(@NonNull final String name, @NonNull final String roundId,
      @NonNull final String roundName) {
    return name.replace("PLACEHOLDER_ROUND_ID", roundId).replace("PLACEHOLDER_ROUND_NAME", roundName);
  }

  @Nullable
  public static String getArticleIdFromBundle(@Nullable final Bundle bundle) {
    return getStringValueFromBundle(bundle, "article_id");
  }

  /**
   * The article id is appended after the "news/" segment and a trailing slash is added. Example:
   * id "77" with competition "cup" → "/cup/news/77/".
   */
  @NonNull
  public static String getArticleScreenName(@Nullable final Context context, @NonNull final String articleId) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]news/") + articleId + PATH_INDICATOR;
  }

  @NonNull
  public static String getMoreMenuScreenName(@Nullable final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]menu/");
  }

  @NonNull
  public static String getHomeFeedScreenName(@Nullable final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]home/");
  }

  /**
   * Every builder in this class goes through this method. Because getBaseCompetitionPageName
   * already supplies the leading and trailing slashes, templates start directly with their first
   * segment, as in "[PLACEHOLDER_COMPETITION]home/".
   */
  @NonNull
  public static String replaceCompetitionPlaceholder(@Nullable final Context context,
      @NonNull final String screenName) {
    return screenName.replace("[PLACEHOLDER_COMPETITION]", getBaseCompetitionPageName(context));
  }

  /**
   * Replaces every "[PLACEHOLDER_MATCH_ID]" with the given id. The same helper fills both
   * current-match and history-match templates.
   */
  @NonNull
  public static String replaceMatchIdPlaceholder(@NonNull final String screenName, @NonNull final String matchId) {
    return screenName.replace("[PLACEHOLDER_MATCH_ID]", matchId);
  }

  @NonNull
  public static String replaceMatchNamePlaceholder(@NonNull final String screenName,
      @NonNull final String matchName) {
    return screenName.replace("[PLACEHOLDER_MATCH_NAME]", matchName);
  }

  /**
   * Looks up the current competition on each call instead of caching it.
   */
  @NonNull
  public static String getBaseCompetitionPageName(@Nullable final Context context) {
    final Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
    // With a competition, the page name is wrapped in slashes, so "cup" → "/cup/". With no current
    // competition the result is "", so "[PLACEHOLDER_COMPETITION]home/" becomes "home/" with no
    // leading slash.
    return competition != null ?
        (PATH_INDICATOR + "[PLACEHOLDER_COMPETITION]" + PATH_INDICATOR).replace(
            "[PLACEHOLDER_COMPETITION]",
            getCompetitionTrackingPageName(context, competition)) :
        "";
  }

  /**
   * Resolves the competition's page name from a string resource id.
   */
  @NonNull
  public static String getCompetitionTrackingPageName(@Nullable final Context context,
      @NonNull final Competition competition) {
    // -1 marks a competition with no resource. A null context also cannot resolve a resource, so
    // both cases give "" instead of calling getString.
    return context != null && competition.getCompetitionTrackingScreenName() != -1 ?
        context.getString(competition.getCompetitionTrackingScreenName()) :
        "";
  }

  @NonNull
  public static String getDrawsSchedulePageName(@NonNull final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]draws/");
  }

  /**
   * Handles only the three draw screens and returns null for any other screen. Example:
   * DRAW_DETAIL with id "9" → "/cup/draws/9/", while DRAW_TAB with the same id uses the "matches/"
   * segment.
   */
  @Nullable
  public static String getDrawPageName(@NonNull final Context context, @NonNull final TrackingScreen drawPage,
      @NonNull final String drawId) {
    switch (drawPage) {
      case DRAW_TAB:
        return replaceDrawIdPlaceholder(
            replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]matches/[PLACEHOLDER_DRAW_ID]/"),
            drawId);
      case DRAW_DETAIL:
        return replaceDrawIdPlaceholder(
            replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]draws/[PLACEHOLDER_DRAW_ID]/"),
            drawId);
      case DRAW_DETAIL_COMMENTARY:
        return replaceDrawIdPlaceholder(
            replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]draws/[PLACEHOLDER_DRAW_ID]/commentary/"),
            drawId);
      default:
        return null;
    }
  }

  @NonNull
  public static String replaceDrawIdPlaceholder(@NonNull final String screenName, @NonNull final String drawId) {
    return screenName.replace("[PLACEHOLDER_DRAW_ID]", drawId);
  }

  /**
   * Each of the four hospitality screens maps to a fixed path with no id. HOSPITALITY_SURVEY gets
   * the bare "hospitality/" path, and any other screen gives "".
   */
  @NonNull
  public static String getHospitalityScreenName(@NonNull final Context context,
      @NonNull final TrackingScreen hospitalityPage) {
    switch (hospitalityPage) {
      case HOSPITALITY_REGISTRATION:
        return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]hospitality/login/");
      case HOSPITALITY_HUB:
        return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]hospitality/overview/");
      case HOSPITALITY_SPLASH:
        return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]hospitality/splash/");
      case HOSPITALITY_SURVEY:
        return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]hospitality/");
      default:
        return "";
    }
  }

  /**
   * Returns null unless both team values are present and the screen is one of the four team tabs.
   */
  @Nullable
  public static String getTeamsTabScreenName(@Nullable final Context context,
      @NonNull final TrackingScreen trackingScreen, @Nullable final String teamName, @Nullable final String teamId) {
    final String pageName;
    // Only null is checked here, so an empty team name or id still produces a path with an empty
    // segment.
    if (teamName != null && teamId != null) {
      if (trackingScreen.equals(TrackingScreen.TEAM_OVERVIEW)) {
        pageName = "[PLACEHOLDER_COMPETITION]teams/[PLACEHOLDER_TEAM_ID]--[PLACEHOLDER_TEAM_NAME]/";
      } else if (trackingScreen.equals(TrackingScreen.TEAM_MATCHES)) {
        pageName = "[PLACEHOLDER_COMPETITION]teams/[PLACEHOLDER_TEAM_ID]--[PLACEHOLDER_TEAM_NAME]/matches/";
      } else if (trackingScreen.equals(TrackingScreen.TEAM_SQUAD)) {
        pageName = "[PLACEHOLDER_COMPETITION]teams/[PLACEHOLDER_TEAM_ID]--[PLACEHOLDER_TEAM_NAME]/squad/";
      } else if (trackingScreen.equals(TrackingScreen.TEAM_STATISTICS)) {
        pageName = "[PLACEHOLDER_COMPETITION]teams/[PLACEHOLDER_TEAM_ID]--[PLACEHOLDER_TEAM_NAME]/statistics/";
      } else {
        pageName = null;
      }
    } else {
      pageName = null;
    }
    // The name is filled before the id. Example: name "Lions", id "5", TEAM_SQUAD →
    // "/cup/teams/5--Lions/squad/".
    return pageName != null ? replaceTeamIdPlaceholder(
        replaceTeamNamePlaceholder(replaceCompetitionPlaceholder(context, pageName), teamName),
        teamId) :
        null;
  }

  /**
   * A null or empty player name gives null instead of a path. Otherwise the name is inserted as
   * given, so "Ann" → "/cup/players/Ann/".
   */
  @Nullable
  public static String getPlayerDetailScreenName(@Nullable final Context context, @Nullable final String playerName) {
    final String pageName;
    if (!TextUtils.isEmpty(playerName)) {
      pageName = "[PLACEHOLDER_COMPETITION]players/[PLACEHOLDER_PLAYER_NAME]/";
    } else {
      pageName = null;
    }
    return pageName != null ?
        replacePlayerNamePlaceholder(replaceCompetitionPlaceholder(context, pageName), playerName) : null;
  }

  @NonNull
  public static String replacePlayerNamePlaceholder(@NonNull final String screenName,
      @NonNull final String playerName) {
    return screenName.replace("[PLACEHOLDER_PLAYER_NAME]", playerName);
  }

  @NonNull
  public static String getTeamsScreenName(@Nullable final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]teams/");
  }

  @NonNull
  public static String getPlayersScreenName(@Nullable final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]players/");
  }

  @NonNull
  public static String getPlayerRankingScreenName(@Nullable final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]performancezone/");
  }

  @NonNull
  public static String replaceTeamIdPlaceholder(@NonNull final String screenName, @NonNull final String teamId) {
    return screenName.replace("[PLACEHOLDER_TEAM_ID]", teamId);
  }

  @NonNull
  public static String replaceTeamNamePlaceholder(@NonNull final String screenName, @NonNull final String teamName) {
    return screenName.replace("[PLACEHOLDER_TEAM_NAME]", teamName);
  }

  /**
   * Does not depend on the current competition: it always uses the fixed segment "women" and
   * returns "/women/home/".
   */
  @NonNull
  public static String getWomenHubScreenName() {
    return "[PLACEHOLDER_COMPETITION]home/".replace("[PLACEHOLDER_COMPETITION]",
        PATH_INDICATOR + "women" + PATH_INDICATOR);
  }

  /**
   * Maps the five history hub screens to their paths. It returns "" when there is no current
   * competition or the screen is not a history hub screen.
   */
  @NonNull
  public static String getHistoryScreenName(@NonNull final Context context, @NonNull final TrackingScreen screen) {
    final Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();

    // This check makes the history paths empty when no competition is set, where
    // replaceCompetitionPlaceholder alone would return a path with no competition prefix. The
    // competition itself is read again inside replaceCompetitionPlaceholder.
    if (competition == null) {
      return "";
    }

    final String screenName;

    switch (screen) {
      case HISTORY_HUB_OVERVIEW:
        screenName = "[PLACEHOLDER_COMPETITION]history/";
        break;
      case HISTORY_HUB_SEASONS:
        screenName = "[PLACEHOLDER_COMPETITION]history/seasons/";
        break;
      case HISTORY_HUB_WINNERS:
        screenName = "[PLACEHOLDER_COMPETITION]history/winners/";
        break;
      case HISTORY_HUB_FINALS:
        screenName = "[PLACEHOLDER_COMPETITION]history/finals/";
        break;
      case HISTORY_HUB_VIDEO:
        screenName = "[PLACEHOLDER_COMPETITION]history/videos/";
        break;
      default:
        screenName = null;
    }

    return screenName != null ? replaceCompetitionPlaceholder(context, screenName) : "";
  }

  @Nullable
  public static String getSeasonYearFromBundle(@Nullable final Bundle bundle) {
    return getStringValueFromBundle(bundle, "season_year");
  }

  /**
   * Same competition check as the history hub. The season year is filled after the competition, so
   * season "2019" with HISTORY_SEASON_HUB_CLUBS gives "/cup/history/seasons/2019/teams/".
   */
  @NonNull
  public static String getHistorySeasonHubScreenName(@NonNull final Context context, @NonNull final TrackingScreen page,
      @NonNull final String seasonYear) {
    final Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();

    if (competition == null) {
      return "";
    }

    final String screenName;

    switch (page) {
      case HISTORY_SEASON_HUB_OVERVIEW:
        screenName = "[PLACEHOLDER_COMPETITION]history/seasons/[PLACEHOLDER_SEASON_YEAR]/";
        break;
      case HISTORY_SEASON_HUB_MATCHES:
        screenName = "[PLACEHOLDER_COMPETITION]history/seasons/[PLACEHOLDER_SEASON_YEAR]/matches/";
        break;
      case HISTORY_SEASON_HUB_CLUBS:
        screenName = "[PLACEHOLDER_COMPETITION]history/seasons/[PLACEHOLDER_SEASON_YEAR]/teams/";
        break;
      default:
        screenName = null;
    }

    return screenName != null ?
        replaceSeasonYearPlaceholder(replaceCompetitionPlaceholder(context, screenName), seasonYear) : "";
  }

  @NonNull
  public static String replaceSeasonYearPlaceholder(@NonNull final String screenName,
      @NonNull final String seasonYear) {
    return screenName.replace("[PLACEHOLDER_SEASON_YEAR]", seasonYear);
  }

  /**
   * Builds history match paths with only the id, without the "--name" part that current-match
   * paths carry. Example: id "55" → "/cup/match/55/" or "/cup/match/55/commentary/".
   */
  @NonNull
  public static String getHistoryMatchScreenName(@NonNull final Context context, @NonNull final TrackingScreen page,
      @NonNull final String matchId) {
    final Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();

    if (competition == null) {
      return "";
    }

    final String screenName;

    switch (page) {
      case HISTORY_MATCH_DETAIL_OVERVIEW:
        screenName = "[PLACEHOLDER_COMPETITION]match/[PLACEHOLDER_MATCH_ID]/";
        break;
      case HISTORY_MATCH_DETAIL_COMMENTARY:
        screenName = "[PLACEHOLDER_COMPETITION]match/[PLACEHOLDER_MATCH_ID]/commentary/";
        break;
      default:
        screenName = null;
    }

    return screenName != null ?
        replaceMatchIdPlaceholder(replaceCompetitionPlaceholder(context, screenName), matchId) : "";
  }

  /**
   * This token does not clash with the competition token: "[PLACEHOLDER_COMPETITION]" ends with
   * "]" right after "COMPETITION", so it never matches inside "[PLACEHOLDER_COMPETITION_PHASE]".
   * The order of the two replacements therefore does not change the result.
   */
  @NonNull
  public static String replaceCompetitionPhasePlaceholder(@NonNull final String screenName,
      @NonNull final String competitionPhase) {
    return screenName.replace("[PLACEHOLDER_COMPETITION_PHASE]", competitionPhase);
  }

  @NonNull
  public static String getStandingsHubScreenName(@Nullable final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]standings/");
  }

  /**
   * With a group the result is "standings/<group>/". With a null group it falls back to the
   * standings hub path, which is identical to what getStandingsHubScreenName returns.
   */
  @NonNull
  public static String getGroupDetailsPageName(@NonNull final Context context, @Nullable final String groupShortName) {
    if (groupShortName != null) {
      return replaceGroupNamePlaceholder(
          replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]standings/[PLACEHOLDER_GROUP_NAME]/"),
          groupShortName);
    } else {
      return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]standings/");
    }
  }

  @NonNull
  public static String replaceGroupNamePlaceholder(@NonNull final String template, @NonNull final String groupName) {
    return template.replace("[PLACEHOLDER_GROUP_NAME]", groupName);
  }

  /**
   * Builds the statistics overview, team or player path for a phase. Other screens leave an empty
   * template and return "".
   */
  @NonNull
  public static String getStatisticsScreenName(@NonNull final Context context, @NonNull final TrackingScreen screen,
      @NonNull final String competitionPhase) {

    final String screenName;

    switch (screen) {
      case STATISTICS:
        screenName = "[PLACEHOLDER_COMPETITION]stats/[PLACEHOLDER_COMPETITION_PHASE]/";
        break;
      case STATISTICS_TEAM:
        screenName = "[PLACEHOLDER_COMPETITION]stats/[PLACEHOLDER_COMPETITION_PHASE]/teams/";
        break;
      case STATISTICS_PLAYER:
        screenName = "[PLACEHOLDER_COMPETITION]stats/[PLACEHOLDER_COMPETITION_PHASE]/players/";
        break;
      default:
        screenName = "";
    }

    // The competition is filled first, then the phase. Example: phase "group" with STATISTICS_TEAM
    // → "/cup/stats/group/teams/".
    return !TextUtils.isEmpty(screenName) ?
        replaceCompetitionPhasePlaceholder(replaceCompetitionPlaceholder(context, screenName), competitionPhase) : "";
  }

  /**
   * Adds a stats type segment after the phase and the players or teams segment.
   */
  @NonNull
  public static String getDetailedStatisticsScreenName(@NonNull final Context context, @NonNull final TrackingScreen screen,
      @NonNull final String competitionPhase, @NonNull final String statsType) {

    final String screenName;

    switch (screen) {
      case STATISTICS_DETAILED_PLAYER:
        // These two templates have no trailing slash, so the path ends with the stats type itself,
        // for example "/cup/stats/group/players/goals".
        screenName = "[PLACEHOLDER_COMPETITION]stats/[PLACEHOLDER_COMPETITION_PHASE]/players/[PLACEHOLDER_STATS_TYPE]";
        break;
      case STATISTICS_DETAILED_TEAM:
        screenName = "[PLACEHOLDER_COMPETITION]stats/[PLACEHOLDER_COMPETITION_PHASE]/teams/[PLACEHOLDER_STATS_TYPE]";
        break;
      default:
        screenName = "";
    }

    return !TextUtils.isEmpty(screenName) ?
        replaceStatsTypePlaceholder(
        replaceCompetitionPhasePlaceholder(
                replaceCompetitionPlaceholder(context, screenName),
                competitionPhase), statsType) :
        "";
  }

  @NonNull
  public static String replaceStatsTypePlaceholder(@NonNull final String screenName, @NonNull final String statsType) {
    return screenName.replace("[PLACEHOLDER_STATS_TYPE]", statsType);
  }

  /**
   * Maps the five story screens to fixed paths. The highlights paths nest under "videos/", and the
   * locked variant adds a further "locked/" segment.
   */
  @NonNull
  public static String getStoriesScreenName(@Nullable final Context context, @NonNull final TrackingScreen screen) {
    final String screenName;

    switch (screen) {
      case NEWS:
        screenName = "[PLACEHOLDER_COMPETITION]stories/news/";
        break;
      case VIDEOS:
        screenName = "[PLACEHOLDER_COMPETITION]stories/videos/";
        break;
      case PHOTOS:
        screenName = "[PLACEHOLDER_COMPETITION]stories/photos/";
        break;
      case HIGHLIGHTS:
        screenName = "[PLACEHOLDER_COMPETITION]stories/videos/highlights/";
        break;
      case HIGHLIGHTS_LOCKED:
        screenName = "[PLACEHOLDER_COMPETITION]stories/videos/highlights/locked/";
        break;
      default:
        // Returns "" directly, so the competition lookup is skipped for screens that are not
        // stories.
        return "";
    }

    return replaceCompetitionPlaceholder(context, screenName);
  }

  @NonNull
  public static String getVideoPlaylistScreenName(@Nullable final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]video/playlist/");
  }

  @NonNull
  public static String getFinalFestivalNotificationViewScreenName(@NonNull final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]finalfestival/notifications/");
  }

  @NonNull
  public static String getYourClubsPageName(@NonNull final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]yourteams/");
  }

  @NonNull
  public static String getProfileBasePageName(@NonNull final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]profile/");
  }

  @NonNull
  public static String getSettingsNotificationsPageName(@NonNull final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]settings/notifications/");
  }

  @NonNull
  public static String getFavouriteTeamPickerPageName(@NonNull final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]teampicker/favourite/");
  }

  @NonNull
  public static String getFollowedTeamPickerPageName(@NonNull final Context context) {
    return replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]teampicker/followed/");
  }

  /**
   * Never returns null. Every branch either turns a null from a builder into "" or calls a builder
   * that cannot return null, and any unlisted screen falls to the default "". Screens that need
   * parameters read them from the screen's own Bundle.
   */
  @NonNull
  public static String getPageNameForScreen(@NonNull final Context context, @NonNull final TrackingScreen screen) {
    final String screenName;

    switch (screen) {
      case HOME_FEED:
      // The home feed and the competition home share one path, so they cannot be told apart by
      // name.
      case COMPETITION_HOME:
        screenName = getHomeFeedScreenName(context);
        break;
      case MORE_MENU:
        screenName = getMoreMenuScreenName(context);
        break;
      case WOMENS_COMPETITION_HUB:
        // The women hub ignores the current competition.
        screenName = getWomenHubScreenName();
        break;
      case MATCH:
      case MATCH_LINEUPS:
      case MATCH_STATISTICS:
      case MATCH_INFO:
        // Both values go through getStringValueFromBundle, so an empty id or name counts as
        // missing and the result is "" rather than a path with an empty segment.
        final String matchId = getMatchIdFromBundle(screen.getScreenNameParameters());
        final String matchName = getMatchNameFromBundle(screen.getScreenNameParameters());
        if (matchId != null && matchName != null) {
          final String matchScreenName = getMatchScreenName(context, matchId, matchName, screen);
          screenName = matchScreenName != null ? matchScreenName : "";
        } else {
          screenName = "";
        }
        break;
      case PLAYER_RANKING:
        screenName = getPlayerRankingScreenName(context);
        break;
      case ARTICLE:
        final String articleId = getArticleIdFromBundle(screen.getScreenNameParameters());
        screenName = articleId != null ? getArticleScreenName(context, articleId) : "";
        break;
      case DRAW_SCHEDULE:
        screenName = getDrawsSchedulePageName(context);
        break;
      case DRAW_TAB:
      case DRAW_DETAIL:
      case DRAW_DETAIL_COMMENTARY:
        // The parameter getter is called once for the null check and again to read the value. This
        // depends on it returning the same Bundle each time. draw_id is read directly with
        // getString, so an empty id is kept rather than turned into null.
        if (screen.getScreenNameParameters() != null) {
          final String drawId = screen.getScreenNameParameters().getString("draw_id");
          if (drawId != null) {
            final String drawPageName = getDrawPageName(context, screen, drawId);
            // getHistoryScreenName has no case for the draw screens. This fallback, like the other
            // two below, therefore gives "" (or "" when no competition is set), never a history
            // path.
            screenName = drawPageName != null ? drawPageName : getHistoryScreenName(context, screen);
          } else {
            screenName = getHistoryScreenName(context, screen);
          }
        } else {
          screenName = getHistoryScreenName(context, screen);
        }
        break;
      case HOSPITALITY_REGISTRATION:
      case HOSPITALITY_HUB:
      case HOSPITALITY_SPLASH:
      case HOSPITALITY_SURVEY:
        screenName = getHospitalityScreenName(context, screen);
        break;
      case STANDINGS:
        screenName = getStandingsHubScreenName(context);
        break;
      case GROUP_DETAILS:
        // A missing Bundle or key leaves the group null, which getGroupDetailsPageName turns into
        // the standings hub path instead of "".
        final String groupShortName = screen.getScreenNameParameters() != null ?
            screen.getScreenNameParameters().getString("group_short_name") :
            null;
        screenName = getGroupDetailsPageName(context, groupShortName);
        break;
      case STATISTICS:
      case STATISTICS_TEAM:
      case STATISTICS_PLAYER:
        if (screen.getScreenNameParameters() != null) {
          // Read directly from the Bundle, so an empty phase is accepted and produces an empty
          // path segment, as in "/cup/stats//".
          final String competitionPhase = screen.getScreenNameParameters().getString("competition_phase");

          if (competitionPhase != null) {
            screenName = getStatisticsScreenName(context, screen, competitionPhase);
          } else {
            screenName = "";
          }
        } else {
          screenName = "";
        }

        break;
      case STATISTICS_DETAILED_PLAYER:
      case STATISTICS_DETAILED_TEAM:
        if (screen.getScreenNameParameters() != null) {
          final String competitionPhase = screen.getScreenNameParameters().getString("competition_phase");
          final String statsType = screen.getScreenNameParameters().getString("stats_type");

          if (competitionPhase != null && statsType != null) {
            screenName = getDetailedStatisticsScreenName(context, screen, competitionPhase, statsType);
          } else {
            screenName = "";
          }
        } else {
          screenName = "";
        }

        break;
      case TEAMS:
        screenName = getTeamsScreenName(context);
        break;
      case PLAYERS:
        screenName = getPlayersScreenName(context);
        break;
      case PLAYER_DETAIL:
        // A missing Bundle, or a null or empty player name, gives a null name here, which is then
        // turned into "".
        final String playerDetailScreenName = screen.getScreenNameParameters() != null ?
            getPlayerDetailScreenName(context, screen.getScreenNameParameters().getString("player_name")) :
            null;
        screenName = playerDetailScreenName != null ? playerDetailScreenName : "";
        break;
      case TEAM_OVERVIEW:
      case TEAM_STATISTICS:
      case TEAM_SQUAD:
      case TEAM_MATCHES:
        final String teamsTabScreenName = screen.getScreenNameParameters() != null ?
            getTeamsTabScreenName(context, screen,
                screen.getScreenNameParameters().getString("team_name"),
                screen.getScreenNameParameters().getString("team_id")) :
            null;
        screenName = teamsTabScreenName != null ? teamsTabScreenName : "";
        break;
      case NEWS:
      case VIDEOS:
      case PHOTOS:
      case HIGHLIGHTS:
      case HIGHLIGHTS_LOCKED:
        screenName = getStoriesScreenName(context, screen);
        break;
      case VIDEO_PLAYLIST:
        screenName = getVideoPlaylistScreenName(context);
        break;
      case FINAL_FESTIVAL_NOTIFICATION_VIEW:
        screenName = getFinalFestivalNotificationViewScreenName(context);
        break;
      // Both profile variants give the same path, so the favourite-team state does not appear in
      // the name.
      case PROFILE_WITH_FAVOURITE_TEAM:
      case PROFILE_WITHOUT_FAVOURITE_TEAM:
        screenName = getProfileBasePageName(context);
        break;
      case SETTINGS_NOTIFICATIONS:
        screenName = getSettingsNotificationsPageName(context);
        break;
      case TEAM_PICKER_FAVOURITE:
        screenName = getFavouriteTeamPickerPageName(context);
        break;
      case TEAM_PICKER_FOLLOWED:
        screenName = getFollowedTeamPickerPageName(context);
        break;
      // All three variants of this screen give the same "yourteams/" path.
      case YOURCLUBS_NO_TEAM_SELECTED:
      case YOURCLUBS_EDIT_MODE:
      case YOURCLUBS_TEAM_SELECTED:
        screenName = getYourClubsPageName(context);
        break;
      case HISTORY_HUB_OVERVIEW:
      case HISTORY_HUB_SEASONS:
      case HISTORY_HUB_WINNERS:
      case HISTORY_HUB_FINALS:
      case HISTORY_HUB_VIDEO:
        screenName = getHistoryScreenName(context, screen);
        break;
      case HISTORY_MATCH_DETAIL_OVERVIEW:
      case HISTORY_MATCH_DETAIL_COMMENTARY:
        // Uses the same "match_id" key as current matches, but only the id is needed here because
        // history match paths have no name part.
        final String historyMatchId = getMatchIdFromBundle(screen.getScreenNameParameters());
        if (historyMatchId != null) {
          screenName = getHistoryMatchScreenName(context, screen, historyMatchId);
        } else {
          screenName = "";
        }
        break;
      case HISTORY_SEASON_HUB_OVERVIEW:
      case HISTORY_SEASON_HUB_MATCHES:
      case HISTORY_SEASON_HUB_CLUBS:
        final String seasonYear = getSeasonYearFromBundle(screen.getScreenNameParameters());
        if (seasonYear != null) {
          screenName = getHistorySeasonHubScreenName(context, screen, seasonYear);
        } else {
          screenName = "";
        }
        break;
      // The onboarding paths are built inline rather than through a named helper.
      case ONBOARDING_PRIVACY_SCREEN:
        screenName = replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]onboarding/primingfortc/");
        break;
      case ONBOARDING_PICK_FOLLOWED:
        screenName = replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]onboarding/pickfollowed/");
        break;
      case ONBOARDING_PICK_FAVOURITE:
        screenName = replaceCompetitionPlaceholder(context, "[PLACEHOLDER_COMPETITION]onboarding/pickfavourite/");
        break;
      // Any screen without a case here, including ones added to the enum later, gets "".
      default:
        screenName = "";
    }
    return screenName;
  }
}
