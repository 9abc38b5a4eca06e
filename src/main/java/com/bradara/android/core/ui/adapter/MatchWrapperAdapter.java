/*
 * Turns a list of matches into the rows of a RecyclerView: match cards plus optional date,
 * match-day, group or round headers, a leaderboard banner ad, a sponsor bar and a trailing
 * standings button, or alternatively a list of fixture date ranges. Data enters through
 * setMatchWrapperList, the animated rebuild or setFixturesList; buildItemList sorts the matches,
 * inserts headers, the ad and the sponsor bar, and updateMatchPositionMap then indexes the
 * resulting itemList by match id. Live changes arrive through onMatchUpdated, which uses that
 * index and itemOffset to patch single rows and drives the switch between the DEFAULT and LIVE
 * filters. The filter state is shared by these methods: activeFilter, filterOptionsAvailable,
 * manualOverride and liveMatchCount. setupForFiltering has to run before a match list is set for
 * filtering to be offered at all, and onPause, onResume and onDestroyView hand the layout manager
 * and ad view in and out.
 */
package com.bradara.android.core.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.GroupDataModel;
import com.bradara.android.core.component.data.LegNumberModel;
import com.bradara.android.core.component.data.RoundDataModel;
import com.bradara.android.core.component.data.RoundModeModel;
import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.MatchWrapperHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.model.DateRange;
import com.bradara.android.core.rest.model.HeaderTeaser;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.base.PresentedByViewHolder;
import com.bradara.android.core.ui.card.ButtonViewHolder;
import com.bradara.android.core.ui.card.FixtureCardViewHolder;
import com.bradara.android.core.ui.card.MatchCardViewHolder;
import com.bradara.android.core.ui.matchesdraws.DayHeaderViewHolder;
import com.bradara.android.core.ui.matchesdraws.FilterOption;
import com.bradara.android.core.ui.matchesdraws.GroupHeaderTeaser;
import com.bradara.android.core.ui.matchesdraws.GroupHeaderViewHolder;
import com.bradara.android.core.ui.standings.AllStandingsFragmentBuilder;
import com.bradara.android.core.ui.view.ad.AdViewHolder;
import com.bradara.android.core.ui.view.ad.UefaAdView;
import com.bradara.android.core.ui.view.ad.UefaAdViewModel;
import com.bradara.android.core.ui.view.ad.UefaAdViewModelImpl;
import com.bradara.android.core.ui.view.ad.UefaAdViewModelTeaser;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelTeaser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * MatchProvider.Listener supplies onMatchUpdated and onMatchUpdateFailed. OnFilterChangedListener
 * supplies onFilterChanged, and the adapter passes itself to
 * DayHeaderViewHolder.displayFilterOptions so that taps on the header chips come back here.
 */
public class MatchWrapperAdapter extends AnimatedAdapter<BaseTeaser, BaseViewHolder> implements
        MatchProvider.Listener, DayHeaderViewHolder.OnFilterChangedListener {

    /**
     * View holder types to adapter item list
     */
    public static final int VIEW_TYPE_HEAD = 0;
    /**
     * getItemViewType maps each item class to one of these values, and onCreateViewHolder maps the
     * value back to a holder. VIEW_TYPE_BUTTON has no item of its own; it is the slot just past
     * the end of itemList.
     */
    public static final int VIEW_TYPE_MATCH = 1;
    public static final int VIEW_TYPE_BUTTON = 2;
    public static final int VIEW_TYPE_GROUP_HEADER = 3;
    public static final int VIEW_TYPE_LEADERBOARD = 4;
    public static final int VIEW_TYPE_FIXTURE = 5;
    public static final int VIEW_TYPE_PRESENTED_BY = 6;

    /**
     * Used both as the key that buckets matches into days and as the visible header title.
     * getNearestMatchPosition finds a day header by formatting a match date with this same
     * pattern, so the two uses must stay identical.
     */
    public static final String DATE_HEADER_FORMAT = "d MMMM";
    /**
     * Only used for the date shown on the right of leg headers in round mode.
     */
    public static final String DATE_HEADER_FORMAT_SHORT = "d MMM";

    public final Context context;

    /**
     * Set by setLayoutManager or onResume and cleared by onPause. It is used for the on-screen
     * check before notifying a row and for scrolling after filter changes.
     */
    @Nullable
    public LinearLayoutManager layoutManager;
    /**
     * Captured from the most recently created leaderboard holder in onCreateViewHolder, so pause,
     * resume and destroy can be forwarded to the ad.
     */
    @Nullable
    public UefaAdView adView;

    /**
     * Used for updating the teasers, which are live by enabling clever dynamic item updates.
     */
    public final Map<String, Integer> matchIdPositionMap = new HashMap<>();

    /**
     * Used by Presented By and Leaderboard ads.
     */
    @Nullable
    public final SponsorBarViewModelTeaser sponsorBarViewModelTeaser;

    /**
     * Non-null only when the constructor received a banner config and the competition allows
     * banner ads. When it is null, addLeaderBoard inserts nothing.
     */
    @Nullable
    public final UefaAdViewModelTeaser adViewModelTeaser;

    public final Competition competition;

    /**
     * In case we use the adapter in match day fixture list feature,
     * the item list gets an extra button item at the end to navigate to standings.
     */
    public final int showButton;
    /**
     * The constructor leaves the date and group flags false whenever the round header is on, so
     * round mode never mixes with the segmentation headers. The match-day flag is set separately
     * through setDisplayMatchDayHeader.
     */
    public boolean displayDateHeader = false;
    public boolean displayGroupHeader = false;
    public boolean displayMatchDayHeader = false;
    public boolean displayRoundHeader = false;

    /**
     * Set by setupForFiltering. It selects the DEFAULT option's label in buildFilterOptions and
     * the wording of the return-to-default button in onMatchUpdated.
     */
    public RoundModeModel roundMode;
    public boolean allowFiltering = false;
    /**
     * LIVE makes buildItemList use the live sort and date-only headers. DEFAULT uses kickoff order
     * and the configured headers.
     */
    public FilterOption.Type activeFilter = FilterOption.Type.DEFAULT;
    public FilterButtonPresenter filterButtonPresenter;
    /**
     * While true, setMatchWrapperList keeps the current filter instead of switching to LIVE
     * automatically.
     */
    public boolean manualOverride;

    /**
     * RecyclerView positions are turned into itemList indices by subtracting this value, and
     * itemList indices are turned back into adapter positions by adding it when notifying.
     */
    public int itemOffset = 0;

    /**
     * Cached so onMatchUpdated can tell when the number of live matches changes. It is refreshed
     * there and in setMatchWrapperList only when LIVE is switched on automatically.
     */
    public int liveMatchCount;
    public boolean filterOptionsAvailable;
    /**
     * False between onPause and onResume. onMatchUpdated ignores all updates while it is false.
     */
    public boolean isVisible = true;

    /**
     * The raw match list is kept so that filter changes and live-count changes can rebuild the
     * rows. buildItemList sorts this list in place, so its order follows the last build.
     */
    public List<MatchWrapper> matchWrapperList = new ArrayList<>();
    /**
     * True after setFixturesList and false after any match list is set. While true, getItemCount
     * leaves out the standings button slot.
     */
    public boolean isDisplayingFixtures = false;
    public boolean hideFixtureMatchCount = false;

    /**
     * Instantiate the match card adapter with headers and without the show all button
     * @param showDateHeader true/false
     */
    public MatchWrapperAdapter(Context context, Competition competition, boolean showDateHeader) {
        // Turns off group and round headers, the button, the sponsor bar and the ad.
        this(context, competition, showDateHeader, false, false, false, null, null);
    }

    /**
     * Instantiate the match card adapter with headers and with the show all button.
     * @param context context
     * @param competition competition
     * @param showDateHeader true/false
     * @param showButtonEnabled true/false
     * @param sponsorBarViewModelTeaser Sponsor Bar for Presented By
     * @param bannerConfigDataModel banner ad configuration, or null for no banner ad
     */
    public MatchWrapperAdapter(Context context, Competition competition, boolean showDateHeader,
                               boolean showGroupHeader, boolean showButtonEnabled, boolean showRoundHeader,
                               @Nullable SponsorBarViewModelTeaser sponsorBarViewModelTeaser,
                               @Nullable BannerConfigDataModel bannerConfigDataModel) {
        this.context = context;
        this.competition = competition;
        // The round header takes precedence: the date and group arguments are only applied when it
        // is off.
        this.displayRoundHeader = showRoundHeader;
        if (!displayRoundHeader) {
            this.displayDateHeader = showDateHeader;
            this.displayGroupHeader = showGroupHeader;
        }
        // Stored as 0 or 1 so that getItemCount can add it directly as the button slot.
        this.showButton = showButtonEnabled ? 1 : 0;
        this.sponsorBarViewModelTeaser = sponsorBarViewModelTeaser;

        // Both conditions must hold for the banner. Its view model is built once here and the same
        // teaser object is reused on every rebuild.
        if (bannerConfigDataModel != null && competition.showBannerAdvertising()) {
            UefaAdViewModel uefaAdViewModel = UefaAdViewModelImpl.forBanner(
                    bannerConfigDataModel.getAdUnitId(),
                    bannerConfigDataModel.getFirstbannerTargetingPos());
            this.adViewModelTeaser = new UefaAdViewModelTeaser(uefaAdViewModel);
        } else {
            this.adViewModelTeaser = null;
        }
    }

    // building item list with headers for dates, groups and matchday

    private List<BaseTeaser> addSegmentationHeader(List<MatchWrapper> dataList, boolean showDateHeader,
                                                   boolean showGroupHeaders, boolean showMatchDays) {
        // Formats in the app locale and the default time zone, so matches on the same local
        // calendar day get the same key, for example "3 March".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_HEADER_FORMAT, LanguageHelper.getLocale());
        List<HeaderTeaser> headerList = new ArrayList<>();
        // With both date and group headers on, matches are first bucketed per day. LinkedHashMap
        // keeps the days in the order they first appear, which is kickoff order after the sort in
        // buildItemList.
        if (showDateHeader && showGroupHeaders) {
            LinkedHashMap<String, List<MatchWrapper>> sortedMatches = new LinkedHashMap<>();
            for (MatchWrapper match : dataList) {
                if (match.getMatchDateTime() != null) {
                    String key = simpleDateFormat.format(match.getMatchDateTime());
                    if (sortedMatches.get(key) != null) {
                        sortedMatches.get(key).add(match);
                    } else {
                        List<MatchWrapper> value = new ArrayList<>();
                        value.add(match);
                        sortedMatches.put(key, value);
                    }
                }
            }

            // The caller's list is cleared and refilled in place, so matchWrapperList ends up in
            // the day-then-group order built below.
            dataList.clear();

            for (Map.Entry<String, List<MatchWrapper>> entry : sortedMatches.entrySet()) {
                Collections.sort(entry.getValue(), new Comparator<MatchWrapper>() {
                    @Override
                    public int compare(MatchWrapper o1, MatchWrapper o2) {
                        // Two grouped matches compare by group display name; a grouped match sorts
                        // before a groupless one; two groupless matches are equal.
                        // Collections.sort is stable, so equal matches keep their kickoff order.
                        if (o1.getGroupTeaser() != null && o2.getGroupTeaser() != null) {
                            String title1 = o1.getGroupTeaser().getDisplayName();
                            String title2 = o2.getGroupTeaser().getDisplayName();
                            return title1.compareTo(title2);
                        }
                        return o1.getGroupTeaser() != null ? -1 : (o2.getGroupTeaser() != null ? 1 : 0);
                    }
                });
                dataList.addAll(dataList.size(), entry.getValue());
            }
        }
        // For each match, every enabled header kind adds a header when its value differs from the
        // previous match's value. The header's position is the match's index in dataList. At a
        // shared index the headers are added in the order date, match day, group.
        if (showDateHeader || showMatchDays || showGroupHeaders) {
            // Starting from an empty string means a match whose value is also empty produces no
            // header, whether it comes first or follows another empty value.
            String headerDate = "";
            String headerDays = "";
            String headerGroupName = "";

            // Add header to a list at the position of the match
            for (int i = 0; i < dataList.size(); i++) {
                String date = dataList.get(i).getMatchDateTime() != null
                        ? simpleDateFormat.format(dataList.get(i).getMatchDateTime()) : "";
                String matchDay = "";
                if (dataList.get(i).getMatchDay() != null) {
                    if (dataList.get(i).getMatchDay().getDisplayName() != null) {
                        matchDay = dataList.get(i).getMatchDay().getDisplayName();
                    }
                }
                GroupDataModel group = dataList.get(i).getGroupTeaser();
                if (showDateHeader) {
                    headerDate = addHeader(headerDate, date, i, headerList);
                }
                if (showMatchDays) {
                    headerDays = addHeader(headerDays, matchDay, i, headerList);
                }
                // Group headers are only built under the DEFAULT filter.
                if (showGroupHeaders && activeFilter == FilterOption.Type.DEFAULT) {
                    headerGroupName = addGroupHeader(headerGroupName, group, i, headerList);
                }
            }
        }

        // A copy is taken so headers can be inserted without changing dataList.
        List<BaseTeaser> itemList = new ArrayList<>(dataList);

        // Inserting headers in the item list by respecting current offset
        int itemListOffset = 0;
        // headerList is in ascending position order. Each inserted header pushes later items down
        // by one, so itemListOffset counts the headers already inserted. For example, headers for
        // positions 0, 0 and 3 go in at indices 0, 1 and 5, which puts the last one directly above
        // the match that was at index 3.
        for (int i = 0; i < headerList.size(); i++) {
            HeaderTeaser previous = i > 0 ? headerList.get(i - 1) : null;
            HeaderTeaser header = headerList.get(i);
            HeaderTeaser next = i < headerList.size() - 1 ? headerList.get(i + 1) : null;

            // When two headers share a match position, the first becomes DOUBLE_TOP and the second
            // DOUBLE_BOTTOM. With three at one position, the middle one ends up DOUBLE_BOTTOM,
            // because the second check overrides the first.
            if (next != null && next.getPosition() == header.getPosition()) {
                header.setHeaderType(HeaderTeaser.HeaderType.DOUBLE_TOP);
            }
            if (previous != null && header.getPosition() == previous.getPosition()) {
                header.setHeaderType(HeaderTeaser.HeaderType.DOUBLE_BOTTOM);
            }
            itemList.add(header.getPosition() + itemListOffset, header);
            itemListOffset += 1;
        }
        return itemList;
    }

    /**
     * Returns the title now in effect, which the caller stores to compare against the next match.
     * A header is added only when the title changes.
     */
    private String addHeader(String theHeader, String dateTitle, int position, List<HeaderTeaser> headerList) {
        if (!TextUtils.equals(theHeader, dateTitle)) {
            theHeader = dateTitle;
            HeaderTeaser headerTeaser = new HeaderTeaser();
            headerTeaser.setTitle(theHeader);
            headerTeaser.setPosition(position);
            headerTeaser.setHeaderType(HeaderTeaser.HeaderType.SINGLE_GROUP);
            headerList.add(headerTeaser);
        }
        return theHeader;
    }

    /**
     * A null group leaves the current name unchanged. With groups A, none, A in a row, only one
     * header for A is produced.
     */
    private String addGroupHeader(String groupHeader, GroupDataModel group, int position,
                                  List<HeaderTeaser> headerList) {
        if (group != null) {
            if (!TextUtils.equals(groupHeader, group.getDisplayName())) {
                groupHeader = group.getDisplayName();
                GroupHeaderTeaser groupHeaderTeaser = new GroupHeaderTeaser();
                groupHeaderTeaser.setTitle(groupHeader);
                groupHeaderTeaser.setGroupTeaser(group);
                groupHeaderTeaser.setPosition(position);
                groupHeaderTeaser.setHeaderType(HeaderTeaser.HeaderType.SINGLE_GROUP);
                headerList.add(groupHeaderTeaser);
            }
        }
        return groupHeader;
    }

    /**
     * Counts only MatchWrapper items, not headers, and inserts the ad right after the fourth
     * match. For example, [H, m1, m2, H, m3, m4, m5] puts the ad at index 6. With fewer than four
     * matches, topPosition stays -1 and the ad goes at the end.
     */
    private void addLeaderBoard(@NonNull List<BaseTeaser> dataList) {
        if (adViewModelTeaser != null) {
            int matchCount = 0;
            int topPosition = -1;
            for (BaseTeaser baseTeaser : dataList) {
                if (baseTeaser instanceof MatchWrapper) {
                    matchCount++;
                }
                // the leaderboard ad goes right after the fourth match
                if (matchCount == 4) {
                    topPosition = dataList.indexOf(baseTeaser);
                    break;
                }
            }

            if (topPosition == -1) {
                dataList.add(dataList.size(), adViewModelTeaser);
            } else if (dataList.size() >= topPosition + 1) {
                dataList.add(topPosition + 1, adViewModelTeaser);
            } else {
                dataList.add(dataList.size(), adViewModelTeaser);
            }
        }
    }

    /**
     * Runs after addLeaderBoard, so the sponsor bar ends up at index 0. onMatchUpdated and
     * onBindViewHolder rely on this when they treat index 1 as the first row after it.
     */
    private void addPresentedBy(@NonNull List<BaseTeaser> dataList) {
        if (sponsorBarViewModelTeaser != null) {
            dataList.add(0, sponsorBarViewModelTeaser);
        }
    }

    /**
     * Sorts the passed list in place before building, which is why matchWrapperList order changes
     * with the filter.
     */
    private List<BaseTeaser> buildItemList(List<MatchWrapper> matchList) {
        if (activeFilter == FilterOption.Type.LIVE) {
            MatchWrapperHelper.sortForLiveFilter(matchList);
        } else {
            MatchWrapperHelper.sortByKickOffTime(matchList);
        }

        List<BaseTeaser> dataList;
        // Any non-DEFAULT filter, in practice LIVE, gets date headers only, whatever header flags
        // are configured.
        if (activeFilter == FilterOption.Type.DEFAULT) {
            if (displayDateHeader || displayMatchDayHeader || displayGroupHeader) {
                dataList = addSegmentationHeader(matchList, displayDateHeader, displayGroupHeader, displayMatchDayHeader);
            } else if (displayRoundHeader) {
                dataList = addRoundHeader(matchList);
            } else {
                dataList = new ArrayList<>(matchList);
            }
        } else {
            dataList = addSegmentationHeader(matchList, true, false, false);
        }
        addLeaderBoard(dataList);
        addPresentedBy(dataList);
        return dataList;
    }

    /**
     * Matches without a round are left out of the result. A round header is emitted whenever the
     * round name changes. Each match then gets a leg header carrying the leg name and, on the
     * right, the short date. The leg header is DOUBLE_BOTTOM when it sits directly under a new
     * round header.
     */
    private List<BaseTeaser> addRoundHeader(List<MatchWrapper> matchList) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_HEADER_FORMAT_SHORT, LanguageHelper.getLocale());
        String lastHeader = "";
        List<BaseTeaser> dataList = new ArrayList<>();

        for (MatchWrapper matchWrapper :  matchList) {
            if (matchWrapper.getRound() != null) {

                HeaderTeaser headerTeaserRound = null;
                String roundName = matchWrapper.getRound().getDisplayName();

                if (!lastHeader.equals(roundName)) {
                    lastHeader = roundName;
                    headerTeaserRound = new HeaderTeaser();
                    headerTeaserRound.setTitle(roundName);
                    headerTeaserRound.setHeaderType(HeaderTeaser.HeaderType.SINGLE_GROUP);
                    dataList.add(headerTeaserRound);
                }

                String matchName = legNameForMatch(context, matchWrapper);

                if (matchName != null) {
                    HeaderTeaser headerTeaser = new HeaderTeaser();
                    // When the leg name equals the round name, for example a FINAL round or a
                    // knock-out match without a leg number, the title is left unset so the round
                    // name is not shown twice; only the date appears.
                    if (!matchName.equals(lastHeader)) {
                        headerTeaser.setTitle(matchName);
                    }

                    String date = simpleDateFormat.format(matchWrapper.getMatchDateTime());
                    headerTeaser.setRightText(date);

                    if (headerTeaserRound != null) {
                        headerTeaser.setHeaderType(HeaderTeaser.HeaderType.DOUBLE_BOTTOM);
                    }

                    dataList.add(headerTeaser);
                }
                dataList.add(matchWrapper);
            }
        }
        return dataList;
    }

    /**
     * Returns the text that should be used as the leg name in round headers.
     */
    @Nullable
    public static String legNameForMatch(Context ctx, @Nullable MatchWrapper matchWrapper) {
        // A GROUP round gives the match day name. If the match has no match day, it falls through
        // to the knock-out rules: a FIRST leg gives the leg 1 string, any other non-null leg gives
        // the leg 2 string, and no leg gives the round name. FINAL gives the round name. A mode
        // not listed here, or a null context, match or round, returns null.
        if (ctx != null && matchWrapper != null && matchWrapper.getRound() != null) {
            RoundDataModel roundDataModel = matchWrapper.getRound();
            switch (roundDataModel.getMode()) {
                case GROUP:
                    if (matchWrapper.getMatchDay() != null) {
                        return matchWrapper.getMatchDay().getDisplayName();
                    }
                    // else: fallthrough
                case KNOCK_OUT:
                    if (matchWrapper.getLegNumber() != null) {
                        if (LegNumberModel.FIRST.equals(matchWrapper.getLegNumber())) {
                            return ctx.getString(R.string.core_lib_matchesdraws_tab_leg1);
                        } else {
                            return ctx.getString(R.string.core_lib_matchesdraws_tab_leg2);
                        }
                    }
                    return roundDataModel.getDisplayName();
                case FINAL:
                    return roundDataModel.getDisplayName();
            }
        }
        return null;
    }

    /**
     * Rebuilds through the animated setter and re-indexes the match positions. Unlike
     * setMatchWrapperList, it does not recompute filterOptionsAvailable.
     */
    private void setMatchWrapperListAnimated(List<MatchWrapper> matchList) {
        matchWrapperList = matchList;
        isDisplayingFixtures = false;
        setItemListAnimated(buildItemList(matchList));
        updateMatchPositionMap();
    }

    /**
     * Finds the match whose kickoff is closest to now in either direction, among matches with a
     * date and a match time. On ties the earlier list entry is kept. The result is an itemList
     * index, and 0 when no match qualifies.
     */
    public int getNearestMatchPosition() {
        Long duration = Long.MAX_VALUE;
        Calendar currentDate = Calendar.getInstance();
        Calendar matchDate = Calendar.getInstance();
        int index = -1;
        for (BaseTeaser baseTeaser:itemList) {
            if (baseTeaser instanceof MatchWrapper) {
                MatchWrapper matchWrapper = (MatchWrapper) baseTeaser;
                if (matchWrapper.getMatchDateTime() != null) {
                    if (matchWrapper.hasMatchTime()) {
                        matchDate.setTime(matchWrapper.getMatchDateTime());
                        Long timeDiff = Math.abs(matchDate.getTimeInMillis() - currentDate.getTimeInMillis());
                        if (timeDiff.compareTo(duration) < 0) {
                            duration = timeDiff;
                            index = itemList.indexOf(baseTeaser);
                        }
                    }
                }
            }
        }

        if (index == -1) {
            index = 0;
        } else {
            // With date headers, the match's day is formatted with the header pattern and the
            // header with that title is chosen. The loop does not stop at the first hit, so the
            // last equal title wins.
            if (displayDateHeader) {
                MatchWrapper nearestMatch = (MatchWrapper) itemList.get(index);
                String nearestMatchDate = new SimpleDateFormat(DATE_HEADER_FORMAT, LanguageHelper.getLocale()).format(nearestMatch.getMatchDateTime());
                for (BaseTeaser baseTeaser : itemList) {
                    if (baseTeaser instanceof HeaderTeaser) {
                        HeaderTeaser headerTeaser = (HeaderTeaser) baseTeaser;
                        if (nearestMatchDate.equals(headerTeaser.getTitle())) {
                            index = itemList.indexOf(baseTeaser);
                        }
                    }
                }
            } else {
                // determine if there is a header item above index
                int headerPosition;

                // Without date headers, a plain header up to two rows above the match is chosen,
                // checking two rows up first so that a double header yields its upper half. Group
                // headers report VIEW_TYPE_GROUP_HEADER and are not chosen here.
                if (index >= 2 && getItemViewType(index - 2) == VIEW_TYPE_HEAD) {
                    headerPosition = index - 2;
                } else if (index >= 1 && getItemViewType(index - 1) == VIEW_TYPE_HEAD) {
                    headerPosition = index - 1;
                } else {
                    return index;
                }

                index = headerPosition;
            }
        }

        return index;
    }

    @Override
    public void onMatchUpdated(@Nullable MatchWrapper matchWrapper) {
        if (isVisible && matchWrapper != null) {
            Integer position = matchIdPositionMap.get(matchWrapper.getId());
            if (position != null) {
                if (itemList.size() > position && itemList.get(position) != null && itemList.get(position) instanceof MatchWrapper) {
                    itemList.set(position, matchWrapper);
                    int adapterPosition = position + itemOffset;
                    if (layoutManager != null) {
                        if (layoutManager.findFirstVisibleItemPosition() <= adapterPosition && layoutManager.findLastVisibleItemPosition() >= adapterPosition) {
                            notifyItemChanged(adapterPosition);
                        }
                    }
                }
            }
            if (allowFiltering && matchWrapperList.indexOf(matchWrapper) != -1) {
                // The old and new availability are compared so that the button reacts only to
                // transitions. When options appear in DEFAULT, a button offers LIVE. When they
                // appear while already in LIVE, the header at the nearest match is refreshed and
                // the button is hidden. When they disappear in DEFAULT, the button is hidden.
                boolean buttonVisibilityChanged = filterOptionsAvailable != shouldDisplayFilteringOptions(matchWrapperList);
                filterOptionsAvailable = shouldDisplayFilteringOptions(matchWrapperList);

                if (filterButtonPresenter != null && buttonVisibilityChanged == true) {
                    if (filterOptionsAvailable) {
                        if (activeFilter == FilterOption.Type.DEFAULT) {
                            filterButtonPresenter.displayFilterButton(R.string.core_lib_matches_draws_filter_enable_hint, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onFilterChanged(FilterOption.Type.LIVE);
                                    filterButtonPresenter.hideFilterButton();
                                }
                            });
                        } else {
                            notifyItemChanged(getNearestMatchPosition());
                            filterButtonPresenter.hideFilterButton();
                        }
                    }
                    if (filterOptionsAvailable == false && activeFilter == FilterOption.Type.DEFAULT) {
                        filterButtonPresenter.hideFilterButton();
                    }
                }

                // A change in the number of live matches rebuilds the LIVE list. The first visible
                // position is read before the rebuild and scrolled back to afterwards so the list
                // does not jump.
                boolean liveMatchCountChanged = liveMatchCount != MatchWrapperHelper.liveMatchCount(matchWrapperList);
                liveMatchCount = MatchWrapperHelper.liveMatchCount(matchWrapperList);

                if (activeFilter == FilterOption.Type.LIVE && liveMatchCountChanged) {
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    setMatchWrapperListAnimated(matchWrapperList);

                    layoutManager.scrollToPosition(firstVisibleItemPosition);
                }

                // When the last live match ends and filtering is no longer offered, the first header
                // is refreshed to drop the filter options, and a button offers a return to the
                // default view. The wording depends on whether the round uses groups.
                if (liveMatchCountChanged && !filterOptionsAvailable && liveMatchCount == 0 && activeFilter == FilterOption.Type.LIVE) {
                    // The first row after an optional sponsor bar is the header that carries the
                    // filter chips in LIVE mode, so it is rebound to drop them.
                    notifyItemChanged(sponsorBarViewModelTeaser != null ? 1 : 0);
                    if (RoundModeModel.GROUP.equals(roundMode)) {
                        filterButtonPresenter.displayFilterButton(R.string.core_lib_matches_draws_filter_disable_hint, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onFilterChanged(FilterOption.Type.DEFAULT);
                                filterButtonPresenter.hideFilterButton();
                            }
                        });
                    } else {
                        filterButtonPresenter.displayFilterButton(R.string.core_lib_matches_draws_filter_disable_hint_no_groups, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onFilterChanged(FilterOption.Type.DEFAULT);
                                filterButtonPresenter.hideFilterButton();
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onMatchUpdateFailed(@Nullable String message) {

    }

    /**
     * Offers filtering only when it is enabled, at least three of today's matches have a match
     * time, and at least one match is live or suspended. For example, three timed matches today
     * with one live gives true; two timed matches today gives false.
     */
    private boolean shouldDisplayFilteringOptions(List<MatchWrapper> matchWrapperList) {
        if (!allowFiltering) {
            return false;
        }
        boolean hasLive = false;
        int todayMatchCount = 0;
        for (MatchWrapper matchWrapper : matchWrapperList) {
            if (DateTimeHelper.isToday(matchWrapper.getMatchDateTime()) && matchWrapper.hasMatchTime()) {
                todayMatchCount++;
            }
            if (matchWrapper.isLive() || matchWrapper.isSuspended()) {
                hasLive = true;
            }
        }
        if (todayMatchCount > 2 && hasLive) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps each match id to its itemList index, without itemOffset. For a duplicate id the first
     * index is kept. It has to run after every rebuild of itemList, or onMatchUpdated patches the
     * wrong rows.
     */
    private void updateMatchPositionMap() {
        matchIdPositionMap.clear();
        for (int i = 0; i < itemList.size(); i++) {
            BaseTeaser baseTeaser = itemList.get(i);
            if (baseTeaser instanceof MatchWrapper) {
                MatchWrapper matchWrapper = (MatchWrapper) baseTeaser;
                if (!matchIdPositionMap.containsKey(matchWrapper.getId())) {
                    matchIdPositionMap.put(matchWrapper.getId(), i);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        // The button slot has no entry in itemList (its index equals the list size), so it is
        // handled before the lookup.
        if (getItemViewType(position) == VIEW_TYPE_BUTTON) {
            ((ButtonViewHolder) holder).setupButton(holder.itemView.getContext().getString(R.string.core_lib_all_standings_button), view -> {
                 BaseActivity currentActivity = ContextHelper.getBaseActivity(view);
                 if (currentActivity != null) {
                     currentActivity.addContentFragment(new AllStandingsFragmentBuilder().build());
                 }
             }
            );
            return;
        }

        BaseTeaser baseTeaser = itemList.get(position - itemOffset);
        boolean useMatchCardPadding = false;
        if (baseTeaser instanceof MatchWrapper) {
            useMatchCardPadding = true;
            MatchCardViewHolder matchCardViewHolder = (MatchCardViewHolder) holder;
            MatchWrapper matchWrapper = (MatchWrapper) baseTeaser;
            // For matches not yet in a final state, the provider's latest copy is shown if it has
            // one; otherwise the list's own copy is used.
            boolean syncRequired = !matchWrapper.isFinished() && !matchWrapper.isAbandoned() && !matchWrapper.isPostponed() && !matchWrapper.isCancelled() && !matchWrapper.isUnknown();
                if (syncRequired) {
                    MatchWrapper matchDataModel = MatchProvider.with(matchCardViewHolder.itemView.getContext()).getMatchWrapper(matchWrapper.getId());
                    matchWrapper = matchDataModel != null ? matchDataModel : matchWrapper;
                }
            matchCardViewHolder.displayMatchWrapper(matchWrapper);
        } else if (baseTeaser instanceof GroupHeaderTeaser) {
            ((GroupHeaderViewHolder) holder).displayHeaderTeaser((GroupHeaderTeaser) baseTeaser);
        } else if (baseTeaser instanceof UefaAdViewModelTeaser) {
            useMatchCardPadding = true;
            UefaAdViewModelTeaser uefaAdViewModelTeaser = (UefaAdViewModelTeaser) baseTeaser;
            ((AdViewHolder) holder).bind(uefaAdViewModelTeaser.getViewModel());
        } else if (baseTeaser instanceof HeaderTeaser) {
            DayHeaderViewHolder dayHeaderViewHolder = (DayHeaderViewHolder) holder;
            dayHeaderViewHolder.displayHeaderTeaser((HeaderTeaser) baseTeaser);
            // Filter options go on one header only: the header at the nearest-match position in
            // DEFAULT mode, or the first item after the sponsor bar in LIVE mode.
            final boolean showLiveMatches = filterOptionsAvailable || (activeFilter == FilterOption.Type.LIVE && liveMatchCount > 0);
            // This check calls getNearestMatchPosition, which scans the whole list, every time a
            // header is bound in DEFAULT mode.
            final boolean groupMode = (activeFilter == FilterOption.Type.DEFAULT && getNearestMatchPosition() == position);
            final boolean liveMode = (activeFilter == FilterOption.Type.LIVE && position == (sponsorBarViewModelTeaser != null ? 1 : 0));
            if (showLiveMatches && (groupMode || liveMode)) {
                dayHeaderViewHolder.displayFilterOptions(this, buildFilterOptions(roundMode), activeFilter);
            }
        } else if (baseTeaser instanceof DateRange) {
            useMatchCardPadding = true;
            ((FixtureCardViewHolder) holder).display((DateRange) baseTeaser, hideFixtureMatchCount);
        } else if (baseTeaser instanceof SponsorBarViewModelTeaser) {
            SponsorBarViewModelTeaser sponsorBarViewModelTeaser = (SponsorBarViewModelTeaser) baseTeaser;
            ((PresentedByViewHolder) holder).bind(sponsorBarViewModelTeaser.getSponsorBarViewModel());
        }

        // Cards, ads and fixtures get outer padding based on their place in the full adapter, so
        // the first and last rows can differ from inner ones.
        if (useMatchCardPadding) {
            UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(), R.dimen.card_half_margin);
        }
    }

    @Override
    public int getItemCount() {
        if (isDisplayingFixtures) {
            return super.getItemCount();
        }
        // The button, when enabled, takes one extra slot after all itemList entries.
        return super.getItemCount() + showButton;
    }

    @Override
    public int getItemViewType(int position) {
        int adjustedPosition = position - itemOffset;

        // GroupHeaderTeaser is tested before HeaderTeaser because it is a HeaderTeaser subtype.
        // Anything not matched by a check, MatchWrapper included, is bound as a match card.
        if (adjustedPosition == itemList.size()) {
            return VIEW_TYPE_BUTTON;
        } else if (itemList.get(adjustedPosition) instanceof GroupHeaderTeaser) {
            return VIEW_TYPE_GROUP_HEADER;
        } else if (itemList.get(adjustedPosition) instanceof HeaderTeaser) {
            return VIEW_TYPE_HEAD;
        } else if (itemList.get(adjustedPosition) instanceof UefaAdViewModelTeaser) {
            return VIEW_TYPE_LEADERBOARD;
        } else if (itemList.get(adjustedPosition) instanceof DateRange) {
            return VIEW_TYPE_FIXTURE;
        } else if (itemList.get(adjustedPosition) instanceof SponsorBarViewModelTeaser) {
            return VIEW_TYPE_PRESENTED_BY;
        } else {
            return VIEW_TYPE_MATCH;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD) {
            return DayHeaderViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_GROUP_HEADER) {
            return GroupHeaderViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_BUTTON) {
            return ButtonViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_LEADERBOARD) {
            // The ad view is kept so that onPause, onResume and onDestroyView can reach it.
            AdViewHolder adViewHolder = AdViewHolder.create(parent);
            adView = adViewHolder.getAdView();
            return adViewHolder;
        } else if (viewType == VIEW_TYPE_FIXTURE) {
            return FixtureCardViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_MATCH) {
            return MatchCardViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_PRESENTED_BY) {
            return PresentedByViewHolder.create(parent);
        } else {
            return null;
        }
    }

    public void setLayoutManager(@Nullable LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Must equal the shift between RecyclerView positions and itemList indices, because both
     * binding and update notifications depend on it.
     */
    public void setItemOffset(int offset) {
        itemOffset = offset;
    }

    public boolean isManualOverride() {
        return manualOverride;
    }

    /**
     * Marks the choice as manual so the next setMatchWrapperList keeps it. It does not rebuild the
     * rows.
     */
    public void setActiveFilter(FilterOption.Type filter) {
        activeFilter = filter;
        manualOverride = true;
    }

    public FilterOption.Type getActiveFilter() {
        return activeFilter;
    }

    /**
     * The non-animated entry point. LIVE is switched on automatically only when filtering is
     * available and the user has not picked a filter, and only then is liveMatchCount refreshed.
     */
    public void setMatchWrapperList(@NonNull List<MatchWrapper> matchList) {
        matchWrapperList = matchList;
        isDisplayingFixtures = false;

        filterOptionsAvailable = shouldDisplayFilteringOptions(matchWrapperList);

        if (filterOptionsAvailable) {
            if (!manualOverride) {
                activeFilter = FilterOption.Type.LIVE;
                liveMatchCount = MatchWrapperHelper.liveMatchCount(matchWrapperList);
            }
        }
        setItemList(buildItemList(matchWrapperList));
        updateMatchPositionMap();
    }

    /**
     * With isVisible false, match updates are dropped; clearing the layout manager also stops the
     * on-screen checks until onResume provides one again.
     */
    public void onPause() {
        isVisible = false;
        if (adView != null) {
            adView.onPause();
        }
        layoutManager = null;
    }

    public void onResume(@Nullable LinearLayoutManager layoutManager) {
        isVisible = true;
        if (adView != null) {
            adView.onResume();
        }
        this.layoutManager = layoutManager;
    }

    /**
     * Releases the ad and forgets it; the next leaderboard holder created supplies a new one.
     */
    public void onDestroyView() {
        if (adView != null) {
            adView.onDestroyView();
            adView = null;
        }
    }

    /**
     * LIVE comes first. The DEFAULT label depends on whether the round uses groups or kickoff
     * order.
     */
    private List<FilterOption> buildFilterOptions(RoundModeModel roundMode) {
        List<FilterOption> options = new ArrayList<>();
        options.add(new FilterOption(FilterOption.Type.LIVE, R.string.core_lib_matches_draws_filter_live));
        if (RoundModeModel.GROUP.equals(roundMode)) {
            options.add(new FilterOption(FilterOption.Type.DEFAULT, R.string.core_lib_matches_draws_filter_default_group));
        } else {
            options.add(new FilterOption(FilterOption.Type.DEFAULT, R.string.core_lib_matches_draws_filter_default_kickoff));
        }
        return options;
    }

    /**
     * Must be called before setMatchWrapperList, because shouldDisplayFilteringOptions returns
     * false while allowFiltering is false.
     */
    public void setupForFiltering(RoundModeModel round, FilterButtonPresenter presenter) {
        roundMode = round;
        filterButtonPresenter = presenter;
        allowFiltering = true;
    }

    @Override
    public void onFilterChanged(FilterOption.Type filter) {
        // Selecting the filter already active does nothing. manualOverride becomes true only when
        // returning to DEFAULT while filtering is on offer, so the next data refresh will not
        // switch back to LIVE. Choosing LIVE clears it.
        if (activeFilter != filter) {
            activeFilter = filter;

            if (filterOptionsAvailable && activeFilter == FilterOption.Type.DEFAULT) {
                manualOverride = true;
            } else {
                manualOverride = false;
            }

            if (filterButtonPresenter != null) {
                filterButtonPresenter.hideFilterButton(); // always hide temporary filter button
            }
            setMatchWrapperListAnimated(matchWrapperList);

            // LIVE scrolls to the top. DEFAULT scrolls the nearest match, or its header, to the
            // top edge.
            if (activeFilter == FilterOption.Type.LIVE) {
                layoutManager.scrollToPosition(0);
            } else {
                int position = getNearestMatchPosition();
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    public void setDisplayMatchDayHeader(boolean displayMatchDayHeader) {
        this.displayMatchDayHeader = displayMatchDayHeader;
    }

    /**
     * Shows fixture date ranges under an optional sponsor bar, with no headers, ad or button. The
     * match position map is not rebuilt here.
     */
    public void setFixturesList(List<DateRange> fixtures, boolean hideMatchCount) {
        hideFixtureMatchCount = hideMatchCount;
        isDisplayingFixtures = true;
        List<BaseTeaser> dataList = new ArrayList<>();

        addPresentedBy(dataList);

        dataList.addAll(fixtures);
        setItemList(dataList);
    }

    /**
     * Implement this interface to display a message in a button.
     */
    public interface FilterButtonPresenter {
        /**
         * Displays a button with the given message.
         * @param messageResource the message to be displayed
         * @param onClickListener the listener that is run when the button is clicked
         */
        void displayFilterButton(@StringRes int messageResource, View.OnClickListener onClickListener);

        /**
         * Hides a visible button.
         */
        void hideFilterButton();
    }
}
