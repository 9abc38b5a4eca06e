/*
 * Routes a deep link to the screen it names inside MainActivity. open() checks the link, switches
 * on its type, calls one static open method that builds the screen stack, and then highlights a
 * bottom-navigation tab. Many screens are built as a root fragment set with setContentFragment,
 * with child screens pushed on top by addContentFragment, so the order of those calls decides what
 * Back returns to. Some targets start another activity or a login flow instead. The match route
 * may load its data asynchronously before it shows anything.
 */
package com.bradara.ucl.ui.helper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.LoginManagerProvider;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.history.ui.hub.HistoryHubFragmentBuilder;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.rest.validation.Validator;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.browser.InAppBrowserFragmentBuilder;
import com.bradara.android.core.ui.draw.detail.DrawDetailFragmentBuilder;
import com.bradara.android.core.ui.helper.DeepLink;
import com.bradara.android.core.ui.helper.StatisticsDeepLinkData;
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment;
import com.bradara.android.core.ui.photogallery.PhotoGalleryActivity;
import com.bradara.android.core.ui.rounds.RoundsFragmentBuilder;
import com.bradara.android.core.ui.statistics.StatisticsHubFragment;
import com.bradara.android.core.ui.statistics.StatisticsHubFragmentBuilder;
import com.bradara.android.core.ui.statistics.detail.StatisticsPlayerDetailFragmentBuilder;
import com.bradara.android.core.ui.statistics.detail.StatisticsTeamDetailFragmentBuilder;
import com.bradara.android.core.ui.video.VideoPlayerActivity;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.helper.ueldailyfantasy.UELDailyFantasyOpener;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.drawer.MoreMenuFragmentBuilder;
import com.bradara.ucl.ui.highlights.HighlightsLoginFragmentBuilder;
import com.bradara.ucl.ui.homefeed.HomeFeedFragmentBuilder;
import com.bradara.ucl.ui.hospitality.HospitalityFragment;
import com.bradara.ucl.ui.hospitality.HospitalityScreenSelector;
import com.bradara.ucl.ui.matchdetail.MatchDetailFragmentBuilder;
import com.bradara.ucl.ui.notifications.NotificationSettingsFragment;
import com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment;
import com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragmentBuilder;
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment;
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragmentBuilder;
import com.bradara.ucl.ui.players.PlayersFragmentBuilder;
import com.bradara.ucl.ui.players.PlayersHubFragmentBuilder;
import com.bradara.ucl.ui.profile.ProfileFragmentBuilder;

import io.fabric.sdk.android.Fabric;

/**
 * Holds only static methods and no fields, so each call works only from the activity and values
 * passed in.
 */
public class DeepLinkOpener {

    /**
     * Does nothing when the activity is null or Validator rejects the link. Each case opens its
     * screen first and then sets the tab. The tab is set even when the open method returns without
     * showing anything. A type not listed in the switch is ignored.
     */
    public static void open(MainActivity activity, DeepLink deepLink) {
        if(activity == null || !Validator.isValid(deepLink)) {
            return;
        }

        // Crashlytics is only called once Fabric is initialised; the message embeds the link's
        // toString().
        if(Fabric.isInitialized()) {
            Crashlytics.log(String.format("Open deeplink %s", deepLink));
        }

        switch (deepLink.getType()) {
            case MATCH:
                openMatchDetail(activity, deepLink.getId(), deepLink.getSubType());
                activity.setBottomNavIndicator(R.id.bottom_nav_matches);
                break;
            case DRAW:
                openDrawDetail(activity, deepLink.getId());
                activity.setBottomNavIndicator(R.id.bottom_nav_home);
                break;
            case ARTICLE:
                openArticleDetail(activity, deepLink.getId());
                activity.setBottomNavIndicator(R.id.bottom_nav_home);
                break;
            case VIDEO:
                openVideo(activity, deepLink.getId(), deepLink.getSubType());
                activity.setBottomNavIndicator(R.id.bottom_nav_home);
                break;
            case PHOTO_GALLERY:
                openPhotoGallery(activity, deepLink.getId());
                activity.setBottomNavIndicator(R.id.bottom_nav_home);
                break;
            case STATISTICS:
                openStatisticsHub(activity, deepLink);
                activity.setBottomNavIndicator(R.id.bottom_nav_more);
                break;
            case SETTINGS:
                openSettings(activity, deepLink.getSubType());
                activity.setBottomNavIndicator(R.id.bottom_nav_more);
                break;
            case BROWSER:
                openInAppBrowser(activity, deepLink.getId());
                activity.setBottomNavIndicator(R.id.bottom_nav_home);
                break;
            case HOSPITALITY:
                openHospitality(activity, deepLink.getSubType());
                activity.setBottomNavIndicator(R.id.bottom_nav_more);
                break;
            case USER_PROFILE:
                openUserProfile(activity);
                activity.setBottomNavIndicator(R.id.bottom_nav_home);
                break;
            case MATCHES_DRAWS:
                openMatchesDraws(activity);
                activity.setBottomNavIndicator(R.id.bottom_nav_matches);
                break;
            case HISTORY:
                openHistory(activity);
                activity.setBottomNavIndicator(R.id.bottom_nav_more);
                break;
            // Both types share one route, and openPlayers chooses which players screen to show.
            case PLAYERS:
            case PERFORMANCEZONE:
                openPlayers(activity);
                activity.setBottomNavIndicator(R.id.bottom_nav_more);
                break;
            case UEL_DAILY_FANTASY:
                openUelDailyFantasy(activity);
                activity.setBottomNavIndicator(R.id.bottom_nav_home);
                break;
            case OPEN_LOGIN:
                openLogin(activity);
                activity.setBottomNavIndicator(R.id.bottom_nav_home);
                break;
            // No tab is set here because handleFavouriteTeamDeeplink sets the user-profile tab
            // itself, and only when it opens a screen.
            case SELECT_FAV_TEAM:
                handleFavouriteTeamDeeplink(activity);
                break;
            case IDP_PROFILE_COMPLETION:
                openProfileCompletion(activity, deepLink.getOriginalUrl());
                activity.setBottomNavIndicator(R.id.bottom_nav_home);
                break;
            case IDP_RESET_PASSWORD:
                openResetPassword(activity, deepLink.getOriginalUrl());
                activity.setBottomNavIndicator(R.id.bottom_nav_home);
                break;
        }
    }

    /**
     * Acts only when no favourite team is stored; if one exists the call changes nothing, not even
     * the tab. YourTeams is set as the root and the chooser is pushed over it without bottom
     * navigation, so Back from the chooser lands on YourTeams.
     */
    public static void handleFavouriteTeamDeeplink(@NonNull MainActivity activity) {
        if (Preferences.getInstance().getFavouriteTeam() == null) {
            activity.setContentFragment(new YourTeamsFragmentBuilder(YourTeamsFragment.Usage.YOUR_TEAMS).build());
            activity.addContentFragment(new TeamChooserFragmentBuilder(TeamChooserFragment.ChooserType.FAVOURITE, YourTeamsFragment.Usage.YOUR_TEAMS)
                    .hasBottomNavigation(false)
                    .build());
            activity.setBottomNavIndicator(R.id.bottom_nav_user_profile);
        }
    }

    /**
     * Uses the match from MatchProvider when it has one for this id. Otherwise the match is loaded
     * through MatchService, and a result that arrives after the activity paused or began finishing
     * is dropped. Load errors are only reported to Crashlytics, so the user stays on the current
     * screen. The subscription is not kept, which is why the CheckResult lint is suppressed.
     */
    @SuppressLint("CheckResult")
    public static void openMatchDetail(MainActivity activity, String matchId, DeepLink.SubType subType) {
        MatchWrapper wrapper = MatchProvider.with(activity).getMatchWrapper(matchId);
        if (wrapper != null) {
            openMatchDetail(activity, wrapper, subType);
        } else {
            MatchService.loadMatch(activity, matchId).subscribe(wrapper1 -> {
                if(!activity.isPaused() && !activity.isFinishing()) {
                    openMatchDetail(activity, wrapper1, subType);
                }
            }, throwable -> {
                if (Fabric.isInitialized()) {
                    Crashlytics.logException(throwable);
                }
            });
        }
    }

    /**
     * LINEUP_AVAILABLE opens on the lineups tab. Any other subtype, including null, uses the
     * builder's default tab. equals is called on the constant, so a null subType does not throw.
     */
    public static void openMatchDetail(MainActivity activity, MatchWrapper wrapper,
                                        DeepLink.SubType subType) {
        if (DeepLink.SubType.LINEUP_AVAILABLE.equals(subType)) {
            activity.setContentFragment(new MatchDetailFragmentBuilder(wrapper)
                    .startTab(CoreMatchDetailFragment.Tab.LINEUPS)
                    .build());
        } else {
            activity.setContentFragment(new MatchDetailFragmentBuilder(wrapper).build());
        }
    }

    /**
     * When DrawWrapper.create returns null no screen opens, although open() still sets the home
     * tab.
     */
    public static void openDrawDetail(MainActivity activity, String drawId) {
        DrawWrapper wrapper =  DrawWrapper.create(activity, drawId);
        if (wrapper != null) {
            activity.setContentFragment(new DrawDetailFragmentBuilder(wrapper).build());
        }
    }

    /**
     * The article fragment comes from the opener in the core configuration, with the fromDeepLink
     * flag set. When it returns a fragment, the home feed becomes the root beneath it, so Back
     * leads to the feed. A null result leaves the current screen as it is.
     */
    public static void openArticleDetail(MainActivity activity, String articleId) {
        ArticleDetailParams params = new ArticleDetailParams.Builder()
                .articleId(articleId)
                .fromDeepLink(true)
                .build();
        Fragment articleFragment = UefaCoreConfiguration.get().getArticleDetailOpener().getArticleDetail(params);

        if (articleFragment != null) {
            activity.setContentFragment(new HomeFeedFragmentBuilder().build());
            activity.addContentFragment(articleFragment);
        }
    }

    /**
     * Highlight subtypes need a logged-in user. A signed-out user gets the home feed with the
     * highlights login screen on top, and that screen is given the video id. Every other case,
     * including any logged-in user, starts VideoPlayerActivity directly.
     */
    public static void openVideo(MainActivity activity,
                                  String videoId, DeepLink.SubType subType) {
        if (!IdpHelper.isUserLoggedIn() && DeepLink.HIGHLIGHT_SUBTYPES.contains(subType)) {
            activity.setContentFragment(new HomeFeedFragmentBuilder().build());
            activity.addContentFragment(new HighlightsLoginFragmentBuilder()
                    .videoId(videoId)
                    .hasBottomNavigation(false)
                    .build());
        } else {
            VideoPlayerActivity.show(activity, videoId);
        }
    }

    /**
     * createIntent may return null, and then nothing is started.
     */
    public static void openPhotoGallery(MainActivity activity, String photoGalleryId) {
        Intent intent = PhotoGalleryActivity.createIntent(activity, photoGalleryId);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Needs a current competition; without one nothing opens, though open() still sets the More
     * tab. The stack is the More menu, then the statistics hub, then optionally a detail list. A
     * null data block or the OVERVIEW subtype opens the hub at its default page. Example: subtype
     * PLAYERS with a statistic type gives More menu, hub on the PLAYERS page, then the player
     * detail for CompetitionPhase.ALL and that type. With no type, the stack stops at the hub.
     */
    public static void openStatisticsHub(@NonNull MainActivity activity,
                                          @NonNull DeepLink link) {
        Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
        StatisticsDeepLinkData data = link.getData();

        if (competition != null) {
            activity.setContentFragment(new MoreMenuFragmentBuilder().build());

            if (data == null || StatisticsHubFragment.HubPage.OVERVIEW.equals(data.getSubtype())) {
                activity.addContentFragment(new StatisticsHubFragmentBuilder().build());
            } else {

                Statistic.Type type = data.getStatisticType();
                activity.addContentFragment(new StatisticsHubFragmentBuilder()
                        .startPage(data.getSubtype())
                        .build());

                if (type != null) {
                    // Only CLUBS and PLAYERS push a detail list; any other hub page stops at the
                    // hub.
                    switch (data.getSubtype()) {
                        case CLUBS:
                            activity.addContentFragment(new StatisticsTeamDetailFragmentBuilder
                                    (CompetitionPhase.ALL, type)
                                    .build());
                            break;
                        case PLAYERS:
                            activity.addContentFragment(new StatisticsPlayerDetailFragmentBuilder
                                    (CompetitionPhase.ALL, type)
                                    .build());
                            break;
                    }
                }
            }
        }
    }

    /**
     * Builds the More menu with the profile over it. Only the NOTIFICATIONS subtype pushes
     * notification settings on top. A null subtype, which openLogin passes, stops at the profile.
     */
    public static void openSettings(MainActivity activity, DeepLink.SubType subType) {
        activity.setContentFragment(new MoreMenuFragmentBuilder().build());

        activity.addContentFragment(new ProfileFragmentBuilder().build());

        if (subType != null && subType.equals(DeepLink.SubType.NOTIFICATIONS)) {
            activity.addContentFragment(new NotificationSettingsFragment());
        }
    }

    /**
     * The link's id is passed on as the URL, and the browser opens over the More menu.
     */
    public static void openInAppBrowser(MainActivity activity, String url) {
        activity.setContentFragment(new MoreMenuFragmentBuilder().build());
        activity.addContentFragment(new InAppBrowserFragmentBuilder(url).build());
    }

    /**
     * The More menu is the root. FEEDBACK and MAP pass the matching hospitality deep-link type to
     * HospitalityScreenSelector, and any other or null subtype uses the selector's default
     * overload. Every branch passes null as the second argument to addContentFragment.
     */
    public static void openHospitality(MainActivity activity, DeepLink.SubType subType) {
        activity.setContentFragment(new MoreMenuFragmentBuilder().build());
        if (DeepLink.SubType.FEEDBACK.equals(subType)) {
            activity.addContentFragment(HospitalityScreenSelector.selectScreenToLoad
                    (activity, HospitalityFragment.DeepLinkType.FEEDBACK), null);
        } else if (DeepLink.SubType.MAP.equals(subType)) {
            activity.addContentFragment(HospitalityScreenSelector.selectScreenToLoad
                    (activity, HospitalityFragment.DeepLinkType.MAP), null);
        } else {
            activity.addContentFragment(HospitalityScreenSelector.selectScreenToLoad
                    (activity), null);
        }
    }

    /**
     * The profile is set as the root, with nothing pushed above it.
     */
    public static void openUserProfile(MainActivity activity) {
        activity.setContentFragment(new ProfileFragmentBuilder().build());
    }

    /**
     * The rounds screen is set as the root on its own; open() then highlights the matches tab.
     */
    public static void openMatchesDraws(MainActivity activity) {
        activity.setContentFragment(new RoundsFragmentBuilder().build());
    }

    /**
     * History hub pushed over the More menu, so Back returns to the menu.
     */
    public static void openHistory(MainActivity activity) {
        activity.setContentFragment(new MoreMenuFragmentBuilder().build());
        activity.addContentFragment(new HistoryHubFragmentBuilder().build());
    }

    /**
     * SettingsHelper decides between the players hub and the plain players list; both sit over the
     * More menu.
     */
    public static void openPlayers(MainActivity activity) {
        activity.setContentFragment(new MoreMenuFragmentBuilder().build());
        if (SettingsHelper.isPerformanceZoneEnabled(activity)) {
            activity.addContentFragment(new PlayersHubFragmentBuilder().build());
        } else {
            activity.addContentFragment(new PlayersFragmentBuilder().build());
        }
    }

    /**
     * Opens the fantasy game only when CompetitionHelper reports the Europa League; otherwise
     * nothing opens, but open() still sets the home tab.
     */
    public static void openUelDailyFantasy(MainActivity activity) {
        if (CompetitionHelper.isEuropaLeague()) {
            UELDailyFantasyOpener.openGame(activity);
        }
    }

    /**
     * A logged-in user is sent to the profile screen in settings, with no notifications subtype.
     * Anyone else is shown the IdP login page.
     */
    public static void openLogin(MainActivity activity) {
        if(IdpHelper.isUserLoggedIn()) {
            openSettings(activity, null);
        } else {
            IdpHelper.presentLogin(activity, LoginManagerProvider.LoginPageType.LOGIN);
        }
    }

    /**
     * Reads regToken and errorCode from the link's original URL, and both must be present for the
     * profile-completion flow to start. Example: a URL that carries regToken but has no errorCode
     * opens nothing.
     */
    public static void openProfileCompletion(MainActivity activity, String link) {
        Uri url = Uri.parse(link);
        String registrationToken = url.getQueryParameter("regToken");
        String errorCode = url.getQueryParameter("errorCode");
        if (registrationToken != null && errorCode != null) {
            IdpHelper.presentProfileCompletion(activity, registrationToken, errorCode);
        }
    }

    /**
     * The pwrt query parameter is required; when it is absent the reset-password flow does not
     * start.
     */
    public static void openResetPassword(MainActivity activity, String link) {
        Uri url = Uri.parse(link);
        String pwrt = url.getQueryParameter("pwrt");
        if (pwrt != null) {
            IdpHelper.presentResetPassword(activity, pwrt);
        }
    }
}
