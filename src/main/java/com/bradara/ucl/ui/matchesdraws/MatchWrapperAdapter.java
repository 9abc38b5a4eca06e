/*
 * Shows a scrolling list of football matches or fixtures, mixed with header rows, an optional ad
 * banner and an optional trailing button. Callers hand in match wrappers; buildItemList sorts
 * them, inserts date, match-day, group or round headers and the ad, and the resulting list drives
 * view-type selection and binding. While binding, matches that are still in play are swapped for
 * cached copies or refreshed through MatchProvider, and each refreshed match comes back through
 * onMatchUpdated, which patches the row in place. A live/default filter is switched from a header
 * row or a presenter-supplied button, and each switch rebuilds the list with animation and
 * scrolls.
 */
package com.bradara.ucl.ui.matchesdraws;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.BaseTeaser;
import com.bradara.ucl.rest.model.Fixture;
import com.bradara.ucl.rest.model.GroupTeaser;
import com.bradara.ucl.rest.model.HeaderTeaser;
import com.bradara.ucl.rest.model.Round;
import com.bradara.ucl.ui.adapter.AnimatedAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.card.FixtureCardViewHolder;
import com.bradara.ucl.ui.card.MatchCardViewHolder;
import com.bradara.ucl.ui.draw.detail.ButtonViewHolder;
import com.bradara.ucl.ui.helper.DateTimeHelper;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.matchesdraws.FilterOption.Type;
import com.bradara.ucl.ui.standings.AllStandingsFragmentBuilder;
import com.bradara.ucl.ui.view.ad.AdViewHolder;
import com.bradara.ucl.ui.view.ad.LeaderBoard;
import com.bradara.ucl.ui.view.ad.UefaAdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Rows are the adapter's itemList, shifted by itemOffset; when showing matches, one extra button
 * row may follow the last item. The adapter is also the listener for match refreshes and for
 * filter taps from day-header rows.
 */
public class MatchWrapperAdapter extends AnimatedAdapter<BaseTeaser, BaseViewHolder> implements MatchProvider.Listener, DayHeaderViewHolder.OnFilterChangedListener {


    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    private static final int VIEW_TYPE_HEAD = 0;
    private static final int VIEW_TYPE_MATCH = 1;
    private static final int VIEW_TYPE_BUTTON = 2;
    private static final int VIEW_TYPE_GROUP_HEADER = 3;
    private static final int VIEW_TYPE_LEADERBOARD = 4;
    private static final int VIEW_TYPE_FIXTURE = 5;

    /**
     * Long date pattern used for segmentation headers and for matching a header title in
     * getNearestMatchPosition, so both places must use the same pattern.
     */
    private static final String DATE_HEADER_FORMAT = "d MMMM";

    private static final String DATE_HEADER_FORMAT_SHORT = "d MMM";

    /**
     * Held as 1 or 0 so getItemCount can simply add it to the item count.
     */
    private final int showButton;
    /**
     * Number of match rows after which the leaderboard is inserted; -1 disables the ad.
     */
    private final int adPosition;

    private final Context context;
    private UefaAdView adView;
    private Round.Mode roundMode;
    private FilterButtonPresenter filterButtonPresenter;
    private LinearLayoutManager layoutManager;
    private LeaderBoard leaderBoard;
    private final int adUnitResourceId;
    private boolean displayDateHeader = false;
    private boolean displayGroupHeader = false;
    private boolean displayMatchDayHeader = false;
    private boolean displayRoundHeader = false;

    private boolean allowFiltering = false;
    private int itemOffset = 0;
    /**
     * Maps a match id to the first itemList index holding that match, so onMatchUpdated can
     * replace a row without searching; rebuilt after every match list change.
     */
    private Map<String, Integer> matchIdPositionMap = new HashMap<>();
    private List<MatchWrapper> matchWrapperList = new ArrayList<>();
    private int liveMatchCount = 0;
    private boolean isDisplayingFixtures = false;
    private boolean hideFixtureMatchCount = false;
    private boolean filterOptionsAvailable = false;
    /**
     * DEFAULT shows the configured headers; LIVE reorders for live matches and segments by date
     * only.
     */
    private Type activeFilter = Type.DEFAULT;
    /**
     * Set when the user or caller picks a filter explicitly, which stops setMatchWrapperList from
     * forcing the LIVE filter on the next data load.
     */
    private boolean manualOverride = false;
    /**
     * Cleared in onPause so asynchronous match updates are dropped while the screen is hidden.
     */
    private boolean isVisible = true;

    public MatchWrapperAdapter(Context context, boolean showButtonEnabled) {
        // The -1 ad unit and position disable the leaderboard, and all header flags are off.
        this(context, showButtonEnabled, false, false, false, -1, -1);
    }

    public MatchWrapperAdapter(Context context, boolean displayDateHeader, boolean displayGroupHeader, boolean showButtonEnabled, boolean displayRoundHeader, int adUnitResourceId, int adPosition) {
        this.context = context;
        this.displayRoundHeader = displayRoundHeader;
        // Round headers replace date and group headers; when round headers are on, those two flags
        // keep their default of false regardless of the arguments.
        if (!this.displayRoundHeader) {
            this.displayDateHeader = displayDateHeader;
            this.displayGroupHeader = displayGroupHeader;
        }
        this.showButton = showButtonEnabled ? 1 : 0;
        this.adUnitResourceId = adUnitResourceId;
        this.adPosition = adPosition;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Filtering stays off unless this is called; roundMode picks the wording of the default filter
     * option and of the hint button.
     */
    public void setupForFiltering(Round.Mode roundMode, FilterButtonPresenter filterButtonPresenter) {
        this.roundMode = roundMode;
        this.filterButtonPresenter = filterButtonPresenter;
        allowFiltering = true;
    }

    public void setItemOffset(int itemOffset) {
        this.itemOffset = itemOffset;
    }

    public void setDisplayMatchDayHeader(boolean displayMatchDayHeader) {
        this.displayMatchDayHeader = displayMatchDayHeader;
    }


    public FilterOption.Type getActiveFilter() {
        return activeFilter;
    }

    public boolean isManualOverride() {
        return manualOverride;
    }

    /**
     * Counts as a manual choice, so later data loads keep this filter.
     */
    public void setActiveFilter(FilterOption.Type activeFilter) {
        this.activeFilter = activeFilter;
        manualOverride = true;
    }

    public void onPause() {
        isVisible = false;
        if (adView != null) {
            adView.onPause();
        }
    }

    public void onResume() {
        isVisible = true;
        if (adView != null) {
            adView.onResume();
        }
    }

    public void onDestroyView() {
        if (adView != null) {
            adView.onDestroyView();
        }
    }

    /**
     * Replaces the list without animation and decides whether filtering is offered. When it is and
     * no manual choice exists, the LIVE filter is forced and the live count captured. For example,
     * four matches today with one live gives LIVE. The position map is rebuilt last because it
     * reads the new itemList.
     */
    public void setMatchWrapperList(List<MatchWrapper> matchWrapperList) {
        this.matchWrapperList = matchWrapperList;
        isDisplayingFixtures = false;
        filterOptionsAvailable = shouldDisplayFilteringOptions(matchWrapperList);
        if (filterOptionsAvailable && !manualOverride) {
            activeFilter = Type.LIVE;
            liveMatchCount = MatchWrapper.liveMatchCount(this.matchWrapperList);
        }
        setItemList(buildItemList(this.matchWrapperList));
        updateMatchPositionMap();
    }

    /**
     * Used for refreshes after a filter change or a live-count change; it leaves filter
     * availability and the live count to the caller.
     */
    private void setMatchWrapperListAnimated(List<MatchWrapper> matchWrapperList) {
        this.matchWrapperList = matchWrapperList;
        isDisplayingFixtures = false;
        setItemListAnimated(buildItemList(this.matchWrapperList));
        updateMatchPositionMap();
    }

    /**
     * Fixtures are shown as they come, with no headers or ad, and the flag set here drops the
     * button row from getItemCount. The match position map is not rebuilt.
     */
    public void setFixturesList(List<Fixture> fixtureList, boolean hideFixtureMatchCount) {
        this.hideFixtureMatchCount = hideFixtureMatchCount;
        isDisplayingFixtures = true;
        List<BaseTeaser> fixtureWrapperList = new ArrayList<>();
        fixtureWrapperList.addAll(fixtureList);
        setItemList(fixtureWrapperList);
    }

    /**
     * Sorting happens before headers are inserted because header logic only looks at neighbouring
     * matches. An explicit filter other than DEFAULT always segments by date alone.
     */
    private List<BaseTeaser> buildItemList(List<MatchWrapper> matchWrapperList) {
        if (activeFilter == Type.LIVE) {
            MatchWrapper.sortForLiveFilter(matchWrapperList);
        } else {
            MatchWrapper.sortByKickOffTime(matchWrapperList);
        }

        List<BaseTeaser> result;
        if (activeFilter == Type.DEFAULT) {
            if (displayDateHeader || displayMatchDayHeader || displayGroupHeader) {
                result = addSegmentationHeader(matchWrapperList, displayDateHeader, displayGroupHeader, displayMatchDayHeader);
            } else if (displayRoundHeader) {
                result = addRoundHeader(matchWrapperList);
            } else {
                result = new ArrayList<>(matchWrapperList);
            }
        } else {
            result = addSegmentationHeader(matchWrapperList, true, false, false);
        }

        // The leaderboard object is created once and reused on every rebuild.
        if (adUnitResourceId != -1 && adPosition != -1) {
            if (leaderBoard == null) {
                leaderBoard = LeaderBoard.create(adUnitResourceId, R.string.banner_pos_top);
            }
            addLeaderBoard(result);
        }
        return result;
    }

    /**
     * Walks matches in order, adding a stage header whenever the round name changes. It also adds
     * a leg header before every match that has a leg name. Example: two knock-out matches of one
     * round, legs 1 and 2, give stage, leg 1, match, leg 2, match. Only the first leg header is
     * DOUBLE_BOTTOM, paired with the stage header just above it.
     */
    private List<BaseTeaser> addRoundHeader(List<MatchWrapper> matchWrapperList) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_HEADER_FORMAT_SHORT, Locale.getDefault());
        String stageTitle;
        String legTitle;
        List<BaseTeaser> resultList = new ArrayList<>();
        stageTitle = "";
        for (MatchWrapper match : matchWrapperList) {
            String stage = match.getRound().getName();
            HeaderTeaser stageHeader = null;
            if (!stageTitle.equals(stage)) {
                stageHeader = new HeaderTeaser();
                stageHeader.setTitle(stage);
                stageHeader.setHeaderType(HeaderTeaser.HeaderType.SINGLE_GROUP);
                resultList.add(stageHeader);
                stageTitle = stage;
            }

            String leg = legNameForMatch(context, match);
            if (leg != null) {
                HeaderTeaser legHeader = new HeaderTeaser();
                // A leg name equal to the stage name, as legNameForMatch returns for a final,
                // leaves the leg header with only the date text.
                if (!leg.equals(stageTitle)) {
                    legHeader.setTitle(leg);
                }
                legHeader.setRightText(simpleDateFormat.format(match.getMatchDateTime()));
                if (stageHeader != null) {
                    legHeader.setHeaderType(HeaderTeaser.HeaderType.DOUBLE_BOTTOM);
                }
                resultList.add(legHeader);
            }
            resultList.add(match);
        }
        return resultList;
    }

    /**
     * Returns null when any input is missing or the mode is unhandled, and the caller then adds no
     * leg header. The cases have no breaks: a group match without a match day drops into the
     * knock-out leg check, and a match without a leg number drops through to return the round
     * name.
     */
    private static String legNameForMatch(Context context, MatchWrapper match) {
        if (context == null || match == null || match.getRound() == null) return null;
        Round round = match.getRound();
        switch (round.getMode()) {
            case GROUP:
                if (match.getMatchDay() != null) {
                    return match.getMatchDay().getDisplayName();
                }
            case KNOCK_OUT:
                if (match.getLegNumber() != null) {
                    // Any leg number other than 1 is labelled as the second leg.
                    return match.getLegNumber().equals(1) ? context.getString(R.string.matchesdraws_tab_leg1) : context.getString(R.string.matchesdraws_tab_leg2);
                }
            case FINAL:
                return round.getName();
            default:
                return null;
        }
    }

    /**
     * Only MatchWrapper rows are mapped, and a repeated id keeps its first index because of the
     * containsKey check.
     */
    private void updateMatchPositionMap() {
        matchIdPositionMap.clear();
        for (int i = 0; i < itemList.size(); i++) {
            BaseTeaser baseTeaser = itemList.get(i);
            if (baseTeaser instanceof MatchWrapper && !matchIdPositionMap.containsKey(baseTeaser.getId())) {
                matchIdPositionMap.put(baseTeaser.getId(), i);
            }
        }
    }

    /**
     * Two passes. First, headers are collected with the index of the match they precede, where a
     * date and a group header can share one index. Then the headers are inserted into a copy of
     * the match list, with delta shifting each index by the number of headers already placed.
     */
    private List<BaseTeaser> addSegmentationHeader(List<MatchWrapper> matchWrapperList, boolean displayDateHeader, boolean displayGroupHeader, boolean displayMatchDayHeader) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_HEADER_FORMAT, Locale.getDefault());

        List<HeaderTeaser> headerList = new ArrayList<>();

        //group matches by date, sorted by group name within each date
        String dateTitle = "";
        String matchDayTitle = "";
        String groupTitle;
        // With both date and group headers, the matches are regrouped by formatted date in
        // first-seen order and sorted by group name within each date. The caller's list is cleared
        // and refilled in this order. Matches without a kick-off time go into no bucket, so they
        // are dropped from the rebuilt list.
        if (displayDateHeader && displayGroupHeader) {
            Map<String, List<MatchWrapper>> matchMap = new LinkedHashMap<>();
            List<MatchWrapper> matchesForDate;
            for (MatchWrapper item : matchWrapperList) {
                if (item.getMatchDateTime() != null) {
                    String date = simpleDateFormat.format(item.getMatchDateTime());

                    if (matchMap.get(date) != null) {
                        matchesForDate = matchMap.get(date);
                        matchesForDate.add(item);
                    } else {
                        matchesForDate = new ArrayList<>();
                        matchesForDate.add(item);
                        matchMap.put(date, matchesForDate);
                    }
                }
            }
            matchWrapperList.clear();
            for (Map.Entry<String, List<MatchWrapper>> entry : matchMap.entrySet()) {
                Collections.sort(entry.getValue(), new Comparator<MatchWrapper>() {
                    @Override
                    public int compare(MatchWrapper lhs, MatchWrapper rhs) {
                        // Returns 0 when either match has no group, and Collections.sort is
                        // stable, so such matches keep their original order.
                        return lhs.getGroupTeaser() != null && rhs.getGroupTeaser() != null
                                ? lhs.getGroupTeaser().getName().compareTo(rhs.getGroupTeaser().getName()) : 0;
                    }
                });
                matchWrapperList.addAll(matchWrapperList.size(), entry.getValue());
            }
        }

        GroupTeaser groupTeaser;
        String groupTitleGroup = "";

        if (displayDateHeader || displayMatchDayHeader || displayGroupHeader) {
            // Headers are checked in the fixed order date, match day, group, so when several
            // change at one match they sit in that order above it.
            for (int i = 0; i < matchWrapperList.size(); i++) {
                String date = matchWrapperList.get(i).getMatchDateTime() != null
                        ? simpleDateFormat.format(matchWrapperList.get(i).getMatchDateTime()) : "";

                String matchDay = "";
                if (matchWrapperList.get(i).getMatchDay() != null) {
                    matchDay = matchWrapperList.get(i).getMatchDay().getDisplayName();
                }

                groupTeaser = matchWrapperList.get(i).getGroupTeaser();

                if (displayDateHeader) {
                    dateTitle = addHeader(dateTitle, date, i, headerList);
                }
                if (displayMatchDayHeader) {
                    matchDayTitle = addHeader(matchDayTitle, matchDay, i, headerList);
                }
                // Group headers are only added under the DEFAULT filter, so the LIVE view never
                // shows them.
                if (displayGroupHeader && activeFilter == Type.DEFAULT) {
                    groupTitle = addGroupHeader(groupTitleGroup, groupTeaser, i, headerList);
                    groupTitleGroup = groupTitle;
                }
            }
        }

        List<BaseTeaser> matchesAndHeaderCombinedList = new ArrayList<>(matchWrapperList);

        HeaderTeaser header;
        HeaderTeaser previousHeader;
        HeaderTeaser nextHeader;
        int delta = 0;
        for (int i = 0; i < headerList.size(); i++) {
            previousHeader = null;
            if (i > 0) {
                previousHeader = headerList.get(i - 1);
            }
            header = headerList.get(i);
            nextHeader = null;
            if (i < headerList.size() - 1) {
                nextHeader = headerList.get(i + 1);
            }

            // Consecutive headers at one index are styled as a pair: the first becomes DOUBLE_TOP
            // and the second DOUBLE_BOTTOM. In a run of three, the middle one ends up
            // DOUBLE_BOTTOM, because the second check runs after the first.
            if (nextHeader != null && nextHeader.getPosition() == header.getPosition()) {
                header.setHeaderType(HeaderTeaser.HeaderType.DOUBLE_TOP);
            }

            if (previousHeader != null && header.getPosition() == previousHeader.getPosition()) {
                header.setHeaderType(HeaderTeaser.HeaderType.DOUBLE_BOTTOM);
            }

            // Example: headers at indices 0, 0 and 2 over four matches are inserted at 0, 1 and 4,
            // giving header, header, match, match, header, match, match.
            matchesAndHeaderCombinedList.add(header.getPosition() + delta, header);
            delta++;
        }
        return matchesAndHeaderCombinedList;
    }

    /**
     * Returns the title to compare against next time; a header is recorded only when the value
     * differs from the previous one.
     */
    private String addHeader(String oldTitle, String title, int i, List<HeaderTeaser> list) {
        if (!TextUtils.equals(oldTitle, title)) {
            HeaderTeaser header = new HeaderTeaser();
            header.setTitle(title);
            header.setPosition(i);
            header.setHeaderType(HeaderTeaser.HeaderType.SINGLE_GROUP);

            list.add(header);
            oldTitle = title;
        }
        return oldTitle;
    }

    /**
     * A match without a group adds no header and leaves the tracked title unchanged, so a later
     * match of the same group still gets none.
     */
    private String addGroupHeader(String oldTitle, GroupTeaser teaser, int i, List<HeaderTeaser> list) {
        if (teaser != null && !TextUtils.equals(oldTitle, teaser.getName())) {
            oldTitle = teaser.getName();
            GroupHeaderTeaser header = new GroupHeaderTeaser();
            header.setTitle(oldTitle);
            header.setGroupTeaser(teaser);
            header.setPosition(i);
            header.setHeaderType(HeaderTeaser.HeaderType.SINGLE_GROUP);

            list.add(header);
        }
        return oldTitle;
    }

    /**
     * Counts match rows and places the ad right after the adPosition-th one. Example: with
     * adPosition 2 and rows header, match, match, header, the ad goes to index 3. With fewer
     * matches than adPosition, the ad is appended at the end.
     */
    private void addLeaderBoard(List<BaseTeaser> itemList) {
        if (leaderBoard == null || adPosition == -1) {
            return;
        }
        int count = 0;
        int index = -1;

        for (BaseTeaser teaser : itemList) {
            if (teaser instanceof MatchWrapper) {
                count++;
            }
            if (count == adPosition) {
                index = itemList.indexOf(teaser);
                break;
            }
        }
        if (index == -1) {
            itemList.add(itemList.size(), leaderBoard);
        } else {
            if (itemList.size() >= index + 1) {
                itemList.add(++index, leaderBoard);
            } else {
                itemList.add(itemList.size(), leaderBoard);
            }
        }
    }

    /**
     * Returns true only when filtering was set up, at least three matches fall on today, and at
     * least one match is live or suspended.
     */
    private boolean shouldDisplayFilteringOptions(List<MatchWrapper> matchWrapperList) {
        if (!allowFiltering) {
            return false;
        }

        //filtering options should be available if more than 2 matches are today
        //and if at least 1 match is live or suspended
        int matchesToday = 0;
        boolean liveMatch = false;
        for (MatchWrapper match : matchWrapperList) {
            if (DateTimeHelper.isToday(match.getMatchDateTime())) {
                ++matchesToday;
            }
            liveMatch = liveMatch || match.isLive() || match.isSuspended();
        }

        return matchesToday > 2 && liveMatch;
    }

    /**
     * LIVE always comes first; the label of the default option depends on whether the round is a
     * group stage.
     */
    private List<FilterOption> buildFilterOptions(Round.Mode roundMode) {
        List<FilterOption> filterOptions = new ArrayList<>();
        filterOptions.add(new FilterOption(Type.LIVE, R.string.matches_draws_filter_live));
        if (roundMode.equals(Round.Mode.GROUP)) {
            filterOptions.add(new FilterOption(Type.DEFAULT, R.string.matches_draws_filter_default_group));
        } else {
            filterOptions.add(new FilterOption(Type.DEFAULT, R.string.matches_draws_filter_default_kickoff));
        }
        return filterOptions;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD) {
            return DayHeaderViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_GROUP_HEADER) {
            return GroupHeaderViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_BUTTON) {
            return ButtonViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_LEADERBOARD) {
            // Only the latest ad holder's view is kept, and it is the one that gets the pause,
            // resume and destroy calls.
            AdViewHolder viewHolder = AdViewHolder.create(parent);
            adView = viewHolder.getAdView();
            return viewHolder;
        } else if (viewType == VIEW_TYPE_FIXTURE) {
            return FixtureCardViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_MATCH) {
            return MatchCardViewHolder.create(parent);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, final int position) {
        boolean adjustMargin = false;
        // The button row sits past the end of itemList, so it must be handled before indexing into
        // the list.
        if (getItemViewType(position) == VIEW_TYPE_BUTTON) {
            AllStandingsFragmentBuilder fragmentBuilder = new AllStandingsFragmentBuilder();
            ((ButtonViewHolder) viewHolder).setupButton(viewHolder.itemView.getContext().getString(R.string.all_standings_button), fragmentBuilder.build());
        } else {
            BaseTeaser baseTeaser = itemList.get(position - itemOffset);

            if (baseTeaser instanceof MatchWrapper) {
                MatchCardViewHolder matchCardViewHolder = (MatchCardViewHolder) viewHolder;
                MatchWrapper selectedMatchTeaser = (MatchWrapper) baseTeaser;

                // Matches in a final or unknown state are bound as stored and never refreshed.
                if (selectedMatchTeaser.isFinished() || selectedMatchTeaser.isAbandoned() ||
                        selectedMatchTeaser.isPostponed() || selectedMatchTeaser.isCancelled() ||
                        selectedMatchTeaser.isUnknown()) {
                    //Display the match object that we have already got
                } else {
                    // A cached copy from MatchProvider is preferred when it carries detail.
                    // Otherwise a refresh is requested for any match that has started or that
                    // reports it needs updating, and the result arrives in onMatchUpdated.
                    MatchWrapper storedMatchWrapper = MatchProvider.with(matchCardViewHolder.itemView.getContext()).getMatchWrapper(selectedMatchTeaser.getId());
                    if (storedMatchWrapper != null && storedMatchWrapper.getMatchDetail() != null) {
                        selectedMatchTeaser = storedMatchWrapper;
                    } else if (!selectedMatchTeaser.isUpcoming() || selectedMatchTeaser.shouldBeUpdated()) {
                        MatchProvider.with(matchCardViewHolder.itemView.getContext()).updateMatch(selectedMatchTeaser, this);
                    }
                }

                matchCardViewHolder.displayMatchWrapper(selectedMatchTeaser);
                adjustMargin = true;

            } else if (baseTeaser instanceof GroupHeaderTeaser) {
                GroupHeaderViewHolder groupHeaderViewHolder = (GroupHeaderViewHolder) viewHolder;
                groupHeaderViewHolder.displayHeaderTeaser((GroupHeaderTeaser) baseTeaser);
            } else if (baseTeaser instanceof LeaderBoard) {
                AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
                adViewHolder.displayAd((LeaderBoard) baseTeaser);
                adjustMargin = true;
            } else if (baseTeaser instanceof HeaderTeaser) {
                DayHeaderViewHolder headerViewHolder = (DayHeaderViewHolder) viewHolder;
                headerViewHolder.displayHeaderTeaser((HeaderTeaser) baseTeaser);
                // The filter chips go on one header only: under DEFAULT, the header at the
                // nearest-match position; under LIVE, the row at adapter position 0. They are
                // shown when filtering is available, or while LIVE still has live matches.
                if ((filterOptionsAvailable || (activeFilter == Type.LIVE && liveMatchCount > 0))
                        && ((activeFilter == Type.DEFAULT && getNearestMatchPosition() == position)
                        || (activeFilter == Type.LIVE && position == 0))) {
                    headerViewHolder.displayFilterOptions(this, buildFilterOptions(roundMode), activeFilter);
                }
            } else if (baseTeaser instanceof Fixture) {
                FixtureCardViewHolder viewHolderWithFixture = (FixtureCardViewHolder) viewHolder;
                viewHolderWithFixture.display((Fixture) baseTeaser, hideFixtureMatchCount);
                adjustMargin = true;
            }

            // Only card-like rows (matches, fixtures, ads) get position-based padding; headers
            // keep their layout.
            if (adjustMargin) {
                UiHelper.adjustPaddingBasedOnPosition(viewHolder.itemView, position, getItemCount(), R.dimen.card_half_margin);
            }
        }
    }

    @Override
    public int getItemCount() {
        // While fixtures are shown, the trailing button row is never counted.
        return isDisplayingFixtures ? super.getItemCount() : super.getItemCount() + showButton;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is mapped into itemList, and the index one past its end is the button row.
        position = position - itemOffset;
        if (position == itemList.size()) {
            return VIEW_TYPE_BUTTON;
        } else if (itemList.get(position) instanceof GroupHeaderTeaser) {
            return VIEW_TYPE_GROUP_HEADER;
        } else if (itemList.get(position) instanceof HeaderTeaser) {
            return VIEW_TYPE_HEAD;
        } else if (itemList.get(position) instanceof LeaderBoard) {
            return VIEW_TYPE_LEADERBOARD;
        } else if (itemList.get(position) instanceof Fixture) {
            return VIEW_TYPE_FIXTURE;
        } else {
            return VIEW_TYPE_MATCH;
        }
    }

    /**
     * Called by MatchProvider after a refresh requested during binding. It updates the shown row,
     * the backing list, filter availability and the live count, and may rebuild the list.
     */
    @Override
    public void onMatchUpdated(final MatchWrapper match) {
        if (!isVisible) {
            return;
        }

        if (match != null) {
            Integer indexOfUpdatedMatch = matchIdPositionMap.get(match.getId());

            // The index from the map is checked against the current list, which may have changed
            // since the refresh was requested.
            if (indexOfUpdatedMatch != null && itemList.size() > indexOfUpdatedMatch
                    && itemList.get(indexOfUpdatedMatch) != null && itemList.get(indexOfUpdatedMatch) instanceof MatchWrapper) {
                itemList.set(indexOfUpdatedMatch, match);
                // The change is only announced when the index lies between layoutManager.l() and
                // layoutManager.n().
                if (layoutManager != null && layoutManager.l() <= indexOfUpdatedMatch && layoutManager.n() >= indexOfUpdatedMatch) {
                    notifyItemChanged(indexOfUpdatedMatch);
                }
            }

            // Every backing entry with the same id is replaced, so the next rebuild uses fresh
            // data.
            for (int i = 0; i < matchWrapperList.size(); i++) {
                if (matchWrapperList.get(i) != null && TextUtils.equals(matchWrapperList.get(i).getId(), match.getId())) {
                    matchWrapperList.set(i, match);
                }
            }

            // The filter logic only runs when the updated match is in the backing list, which the
            // loop above ensures for any known id.
            if (allowFiltering && matchWrapperList.indexOf(match) != -1) {
                boolean displayFilteringOptionsChanged =
                        filterOptionsAvailable != shouldDisplayFilteringOptions(matchWrapperList);
                filterOptionsAvailable = shouldDisplayFilteringOptions(matchWrapperList);
                // The presenter is only touched when availability flips. Turning on under DEFAULT
                // offers a button to switch to LIVE; turning on under LIVE refreshes the header
                // carrying the chips and hides the button. Turning off under DEFAULT hides the
                // button.
                if (filterButtonPresenter != null && displayFilteringOptionsChanged) {
                    if (filterOptionsAvailable) {
                        if (activeFilter == Type.DEFAULT) {
                            filterButtonPresenter.displayFilterButton(R.string.matches_draws_filter_enable_hint, new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onFilterChanged(Type.LIVE);
                                    filterButtonPresenter.hideFilterButton();
                                }
                            });
                        } else {
                            notifyItemChanged(getNearestMatchPosition());
                            filterButtonPresenter.hideFilterButton();
                        }
                    }
                    if (!filterOptionsAvailable && activeFilter == Type.DEFAULT) {
                        filterButtonPresenter.hideFilterButton();
                    }
                }

                // The count is compared before it is overwritten, so the change can be detected
                // once.
                boolean liveMatchCountChanged = liveMatchCount != MatchWrapper.liveMatchCount(matchWrapperList);
                liveMatchCount = MatchWrapper.liveMatchCount(matchWrapperList);

                // Under LIVE, a change in live matches reorders the list, so it is rebuilt with
                // animation. layoutManager.l() is read before the rebuild and passed to
                // layoutManager.e() after it.
                if (activeFilter == Type.LIVE && liveMatchCountChanged) {
                    int firstVisiblePosition = layoutManager.l();
                    setMatchWrapperListAnimated(matchWrapperList);
                    layoutManager.e(firstVisiblePosition);
                }

                // When the last live match ends and filtering is no longer offered while LIVE is
                // active, row 0 is refreshed and a button is offered to return to the default
                // view. Its wording depends on whether the round has groups.
                if (liveMatchCountChanged && !filterOptionsAvailable
                        && liveMatchCount == 0 && activeFilter == Type.LIVE) {
                    notifyItemChanged(0);
                    if (roundMode.equals(Round.Mode.GROUP)) {
                        filterButtonPresenter.displayFilterButton(R.string.matches_draws_filter_disable_hint, new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onFilterChanged(Type.DEFAULT);
                                filterButtonPresenter.hideFilterButton();
                            }
                        });
                    } else {
                        filterButtonPresenter.displayFilterButton(R.string.matches_draws_filter_disable_hint_no_groups, new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onFilterChanged(Type.DEFAULT);
                                filterButtonPresenter.hideFilterButton();
                            }
                        });
                    }
                }
            }

        }
    }

    @Override
    public void onMatchUpdateFailed(String match) { }


    @Override
    public void onFilterChanged(Type type) {
        if (activeFilter == type) {
            return;
        }

        activeFilter = type;

        if (filterOptionsAvailable && activeFilter == Type.DEFAULT) {
            manualOverride = true;
        } else {
            manualOverride = false;
        }
        if (filterButtonPresenter != null) {
            filterButtonPresenter.hideFilterButton();
        }

        // The list is rebuilt before scrolling, because the scroll target is computed from the new
        // itemList.
        setMatchWrapperListAnimated(matchWrapperList);

        if (activeFilter == Type.LIVE) {
            layoutManager.e(0);
        } else {
            layoutManager.b(getNearestMatchPosition(), 0);
        }
    }

    /**
     * Finds the match whose kick-off is closest to now, in either direction; on a tie the earlier
     * row wins. It then moves the result onto a header above it. Returns an itemList index, 0 when
     * no match has a kick-off time.
     */
    public int getNearestMatchPosition() {
        Long smallestDifference = Long.MAX_VALUE;
        Calendar currentCalender = Calendar.getInstance();
        Calendar matchCalender = Calendar.getInstance();
        int actualPosition = 0;

        for (BaseTeaser baseTeaser : itemList) {
            if (baseTeaser instanceof MatchWrapper) {
                MatchWrapper currentMatchWrapper = (MatchWrapper) baseTeaser;
                if (currentMatchWrapper.getMatchDateTime() != null) {
                    matchCalender.setTime(currentMatchWrapper.getMatchDateTime());
                    long difference = Math.abs(matchCalender.getTimeInMillis() - currentCalender.getTimeInMillis());
                    if (difference < smallestDifference) {
                        smallestDifference = difference;
                        actualPosition = itemList.indexOf(baseTeaser);
                    }
                }
            }
        }

        // With date headers, the result moves to the last header whose title equals that match's
        // formatted date. This relies on the same DATE_HEADER_FORMAT that addSegmentationHeader
        // used.
        if (displayDateHeader) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_HEADER_FORMAT, Locale.getDefault());
            MatchWrapper matchWrapper = (MatchWrapper) itemList.get(actualPosition);
            String dateHeader = matchWrapper.getMatchDateTime() != null
                    ? dateFormat.format(matchWrapper.getMatchDateTime()) : "";

            for (BaseTeaser baseTeaser : itemList) {
                if (baseTeaser instanceof HeaderTeaser && dateHeader.equals(((HeaderTeaser) baseTeaser).getTitle())) {
                    actualPosition = itemList.indexOf(baseTeaser);
                }
            }
        } else if (actualPosition >= 2 && getItemViewType(actualPosition - 2) == VIEW_TYPE_HEAD) {
            actualPosition -= 2;
        } else if (actualPosition >= 1 && getItemViewType(actualPosition - 1) == VIEW_TYPE_HEAD) {
            actualPosition -= 1;
        }
        return actualPosition;
    }

    /**
     * Implemented by the hosting screen to show or hide a hint button outside the list; the
     * adapter passes a string resource id and the click action, which switches the filter and
     * hides the button.
     */
    public interface FilterButtonPresenter {

        void displayFilterButton(int title, OnClickListener onClickListener);

        void hideFilterButton();
    }
}
