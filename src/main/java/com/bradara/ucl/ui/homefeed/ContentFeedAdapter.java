/*
 * Feeds a RecyclerView home feed from a list of FeedItemTeaser items, mapping each item's type and
 * subtype to a view type and then to a card view holder. setFeedItemTeaserList replaces the data
 * and rebuilds the match position map and the video list; binding then collects React root views
 * and radio callbacks and records the positions of draw, standings and matchday summary cards,
 * while creating ad holders collects their ad views. Live match data arrives from MatchProvider in
 * onMatchUpdated, which swaps the teaser in the list, refreshes the row if it is on screen, and
 * either forwards the match to registered observers or buffers it for updateMatchObserver. The
 * host screen must pair subscribeMatchUpdater with unSubscribeMatchUpdater, call onPause and
 * onResume so ads, standings views and radio callbacks follow its lifecycle, and call
 * onDestroyView to tear them down. The static addLeaderBoard inserts up to three ad teasers into a
 * teaser list.
 */
package com.bradara.ucl.ui.homefeed;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.ReactRootView;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.RoundDataModel;
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.DrawCardUpdater;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.MatchdaySummaryUpdater;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.feeditem.type.MatchdaySummary;
import com.bradara.android.core.ui.allmatches.AllMatchesCardViewHolder;
import com.bradara.android.core.ui.allmatches.MatchUpdateObservable;
import com.bradara.android.core.ui.allmatches.MatchUpdateObserver;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.RadioStatusCallback;
import com.bradara.android.core.ui.card.ArticleCardViewHolder;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.card.FormGuideCardViewHolder;
import com.bradara.android.core.ui.card.HeadToHeadCardViewHolder;
import com.bradara.android.core.ui.card.LiveAudioCardViewHolder;
import com.bradara.android.core.ui.card.MatchCardViewHolder;
import com.bradara.android.core.ui.card.PhotoGalleryCardViewHolder;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewHolder;
import com.bradara.android.core.ui.component.featuredvideos.FeaturedVideosViewHolder;
import com.bradara.android.core.ui.component.videocard.VideoCardViewHolder;
import com.bradara.android.core.ui.draw.card.DrawCardViewHolder;
import com.bradara.android.core.ui.login.LoginPromotionCardViewHolder;
import com.bradara.android.core.ui.skillsgroup.SkillsGroupCardViewHolder;
import com.bradara.android.core.ui.standings.StandingsCardViewHolder;
import com.bradara.android.core.ui.standings.StandingsView;
import com.bradara.android.core.ui.view.ad.AdViewHolder;
import com.bradara.android.core.ui.view.ad.UefaAdView;
import com.bradara.android.core.ui.view.ad.UefaAdViewModel;
import com.bradara.android.core.ui.view.ad.UefaAdViewModelImpl;
import com.bradara.android.core.ui.view.ad.UefaAdViewModelTeaser;
import com.bradara.android.core.ui.view.injuries.InjuriesViewHolder;
import com.bradara.feature.homefeed.ui.HFCoefficientsCardViewHolder;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.ui.card.BaseReactNativeGameCardViewHolder;
import com.bradara.ucl.ui.card.ClassicFantasyCardViewHolder;
import com.bradara.ucl.ui.card.FinalFestivalMadridCardViewHolder;
import com.bradara.ucl.ui.card.GamingHubCTAAvailability;
import com.bradara.ucl.ui.card.GotwCardViewHolder;
import com.bradara.ucl.ui.card.InAppNotificationTriggerCardViewHolder;
import com.bradara.ucl.ui.card.LiveManagerCardViewHolder;
import com.bradara.ucl.ui.card.PotwCardViewHolder;
import com.bradara.ucl.ui.card.PredictorCardViewHolder;
import com.bradara.ucl.ui.card.SponsorsViewHolder;
import com.bradara.ucl.ui.card.SummaryCardViewHolder;
import com.bradara.ucl.ui.card.TeamOfTheWeekViewHolder;
import com.bradara.ucl.ui.card.UCLDailyFantasyCardViewHolder;
import com.bradara.ucl.ui.card.UELDailyFantasyCardViewHolder;
import com.bradara.ucl.ui.card.WebLinkCardViewHolder;
import com.bradara.ucl.ui.players.performance.PlayerEvolutionViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The adapter serves four roles at once: it is the data source DrawCardUpdater and
 * MatchdaySummaryUpdater query by position, the MatchProvider listener that receives live match
 * results, and the MatchUpdateObservable that match cards register with. Its list, position
 * records and observer maps are therefore shared state that all of these paths read and write.
 */
public class ContentFeedAdapter extends RecyclerView.Adapter<FeedItemTeaserCardViewHolder>  implements DrawCardUpdater.UpdateProvider, MatchProvider.Listener, MatchdaySummaryUpdater.UpdateProvider, MatchUpdateObservable {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Each value
     * must stay distinct, because RecyclerView pools and recycles holders per view type. Several
     * feed types share one id, for example MATCH and MATCH_V2 both map to VIEW_TYPE_MATCH.
     */
    public static final int VIEW_TYPE_ARTICLE = 1;
    /**
     * The three photo gallery ids are spread over rows by position in getPhotoGalleryViewType, not
     * by any field of the teaser.
     */
    public static final int VIEW_TYPE_PHOTO_GALLERY_V1 = 2;
    public static final int VIEW_TYPE_PHOTO_GALLERY_V2 = 3;
    public static final int VIEW_TYPE_PHOTO_GALLERY_V3 = 4;
    public static final int VIEW_TYPE_VIDEO = 5;
    public static final int VIEW_TYPE_MATCH = 6;
    public static final int VIEW_TYPE_FORM_GUIDE = 8;
    public static final int VIEW_TYPE_NEWS_HEADER = 9;
    public static final int VIEW_TYPE_SPONSORS = 10;
    public static final int VIEW_TYPE_DRAW = 11;
    public static final int VIEW_TYPE_GOTW = 12;
    public static final int VIEW_TYPE_POTW = 13;
    public static final int VIEW_TYPE_UEL_DAILY_FANTASY = 14;
    public static final int VIEW_TYPE_GROUP_STANDINGS = 15;
    public static final int VIEW_TYPE_INJURIES = 16;
    public static final int VIEW_TYPE_HEAD_TO_HEAD = 17;
    public static final int VIEW_TYPE_MATCHDAY_SUMMARY = 18;
    public static final int VIEW_TYPE_MATCH_SUMMARY = 19;
    public static final int VIEW_TYPE_COMPETITION_WINNER = 20;
    public static final int VIEW_TYPE_WEB_LINK = 21;
    public static final int VIEW_TYPE_ALL_MATCH_CARD = 22;
    public static final int VIEW_TYPE_BAROMETER_EVOLUTION = 23;
    public static final int VIEW_TYPE_TOTW_CARD = 24;
    public static final int VIEW_TYPE_PREDICTOR = 25;

    public static final int VIEW_TYPE_LIVE_AUDIO_CARD = 27;
    public static final int VIEW_TYPE_CLASSIC_FANTASY = 28;
    public static final int VIEW_TYPE_SKILLS_GROUP = 29;
    public static final int VIEW_TYPE_LIVE_MANAGER = 30;
    public static final int VIEW_TYPE_UCL_DAILY_FANTASY = 31;
    public static final int VIEW_TYPE_MADRID_FINAL_FESTIVAL = 32;
    public static final int VIEW_TYPE_PLAYER_SEASON_STATS = 33;
    public static final int VIEW_TYPE_TEAM_SEASON_STATS = 34;
    public static final int VIEW_TYPE_SIGNUP = 35;
    public static final int VIEW_TYPE_COEFFICIENTS = 36;
    public static final int VIEW_TYPE_FEATURED_VIDEOS = 994;
    /**
     * Three separate leaderboard ids keep the top, middle and bottom ad slots in separate holder
     * pools, so a recycled holder is reused only for the same slot.
     */
    public static final int VIEW_TYPE_LEADERBOARD_FIRST = 991;
    public static final int VIEW_TYPE_LEADERBOARD_SECOND = 992;
    public static final int VIEW_TYPE_LEADERBOARD_THIRD = 993;
    public static final int VIEW_TYPE_EXAMPLE_IN_APP_NOTIFICATION = 1001;

    /**
     * One observer per match id; addMatchObserver overwrites any earlier observer for the same id,
     * and removeMatchObserver drops it.
     */
    public final Map<String, MatchUpdateObserver> matchUpdateObserverDictionary = new HashMap<>();
    /**
     * Latest match data for ids that had no per-match observer when the update arrived;
     * updateMatchObserver replays these entries later.
     */
    public final Map<String, MatchWrapper> matchWrapperMap = new HashMap<>();
    /**
     * Observers that want every match update, for example all-matches cards; addAllMatchesObserver
     * keeps the list free of duplicates.
     */
    public final List<MatchUpdateObserver> allMatchesUpdateObserverList = new ArrayList<>();
    /**
     * All VIDEO teasers of the current feed in feed order, rebuilt by loadAllVideosFromFeed and
     * passed to each video card so it can move through all feed videos.
     */
    public final List<FeedItemTeaser> feedVideoTeasers = new ArrayList<>();
    /**
     * The adapter's own copy of the feed; getItemCount, getItemViewType and onBindViewHolder all
     * read it by adapter position.
     */
    @NonNull
    public List<FeedItemTeaser> feedItemTeaserList = new ArrayList<>();
    /**
     * Adapter positions of unfinished draw cards and of standings and matchday summary cards,
     * added as they are bound. The same list is handed to both updater interfaces and walked in
     * onPause and onResume.
     */
    @NonNull
    public List<Integer> updatableObjectsPositions = new ArrayList<>();
    //store a map with id -> position for the matches and update only the needed positions
    @NonNull
    public Map<String, Integer> matchIdPositionMap = new HashMap<>();
    /**
     * Passed to the player evolution and live audio holders when they are created, so it should be
     * set before those rows are first built.
     */
    @Nullable
    public RoundDataModel activeRound;
    /**
     * Ad views of every leaderboard holder created so far; used to pause, resume and destroy them
     * with the screen.
     */
    @NonNull
    public final Set<UefaAdView> adViews = new HashSet<>();
    /**
     * React root views of game cards seen in onBindViewHolder; a set, so rebinding the same holder
     * adds it once. onDestroyView unmounts each one.
     */
    @NonNull
    public final Set<ReactRootView> reactRootViews = new HashSet<>();
    /**
     * Bound holders that implement RadioStatusCallback; they are removed from the activity in
     * onPause and added back in onResume.
     */
    @NonNull
    public final Set<RadioStatusCallback> radioStatusCallbacks = new HashSet<>();

    /**
     * Gate for onMatchUpdated: while false (between onPause and onResume) incoming match updates
     * are dropped entirely, neither applied to the list nor buffered.
     */
    public boolean isVisible = true;

    @Nullable
    public final TrackingScreen trackingScreen;
    /**
     * Used only to test whether a position is on screen; while it is null, onMatchUpdated never
     * calls notifyItemChanged and the confetti callback never fires.
     */
    @Nullable
    public LinearLayoutManager layoutManager;
    @Nullable
    public CompetitionWinnerViewHolder.FullScreenConfettiAnimationListener fullScreenConfettiStartListener;

    /**
     * The tracking screen is handed to every React game card as it is bound.
     */
    public ContentFeedAdapter(@Nullable final TrackingScreen trackingScreen) {
        this.trackingScreen = trackingScreen;
    }

    /**
     * Builds leaderboard ad teasers and inserts them into the given list in place. The first slot
     * always uses the banner's own targeting position; the second and third are added only for
     * positions above -1 and use fixed targeting strings that getItemViewType later maps back to
     * slot ids. If the list is empty nothing is inserted; if it is too short for the first
     * position only one ad is appended at its end.
     */
    public static void addLeaderBoard(@NonNull final List<FeedItemTeaser> list, @NonNull final BannerConfigDataModel banner, final int firstLeaderboardPosition, final int secondLeaderboardPosition, final int thirdLeaderboardPosition) {
        // SparseArray keeps its keys sorted, so ads are handled in ascending position order, and
        // an equal position replaces the earlier ad rather than adding a second one.
        final SparseArray<FeedItemTeaser> adPositions = new SparseArray<>();
        UefaAdViewModel adViewModel = UefaAdViewModelImpl.forBanner(banner.getAdUnitId(), banner.getFirstbannerTargetingPos());
        adPositions.append(firstLeaderboardPosition, FeedItemTeaser.create(FeedItemTeaser.Type.LEADERBOARD, new UefaAdViewModelTeaser(adViewModel)));

        if (secondLeaderboardPosition > -1) {
            adViewModel = UefaAdViewModelImpl.forBanner(banner.getAdUnitId(), "smartphone_middle");
            adPositions.append(secondLeaderboardPosition, FeedItemTeaser.create(FeedItemTeaser.Type.LEADERBOARD, new UefaAdViewModelTeaser(adViewModel)));
        }

        if (thirdLeaderboardPosition > -1) {
            adViewModel = UefaAdViewModelImpl.forBanner(banner.getAdUnitId(), "smartphone_bottom");
            adPositions.append(thirdLeaderboardPosition, FeedItemTeaser.create(FeedItemTeaser.Type.LEADERBOARD, new UefaAdViewModelTeaser(adViewModel)));
        }

        // Example: a list of 10 items with positions 3 and 7 gets an ad at index 3 (size 11), then
        // one at index 7 of the grown list, so the second position counts the first ad already
        // inserted.
        if (adPositions.size() > 0 && !list.isEmpty()) {
            // When the list has no index for the first position, the else branch appends only the
            // ad with the lowest position, valueAt(0), to the end.
            if (list.size() > firstLeaderboardPosition) { //add ad in specific position
                for (int i = 0; i < adPositions.size(); i++) {
                    final int ad_position = adPositions.keyAt(i);
                    FeedItemTeaser feedItemTeaser = adPositions.valueAt(i);
                    // Example: 10 items with positions 3 and 20 put the first ad at index 3; 20 is
                    // beyond the 11 items, so the second ad is appended at the end and the loop
                    // stops.
                    if (list.size() > ad_position) {
                        list.add(ad_position, feedItemTeaser);
                    } else {
                        // position beyond the list: append once at the end unless the list already ends with an ad
                        final FeedItemTeaser lastFeedItem = list.get(list.size() - 1);
                        if (lastFeedItem.getType() != FeedItemTeaser.Type.LEADERBOARD) {
                            list.add(adPositions.valueAt(i));
                            // Stops after the single appended ad; later, larger positions would
                            // also be beyond the list. If the list already ends with an ad, the
                            // loop moves on, and every later position is skipped the same way.
                            break;
                        }
                    }
                }
            } else {
                list.add(adPositions.valueAt(0));
            }
        }
    }

    /**
     * Returns the teaser at a position, or null when the position is negative or past the end,
     * which lets the updater callbacks pass any stale position without an index exception.
     */
    @Nullable
    private FeedItemTeaser getFeedItemTeaser(final int position) {
        if (position >= 0 && feedItemTeaserList.size() > position) {
            return feedItemTeaserList.get(position);
        }
        return null;
    }

    /**
     * Picks a layout variant by position: even positions give V1, odd multiples of three give V2,
     * every other odd position gives V3. Example: 0, 2 and 4 give V1; 3 and 9 give V2; 1, 5 and 7
     * give V3.
     */
    private int getPhotoGalleryViewType(final int position) {
        if (position % 2 == 0) {
            return VIEW_TYPE_PHOTO_GALLERY_V1;
        } else if (position % 3 == 0) {
            return VIEW_TYPE_PHOTO_GALLERY_V2;
        } else {
            return VIEW_TYPE_PHOTO_GALLERY_V3;
        }
    }

    /**
     * True only when the given teaser equals the first GAMING item in the list; the search stops
     * at the first GAMING entry, so later gaming cards always get false.
     */
    private boolean isFirstGamingItem(@NonNull FeedItemTeaser feedItemTeaser) {
        for (int i = 0; i < feedItemTeaserList.size(); i++) {
            if (feedItemTeaserList.get(i).getType().equals(FeedItemTeaser.Type.GAMING)) {
                return feedItemTeaser.equals(feedItemTeaserList.get(i));
            }
        }
        return false;
    }

    /**
     * Rebuilt from the current list by setFeedItemTeaserList; items added with
     * insertFeedItemTeaser are not picked up here.
     */
    private void loadAllVideosFromFeed() {
        feedVideoTeasers.clear();
        for (FeedItemTeaser teaser : feedItemTeaserList) {
            if (FeedItemTeaser.Type.VIDEO.equals(teaser.getType())) {
                feedVideoTeasers.add(teaser);
            }
        }
    }

    @Override
    public void addAllMatchesObserver(MatchUpdateObserver observer) {
        // The containment check keeps each observer from being notified twice for one update.
        if (!allMatchesUpdateObserverList.contains(observer)) {
            allMatchesUpdateObserverList.add(observer);
        }
    }

    @Override
    public void addMatchObserver(MatchUpdateObserver observer, String matchId) {
        matchUpdateObserverDictionary.put(matchId, observer);
    }

    /**
     * Draw for DrawCardUpdater by position; null when the position is out of range or holds no
     * DrawWrapper teaser.
     */
    @Override
    public DrawWrapper getDraw(int position) {
        FeedItemTeaser feedItemTeaser = getFeedItemTeaser(position);
        if (feedItemTeaser != null && feedItemTeaser.getTeaser() instanceof DrawWrapper) {
            return (DrawWrapper) feedItemTeaser.getTeaser();
        }
        return null;
    }

    @Override
    public List<Integer> getDrawPositions() {
        return updatableObjectsPositions;
    }

    @NonNull
    public List<FeedItemTeaser> getFeedItemTeaserList() {
        return feedItemTeaserList;
    }

    @Override
    public int getItemCount() {
        return feedItemTeaserList.size();
    }

    /**
     * Maps a row to a view type from its teaser type and, for articles, gaming items, ads and
     * example items, its subtype or targeting position. -1 is returned for a gaming item with no
     * subtype, an example item that is not the in-app notification card, and any unlisted type;
     * onCreateViewHolder has no case for -1.
     */
    @Override
    public int getItemViewType(final int position) {
        FeedItemTeaser teaser = feedItemTeaserList.get(position);

        switch (teaser.getType()) {
            case ARTICLE:
                // Within ARTICLE, the team-of-the-week subtype is checked first; the finals
                // subtype gets its own card only when CompetitionHelper.isChampionsLeague() holds,
                // otherwise it falls through to a plain article.
                if (FeedItemTeaser.SubType.TEAM_OF_THE_WEEK.equals(teaser.getSubType())) {
                    return ContentFeedAdapter.VIEW_TYPE_TOTW_CARD;
                }
                if (FeedItemTeaser.SubType.FINALS.equals(teaser.getSubType()) && CompetitionHelper.isChampionsLeague()) {
                    return ContentFeedAdapter.VIEW_TYPE_MADRID_FINAL_FESTIVAL;
                }
                return ContentFeedAdapter.VIEW_TYPE_ARTICLE;
            case PHOTO_GALLERY:
                return getPhotoGalleryViewType(position);
            case VIDEO:
                return ContentFeedAdapter.VIEW_TYPE_VIDEO;
            case MATCH:
                return ContentFeedAdapter.VIEW_TYPE_MATCH;
            case MATCH_V2:
                return ContentFeedAdapter.VIEW_TYPE_MATCH;
            case FORM_GUIDE:
                return ContentFeedAdapter.VIEW_TYPE_FORM_GUIDE;
            case DRAW_V2:
                return ContentFeedAdapter.VIEW_TYPE_DRAW;
            case GROUP_STANDINGS:
                return ContentFeedAdapter.VIEW_TYPE_GROUP_STANDINGS;
            case INJURIES_AND_SUSPENSIONS:
                return ContentFeedAdapter.VIEW_TYPE_INJURIES;
            case HEAD_TO_HEAD:
                return ContentFeedAdapter.VIEW_TYPE_HEAD_TO_HEAD;
            case MATCHDAY_SUMMARY:
                return ContentFeedAdapter.VIEW_TYPE_MATCHDAY_SUMMARY;
            case MATCH_SUMMARY:
                return ContentFeedAdapter.VIEW_TYPE_MATCH_SUMMARY;
            case COMPETITION_WINNER:
                return ContentFeedAdapter.VIEW_TYPE_COMPETITION_WINNER;
            case WEB_LINK:
                return ContentFeedAdapter.VIEW_TYPE_WEB_LINK;
            case ALL_MATCHES_V2:
                return ContentFeedAdapter.VIEW_TYPE_ALL_MATCH_CARD;
            case BAROMETER_EVOLUTION:
                return ContentFeedAdapter.VIEW_TYPE_BAROMETER_EVOLUTION;
            case LIVE_AUDIO:
                return ContentFeedAdapter.VIEW_TYPE_LIVE_AUDIO_CARD;
            case SKILLS_GROUP:
                return ContentFeedAdapter.VIEW_TYPE_SKILLS_GROUP;
            case GAMING:
                // The null check comes before the nested switch, which cannot take a null subtype.
                if (teaser.getSubType() == null) {
                    return -1;
                }
                switch (teaser.getSubType()) {
                    case CLASSIC_FANTASY_HOME_CARD:
                        return ContentFeedAdapter.VIEW_TYPE_CLASSIC_FANTASY;
                    case DAILY_FANTASY_HOME_CARD:
                        return ContentFeedAdapter.VIEW_TYPE_UCL_DAILY_FANTASY;
                    case DAILY_FANTASY_HOME_CARD_V2:
                        return ContentFeedAdapter.VIEW_TYPE_UEL_DAILY_FANTASY;
                    case LIVE_MANAGER_HOME_CARD:
                        return ContentFeedAdapter.VIEW_TYPE_LIVE_MANAGER;
                    case PREDICTOR_HOME_CARD:
                        return ContentFeedAdapter.VIEW_TYPE_PREDICTOR;
                    case GOTW_HOME_CARD:
                        return ContentFeedAdapter.VIEW_TYPE_GOTW;
                    case POTW_HOME_CARD:
                        return ContentFeedAdapter.VIEW_TYPE_POTW;
                    default:
                        break;
                }
                // other gaming sub types fall back to the sponsors card
                return ContentFeedAdapter.VIEW_TYPE_SPONSORS;
            case PLAYER_SEASON_STATS:
                return ContentFeedAdapter.VIEW_TYPE_PLAYER_SEASON_STATS;
            case TEAM_SEASON_STATS:
                return ContentFeedAdapter.VIEW_TYPE_TEAM_SEASON_STATS;
            case SIGNUP:
                return VIEW_TYPE_SIGNUP;
            case COEFFICIENTS:
                return VIEW_TYPE_COEFFICIENTS;
            case LEADERBOARD:
                // Assumes every LEADERBOARD teaser wraps a UefaAdViewModelTeaser, as
                // addLeaderBoard creates them. The two fixed strings match those set for the
                // second and third slots there; any other targeting position, including the
                // banner's own, maps to the first slot.
                final UefaAdViewModel adViewModel = ((UefaAdViewModelTeaser) teaser.getTeaser()).getViewModel();
                switch (adViewModel.getTargetingPos()) {
                    case "smartphone_middle":
                        return VIEW_TYPE_LEADERBOARD_SECOND;
                    case "smartphone_bottom":
                        return VIEW_TYPE_LEADERBOARD_THIRD;
                    default:
                        return VIEW_TYPE_LEADERBOARD_FIRST;
                }
            case NEWS_HEADER:
                return ContentFeedAdapter.VIEW_TYPE_NEWS_HEADER;
            case VIDEO_FEATURED:
                return ContentFeedAdapter.VIEW_TYPE_FEATURED_VIDEOS;
            case EXAMPLE_FEED:
                if (FeedItemTeaser.SubType.IN_APP_NOTIFICATION_CARD.equals(teaser.getSubType())) {
                    return VIEW_TYPE_EXAMPLE_IN_APP_NOTIFICATION;
                } else {
                    return -1;
                }
            // SRP items reuse the sponsors card, the same holder used for unmatched gaming
            // subtypes.
            case SRP:
                return ContentFeedAdapter.VIEW_TYPE_SPONSORS;
            default:
                return -1;
        }
    }

    @Override
    public MatchdaySummary getMatchdaySummary(int position) {
        FeedItemTeaser feedItemTeaser = getFeedItemTeaser(position);
        if (feedItemTeaser != null && feedItemTeaser.getTeaser() instanceof MatchdaySummary) {
            return (MatchdaySummary) feedItemTeaser.getTeaser();
        }
        return null;
    }

    @Override
    public List<Integer> getMatchdaySummaryPositions() {
        return updatableObjectsPositions;
    }

    /**
     * Inserts into the list and notifies RecyclerView only; matchIdPositionMap,
     * updatableObjectsPositions and feedVideoTeasers keep their old positions until
     * setFeedItemTeaserList runs again.
     */
    public void insertFeedItemTeaser(final int position, @NonNull FeedItemTeaser feedItemTeaser) {
        feedItemTeaserList.add(position, feedItemTeaser);
        notifyItemInserted(position);
    }

    /**
     * Tears down everything collected while creating and binding holders: ad views are destroyed,
     * React apps unmounted, and both observer collections emptied so no card receives updates
     * after the view is gone.
     */
    public void onDestroyView() {
        for (UefaAdView adView : adViews) {
            if (adView != null) {
                adView.onDestroyView();
            }
        }
        for (final ReactRootView reactRootView : reactRootViews) {
            if (reactRootView != null) {
                reactRootView.unmountReactApplication();
            }
        }
        adViews.clear();
        reactRootViews.clear();
        matchUpdateObserverDictionary.clear();
        allMatchesUpdateObserverList.clear();
    }

    @Override
    public void onDrawUpdated(int drawPosition) {
        notifyItemChanged(drawPosition);
    }

    @Override
    public void onMatchUpdateFailed(@Nullable String matchId) {
    }

    @Override
    public void onMatchUpdated(MatchWrapper match) {
        if (isVisible && match != null) {
            Integer position = matchIdPositionMap.get(match.getId());
            // The instanceof check keeps a stale map entry from overwriting a row that no longer
            // holds a match.
            if (position != null && feedItemTeaserList.get(position) != null &&
                    feedItemTeaserList.get(position).getTeaser() instanceof MatchWrapper) {
                feedItemTeaserList.set(position, FeedItemTeaser.create(FeedItemTeaser.Type.MATCH_V2, match));
                if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() <= position && layoutManager.findLastVisibleItemPosition() >= position) {
                    notifyItemChanged(position);
                }
            }
            // With a per-match observer registered, that observer and every all-matches observer
            // are notified now; without one, the update is only stored for updateMatchObserver and
            // the all-matches observers are not told.
            MatchUpdateObserver matchUpdateObserver = matchUpdateObserverDictionary.get(match.getId());
            if (matchUpdateObserver != null) {
                matchUpdateObserver.onMatchUpdated(match);
                for (MatchUpdateObserver observer : allMatchesUpdateObserverList) {
                    observer.onMatchUpdated(match);
                }
            } else {
                matchWrapperMap.put(match.getId(), match);
            }
        }
    }

    /**
     * Marks the adapter hidden, detaches the StandingsView of each bound standings card, pauses
     * every ad and unregisters radio callbacks from the hosting BaseActivity; onResume reverses
     * each step.
     */
    public void onPause(@Nullable final Context context, @NonNull final RecyclerView recyclerView) {
        isVisible = false;
        for (Integer standingPosition : updatableObjectsPositions) {
            // Positions whose holder is not currently laid out give null and are skipped, as are
            // draw and summary positions in the same list.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(standingPosition);
            if (viewHolder instanceof StandingsCardViewHolder) {
                ((StandingsCardViewHolder) viewHolder).getStandingsView().onDetachedFromWindow();
            }
        }
        for (UefaAdView adView : adViews) {
            if (adView != null) {
                adView.onPause();
            }
        }
        // Without a BaseActivity behind the context the radio callbacks stay registered as they
        // were.
        BaseActivity baseActivity = ContextHelper.getBaseActivity(context);
        if (baseActivity != null) {
            for (RadioStatusCallback radioStatusCallback : radioStatusCallbacks) {
                baseActivity.removeRadioStatusCallback(radioStatusCallback);
            }
        }
    }

    /**
     * Counterpart of onPause: marks the adapter visible again so match updates are applied,
     * reattaches standings views, resumes ads and registers radio callbacks with the activity.
     */
    public void onResume(@Nullable final Context context, @NonNull final RecyclerView recyclerView) {
        isVisible = true;
        for (Integer standingPosition : updatableObjectsPositions) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(standingPosition);
            if (viewHolder instanceof StandingsCardViewHolder) {
                ((StandingsCardViewHolder) viewHolder).getStandingsView().onAttachedToWindow();
            }
        }
        for (UefaAdView adView : adViews) {
            if (adView != null) {
                adView.onResume();
            }
        }
        BaseActivity baseActivity = ContextHelper.getBaseActivity(context);
        if (baseActivity != null) {
            for (RadioStatusCallback radioStatusCallback : radioStatusCallbacks) {
                baseActivity.addRadioStatusCallback(radioStatusCallback);
            }
        }
    }

    /**
     * Scans the whole list and keeps the last match, so only the last item of that type is
     * removed; if none matches, nothing changes. The cached position maps are not adjusted.
     */
    public void removeItemTeaserByType(@NonNull final FeedItemTeaser.Type feedItemTeaserType) {
        Integer foundedPosition = null;
        for (int i = 0; i < getItemCount(); i++) {
            FeedItemTeaser feedItemTeaser = getFeedItemTeaser(i);
            if (feedItemTeaser != null) {
                if (feedItemTeaserType.equals(feedItemTeaser.getType())) {
                    foundedPosition = i;
                }
            }
        }
        if (foundedPosition != null) {
            // intValue() selects remove(int index); passing the Integer itself would call
            // remove(Object) and look for an equal element.
            feedItemTeaserList.remove(foundedPosition.intValue());
            notifyItemRemoved(foundedPosition);
        }
    }

    @Override
    public void removeMatchObserver(String matchId) {
        matchUpdateObserverDictionary.remove(matchId);
    }

    /**
     * Replaces the feed and resets all position-based caches, then fires a full data set change.
     * activeRound is stored before the refresh so holders created by it receive the new round.
     */
    public void setFeedItemTeaserList(final List<FeedItemTeaser> feedItemTeaserList, @Nullable RoundDataModel activeRound) {
        //creates a copy of the list, so that the original list modification don't modify the adapter list
        this.feedItemTeaserList = new ArrayList<>(feedItemTeaserList);
        this.updatableObjectsPositions = new ArrayList<>();
        this.matchIdPositionMap = new HashMap<>();
        this.activeRound = activeRound;
        // Reads the caller's list, which holds the same items as the copy just made.
        for (int i = 0; i < feedItemTeaserList.size(); i++) {
            final BaseTeaser baseTeaser = feedItemTeaserList.get(i).getTeaser();
            if (baseTeaser instanceof MatchWrapper) {
                // Only the first position of each match id is kept; a match shown twice has just
                // its first row updated by onMatchUpdated.
                if (!matchIdPositionMap.containsKey(baseTeaser.getId())) {
                    matchIdPositionMap.put(baseTeaser.getId(), i);
                }
            }
        }
        loadAllVideosFromFeed();
        notifyDataSetChanged();
    }

    /**
     * While set, CompetitionWinner cards bound afterwards can trigger the full-screen confetti.
     */
    public void setFullScreenConfettiStartListener(@NonNull final CompetitionWinnerViewHolder.FullScreenConfettiAnimationListener fullScreenConfettiStartListener) {
        this.fullScreenConfettiStartListener = fullScreenConfettiStartListener;
    }

    /**
     * Used for the visibility checks in onMatchUpdated and in the confetti callback.
     */
    public void setLayoutManager(@Nullable final LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void subscribeMatchUpdater(Context context) {
        // Registers this adapter as listener, so match results arrive in onMatchUpdated; pair it
        // with unSubscribeMatchUpdater for the same context.
        MatchProvider.with(context).subscribe(this);
    }

    public void unSubscribeMatchUpdater(Context context) {
        MatchProvider.with(context).unsubscribe(this);
    }

    @Override
    public void updateMatchObserver() {
        for (String matchId : matchWrapperMap.keySet()) {
            MatchUpdateObserver matchUpdateObserver = matchUpdateObserverDictionary.get(matchId);
            if (matchUpdateObserver != null) {
                matchUpdateObserver.onMatchUpdated(matchWrapperMap.get(matchId));
            }
            for (MatchUpdateObserver ob : allMatchesUpdateObserverList) {
                ob.onMatchUpdated(matchWrapperMap.get(matchId));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final FeedItemTeaserCardViewHolder holder, final int position) {
        if (holder instanceof BaseReactNativeGameCardViewHolder) {
            final ReactRootView reactRootView = ((BaseReactNativeGameCardViewHolder) holder).getReactRootView();
            reactRootViews.add(reactRootView);
            ((BaseReactNativeGameCardViewHolder) holder).onBind(this.trackingScreen, position);
        }
        if (holder instanceof RadioStatusCallback) {
            radioStatusCallbacks.add((RadioStatusCallback) holder);
        }
        final FeedItemTeaser teaser = feedItemTeaserList.get(position);
        if (getItemViewType(position) == VIEW_TYPE_VIDEO) {
            holder.displayFeedItemTeaser(teaser, feedVideoTeasers); //sending all the feed video to the AdapterList to be able to tap in a card video and
            // continue with all videos
        } else {
            holder.displayFeedItemTeaser(teaser);
            // Live handling applies only to matches in none of the terminal or unknown states. A
            // copy already held by MatchProvider takes precedence over the teaser; without one, an
            // update is requested with this adapter as listener unless the match is upcoming and
            // does not need an update.
            if (holder instanceof MatchCardViewHolder) {
                MatchWrapper match = (MatchWrapper) teaser.getTeaser();
                if (!match.isFinished() && !match.isAbandoned() && !match.isPostponed() && !match.isCancelled() && !match.isUnknown()) {
                    MatchWrapper matchFromDB = MatchProvider.with(((MatchCardViewHolder) holder).itemView.getContext()).getMatchWrapper(match.getId());
                    if (matchFromDB == null) {
                        if (!match.isUpcoming() || match.shouldBeUpdated()) {
                            // The result comes back through onMatchUpdated, which replaces this
                            // row's teaser and rebinds it if still visible.
                            MatchProvider.with(((MatchCardViewHolder) holder).itemView.getContext()).updateMatch(match, this);
                        }
                    } else {
                        match = matchFromDB;
                    }
                    ((MatchCardViewHolder) holder).displayMatchWrapper(match);
                }
            } else if (holder instanceof DrawCardViewHolder) {
                DrawWrapper draw = (DrawWrapper) teaser.getTeaser();
                // Finished draws are neither tracked nor passed to displayDrawWrapper. Unfinished
                // ones are recorded for the updater, and their details are loaded when missing,
                // with the result reported through onDrawUpdated.
                if (!draw.isFinished()) {
                    if (!updatableObjectsPositions.contains(position)) {
                        updatableObjectsPositions.add(position);
                    }
                    if (draw.getDrawDetail() == null) {
                        DrawCardUpdater.loadDraw(this, draw, position, holder.itemView.getContext());
                    }
                    ((DrawCardViewHolder) holder).displayDrawWrapper(draw);
                }
            } else if (getItemViewType(position) == VIEW_TYPE_GROUP_STANDINGS || getItemViewType(position) == VIEW_TYPE_MATCHDAY_SUMMARY) {
                // Standings and matchday summary rows are only recorded here; onPause, onResume
                // and the summary updater use these positions.
                if (!updatableObjectsPositions.contains(position)) {
                    updatableObjectsPositions.add(position);
                }
            } else if (CompetitionHelper.isChampionsLeague() && holder instanceof GamingHubCTAAvailability) {
                // Only the first gaming card in the feed shows the gaming hub call to action, and
                // only in the Champions League build.
                boolean showGamingHubCTA = isFirstGamingItem(feedItemTeaserList.get(position));
                ((GamingHubCTAAvailability) holder).showGamingHubCTA(showGamingHubCTA);
            } else if (fullScreenConfettiStartListener != null && holder instanceof CompetitionWinnerViewHolder) {
                ((CompetitionWinnerViewHolder) holder).setConfettiAnimationListener(() -> {
                    // The position is captured at bind time and checked when the animation fires,
                    // so confetti starts only if that row is on screen at that moment.
                    if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() <= position && layoutManager.findLastVisibleItemPosition() >= position) {
                        fullScreenConfettiStartListener.startFullScreenConfettiAnimation();
                    }
                });
            }
        }
        // Sponsors cards keep their own padding; every other card gets padding from its position
        // and the item count, with half the card margin.
        if (getItemViewType(position) != VIEW_TYPE_SPONSORS) {
            UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(), R.dimen.card_half_margin);
        }
    }

    @NonNull
    @Override
    public FeedItemTeaserCardViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Builds the holder for a view type. Both summary types share SummaryCardViewHolder, and
        // both season stats types share TopPerformerCardViewHolder.
        switch (viewType) {
            case VIEW_TYPE_ARTICLE:
                return ArticleCardViewHolder.create(parent);
            case VIEW_TYPE_PHOTO_GALLERY_V1:
                return PhotoGalleryCardViewHolder.Variant1.create(parent);
            case VIEW_TYPE_PHOTO_GALLERY_V2:
                return PhotoGalleryCardViewHolder.Variant2.create(parent);
            case VIEW_TYPE_PHOTO_GALLERY_V3:
                return PhotoGalleryCardViewHolder.Variant3.create(parent);
            case VIEW_TYPE_VIDEO:
                return VideoCardViewHolder.create(parent);
            case VIEW_TYPE_MATCH:
                return MatchCardViewHolder.create(parent);
            case VIEW_TYPE_FORM_GUIDE:
                return FormGuideCardViewHolder.create(parent);
            case VIEW_TYPE_DRAW:
                return DrawCardViewHolder.create(parent);
            case VIEW_TYPE_GOTW:
                return GotwCardViewHolder.create(parent);
            case VIEW_TYPE_POTW:
                return PotwCardViewHolder.create(parent);
            case VIEW_TYPE_SPONSORS:
                return SponsorsViewHolder.create(parent);
            case VIEW_TYPE_UEL_DAILY_FANTASY:
                return UELDailyFantasyCardViewHolder.create(parent);
            case VIEW_TYPE_TOTW_CARD:
                return TeamOfTheWeekViewHolder.create(parent);
            case VIEW_TYPE_MATCH_SUMMARY:
            case VIEW_TYPE_MATCHDAY_SUMMARY:
                return SummaryCardViewHolder.create(parent);
            case VIEW_TYPE_COMPETITION_WINNER:
                return CompetitionWinnerViewHolder.create(parent);
            case VIEW_TYPE_GROUP_STANDINGS:
                // The setting is read each time a standings holder is created, so a change reaches
                // new holders only.
                boolean displayStandingsRankingPosition = UefaCoreConfiguration.get().getSettingsContentProvider().displayStandingsRankingPosition(parent.getContext());
                return StandingsCardViewHolder.create(parent, StandingsCardViewHolder.StandingsCardClickAction.ALL_STANDINGS, StandingsView.BottomLinkAction.ALL_STANDINGS, StandingsCardViewHolder.StandingsCardDisplayGroupNameRule.HEADER_ROW, displayStandingsRankingPosition);
            case VIEW_TYPE_INJURIES:
                return InjuriesViewHolder.create(parent);
            case VIEW_TYPE_HEAD_TO_HEAD:
                return HeadToHeadCardViewHolder.create(parent);
            case VIEW_TYPE_WEB_LINK:
                return WebLinkCardViewHolder.create(parent);
            case VIEW_TYPE_ALL_MATCH_CARD:
                // The all-matches card gets this adapter so it can register its observers here.
                return AllMatchesCardViewHolder.create(parent, this);
            case VIEW_TYPE_BAROMETER_EVOLUTION:
                return PlayerEvolutionViewHolder.create(parent, this.activeRound);
            case VIEW_TYPE_PREDICTOR:
                return PredictorCardViewHolder.create(parent);
            case VIEW_TYPE_SKILLS_GROUP:
                return SkillsGroupCardViewHolder.create(parent);
            case VIEW_TYPE_CLASSIC_FANTASY:
                return ClassicFantasyCardViewHolder.create(parent);
            case VIEW_TYPE_LIVE_AUDIO_CARD:
                return LiveAudioCardViewHolder.create(parent, this.activeRound);
            case VIEW_TYPE_EXAMPLE_IN_APP_NOTIFICATION:
                return InAppNotificationTriggerCardViewHolder.create(parent);
            case VIEW_TYPE_LIVE_MANAGER:
                return LiveManagerCardViewHolder.create(parent);
            case VIEW_TYPE_UCL_DAILY_FANTASY:
                return UCLDailyFantasyCardViewHolder.create(parent);
            case VIEW_TYPE_MADRID_FINAL_FESTIVAL:
                return FinalFestivalMadridCardViewHolder.create(parent);
            case VIEW_TYPE_PLAYER_SEASON_STATS:
            case VIEW_TYPE_TEAM_SEASON_STATS:
                return TopPerformerCardViewHolder.create(parent);
            case VIEW_TYPE_SIGNUP:
                return LoginPromotionCardViewHolder.create(parent);
            case VIEW_TYPE_COEFFICIENTS:
                return HFCoefficientsCardViewHolder.create(parent);
            case VIEW_TYPE_FEATURED_VIDEOS:
                return FeaturedVideosViewHolder.create(parent);
            case VIEW_TYPE_LEADERBOARD_FIRST:
            case VIEW_TYPE_LEADERBOARD_SECOND:
            case VIEW_TYPE_LEADERBOARD_THIRD:
                // Each leaderboard holder's ad view is recorded at creation, not at bind, so it is
                // paused, resumed and destroyed with the screen even while its row is off screen.
                final AdViewHolder holder = AdViewHolder.create(parent);
                adViews.add(holder.getAdView());
                return holder;
            default:
                return null;
        }
    }

    @Override
    public void onViewRecycled(@NonNull final FeedItemTeaserCardViewHolder holder) {
        // Lets each card release its own resources when RecyclerView recycles it.
        holder.onViewRecycled();
    }

    @Override
    public RecyclerView.Adapter<?> getAdapter() {
        return ContentFeedAdapter.this;
    }
}
