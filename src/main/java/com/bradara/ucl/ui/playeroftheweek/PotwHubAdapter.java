/*
 * Drives the player-of-the-week hub list. getItemViewType turns each PotwContent item's
 * PotwItemViewType into an int code, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder hands the item to it; anything else, such as the leaderboard ad, is left to
 * BaseHubAdapter. Binding also records countdown holders in countdownListeners, and it subscribes
 * match nominee holders to MatchProvider while tracking them in matchProviderListener. onResume
 * registers the adapter for countdown ticks, which onTick fans out to the recorded holders.
 * onPause unregisters it and drops every match subscription, and onDestroyView forgets the
 * countdown holders.
 */
package com.bradara.ucl.ui.playeroftheweek;

import android.content.Context;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.ui.adapter.BaseHubAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.countdown.CountdownViewHolder;
import com.bradara.ucl.ui.playeroftheweek.countdown.PotwCountdownLogic;
import com.bradara.ucl.ui.playeroftheweek.matchnominees.MatchNomineesViewHolder;
import com.bradara.ucl.ui.playeroftheweek.matchnominees.PotmUpcomingViewHolder;
import com.bradara.ucl.ui.playeroftheweek.nominees.PotwNomineesViewHolder;
import com.bradara.ucl.ui.playeroftheweek.pollresults.PollResultsViewHolder;
import com.bradara.ucl.ui.playeroftheweek.prize.FantasticPrizeViewHolder;
import com.bradara.ucl.ui.playeroftheweek.rulescard.RulesCardViewHolder;
import com.bradara.ucl.ui.playeroftheweek.title.PotwTitleViewHolder;
import com.bradara.ucl.ui.playeroftheweek.votedforplayer.PotwVotedForViewHolder;
import com.bradara.ucl.ui.playeroftheweek.winner.WinnerAnnouncementViewHolder;
import com.bradara.ucl.ui.playeroftheweek.winner.WinnerShowcaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PotwHubAdapter extends BaseHubAdapter<PotwContent> implements PotwCountdownLogic.CountdownTickListener {
    /**
     * Codes returned by getItemViewType and switched on in onCreateViewHolder. They need not
     * follow declaration order (POTW_NOMINEES is 3), but they must stay distinct. A code equal to
     * one of BaseHubAdapter's own types would be caught by the switch here instead of reaching
     * super.
     */
    private static final int VIEW_TYPE_RULES_CARD = 1;
    private static final int VIEW_TYPE_MVP_NOMINEES = 2;
    private static final int VIEW_TYPE_POTW_WINNER_ANNOUNCEMENT = 4;
    private static final int VIEW_TYPE_POTW_WINNER_SHOWCASE = 5;
    private static final int VIEW_TYPE_POLL_RESULTS = 6;
    private static final int VIEW_TYPE_VOTED_FOR_POTW = 7;
    private static final int VIEW_TYPE_POTW_NOMINEES = 3;
    private static final int VIEW_TYPE_UPCOMING_POTM = 8;
    private static final int VIEW_TYPE_TEXT = 9;
    private static final int VIEW_TYPE_COUNT_DOWN = 10;
    private static final int VIEW_TYPE_FANTASTIC_PRIZE = 11;
    /**
     * Countdown holders that onTick forwards to, each added once on bind. Only onDestroyView
     * empties this list, so its entries survive pause and resume.
     */
    private final List<PotwCountdownLogic.CountdownTickListener> countdownListeners = new ArrayList<>();
    /**
     * Match nominee holders currently subscribed to matchProvider. onPause unsubscribes each one
     * and empties the list; after that, a holder is subscribed again only when it is next bound.
     */
    private final List<MatchProvider.Listener> matchProviderListener = new ArrayList<>();
    private final MatchProvider matchProvider;
    /**
     * Default ad slot, kept when the list is empty or its first item's type has no case in
     * getAdvertisingPosition.
     */
    private static final int AD_POSITION = 2;


    /**
     * Instantiates a new Potw hub adapter.
     *
     * @param context the context
     */
    public PotwHubAdapter(final Context context) {
        super();
        matchProvider = MatchProvider.with(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        BaseViewHolder baseViewHolder;

        // Each code from getItemViewType picks a holder factory. Codes not listed, including the
        // leaderboard ad's, go to BaseHubAdapter.
        switch (viewType) {
            case VIEW_TYPE_RULES_CARD:
                baseViewHolder =  RulesCardViewHolder.create(parent);
                break;
            case VIEW_TYPE_MVP_NOMINEES:
                baseViewHolder = MatchNomineesViewHolder.create(parent);
                break;
            case VIEW_TYPE_POTW_NOMINEES:
                baseViewHolder = PotwNomineesViewHolder.create(parent);
                break;
            case VIEW_TYPE_POTW_WINNER_ANNOUNCEMENT:
                baseViewHolder = WinnerAnnouncementViewHolder.create(parent);
                break;
            case VIEW_TYPE_POTW_WINNER_SHOWCASE:
                baseViewHolder = WinnerShowcaseViewHolder.create(parent);
                break;
            case VIEW_TYPE_POLL_RESULTS:
                baseViewHolder = PollResultsViewHolder.create(parent);
                break;
            case VIEW_TYPE_VOTED_FOR_POTW:
                baseViewHolder = PotwVotedForViewHolder.create(parent);
                break;
            case VIEW_TYPE_UPCOMING_POTM:
                baseViewHolder = PotmUpcomingViewHolder.create(parent);
                break;
            case VIEW_TYPE_TEXT:
                baseViewHolder = PotwTitleViewHolder.create(parent);
                break;
            case VIEW_TYPE_COUNT_DOWN:
                baseViewHolder = CountdownViewHolder.create(parent);
                break;
            case VIEW_TYPE_FANTASTIC_PRIZE:
                baseViewHolder = FantasticPrizeViewHolder.create(parent);
                break;
            default:
                baseViewHolder = super.onCreateViewHolder(parent, viewType);
        }

        return baseViewHolder;
    }


    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // Read once up front. Each branch below decides by holder class, not by item type, which
        // content it accepts.
        final PotwContent adapterContent = contentList.get(position);

        if (holder instanceof PotwBaseViewHolder) {
            final PotwBaseViewHolder potwBaseViewHolder = (PotwBaseViewHolder) holder;
            potwBaseViewHolder.displayContent(adapterContent);
            if (getItemViewType(position) == VIEW_TYPE_RULES_CARD) {
                // This cast works only while RulesCardViewHolder is a PotwBaseViewHolder, because
                // this branch is entered only for that class. The holder then gets the adapter and
                // its own position.
                final RulesCardViewHolder rulesCardViewHolder = (RulesCardViewHolder) potwBaseViewHolder;
                rulesCardViewHolder.setAdapter(this, position);
            } else if (getItemViewType(position) == VIEW_TYPE_COUNT_DOWN
                && holder instanceof PotwCountdownLogic.CountdownTickListener) {
                // Without this check, rebinding the same holder would add it again, and onTick
                // would call it more than once per tick.
                if (!countdownListeners.contains(holder)) {
                    countdownListeners.add((CountdownViewHolder) holder);
                }
            }
        } else if (holder instanceof MatchNomineesViewHolder) {
            final MatchNomineesViewHolder nomineesViewHolder = (MatchNomineesViewHolder) holder;

            // Content of any other class leaves this holder with no new content and no
            // subscription.
            if (adapterContent instanceof PotmContentItem) {
                final PotmContentItem potmContentItem = (PotmContentItem) adapterContent;
                nomineesViewHolder.displayContent(potmContentItem.getMatchPoll());

                // The list mirrors the subscriptions so that onPause can undo them, and the
                // contains check keeps a rebound holder from being subscribed twice.
                if (!matchProviderListener.contains(nomineesViewHolder) && matchProvider != null) {
                    matchProviderListener.add(nomineesViewHolder);
                    matchProvider.subscribe(nomineesViewHolder);
                }
            }
        } else if (holder instanceof PotmUpcomingViewHolder) {
            final PotmUpcomingViewHolder potmUpcomingViewHolderViewHolder = (PotmUpcomingViewHolder) holder;

            // Upcoming holders show the match poll but are never subscribed to matchProvider.
            if (adapterContent instanceof PotmContentItem) {
                final PotmContentItem potwNomineesContentItem = (PotmContentItem) adapterContent;
                potmUpcomingViewHolderViewHolder.displayContent(potwNomineesContentItem.getMatchPoll());
            }
        } else {
            // Holders from the default branch of onCreateViewHolder, such as the ad, bind through
            // the base class.
            super.onBindViewHolder(holder, position);
        }

        // Runs for every holder, whichever branch bound it, so padding always reflects the item's
        // position among getItemCount items.
        UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(),
            R.dimen.card_half_margin);
    }

    @Override
    public int getItemViewType(final int position) {
        int itemViewType;

        // Each comparison reads contentList again at the same position. All eleven
        // PotwItemViewType constants have a case, so only other types, such as the leaderboard's
        // LEADERBOARD, reach super.
        if (contentList.get(position).getViewType() == PotwItemViewType.RULES_CARD) {
            itemViewType = VIEW_TYPE_RULES_CARD;
        } else if (contentList.get(position).getViewType() == PotwItemViewType.MVP_NOMINEES) {
            itemViewType = VIEW_TYPE_MVP_NOMINEES;
        } else if (contentList.get(position).getViewType() == PotwItemViewType.POTW_WINNER_ANNOUNCEMENT) {
            itemViewType = VIEW_TYPE_POTW_WINNER_ANNOUNCEMENT;
        } else if (contentList.get(position).getViewType() == PotwItemViewType.POTW_WINNER_SHOWCASE) {
            itemViewType = VIEW_TYPE_POTW_WINNER_SHOWCASE;
        } else if (contentList.get(position).getViewType() == PotwItemViewType.POLL_RESULTS) {
            itemViewType = VIEW_TYPE_POLL_RESULTS;
        } else if (contentList.get(position).getViewType() == PotwItemViewType.VOTED_FOR_POTW) {
            itemViewType = VIEW_TYPE_VOTED_FOR_POTW;
        } else if (contentList.get(position).getViewType() == PotwItemViewType.POTW_NOMINEES) {
            itemViewType = VIEW_TYPE_POTW_NOMINEES;
        } else if (contentList.get(position).getViewType() == PotwItemViewType.POTM_UPCOMING) {
            itemViewType = VIEW_TYPE_UPCOMING_POTM;
        } else if (contentList.get(position).getViewType() == PotwItemViewType.TITLE) {
            itemViewType = VIEW_TYPE_TEXT;
        } else if (contentList.get(position).getViewType() == PotwItemViewType.COUNT_DOWN) {
            itemViewType = VIEW_TYPE_COUNT_DOWN;
        } else if (contentList.get(position).getViewType() == PotwItemViewType.FANTASTIC_PRIZES) {
            itemViewType = VIEW_TYPE_FANTASTIC_PRIZE;
        } else {
            itemViewType = super.getItemViewType(position);
        }

        return itemViewType;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // This is the only place the countdown list is emptied, which ends the references onTick
        // holds to those holders.
        if (!countdownListeners.isEmpty()) {
            countdownListeners.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Countdown holders stay listed, so ticks reach them again once onResume re-registers.
        // Match subscriptions, by contrast, are removed outright.
        unregisterCountdownTick();

        unSubscribeToMatchProvider();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Only countdown ticks are restored here. Match nominee holders subscribe again only when
        // onBindViewHolder runs for them.
        registerCountdownTick();
    }

    /**
     * Registers this adapter for countdown ticks if an end date is available.
     */
    private void registerCountdownTick() {
        // The same end-date check guards unregisterCountdownTick, so registering and unregistering
        // both depend on PotwCountdownLogic reporting an end date.
        if (PotwCountdownLogic.isEndDateAvailable()) {
            PotwCountdownLogic.register(this, null);
        }
    }

    /**
     * Unregisters this adapter from countdown ticks if an end date is available.
     */
    private void unregisterCountdownTick() {
        if (PotwCountdownLogic.isEndDateAvailable()) {
            PotwCountdownLogic.unregister(this);
        }
    }

    /**
     * Unsubscribe to match provider.
     */
    private void unSubscribeToMatchProvider() {
        // Unsubscribes every tracked holder, then empties the list so the contains check in
        // onBindViewHolder lets rebound holders subscribe again.
        for (final MatchProvider.Listener listener : matchProviderListener) {
            matchProvider.unsubscribe(listener);
        }
        this.matchProviderListener.clear();
    }

    @Override
    protected int getAdvertisingPosition() {
        // Chosen from the first item's type. A winner announcement, POTW nominees or countdown
        // first gives 1; a rules card or title first gives 3; anything else, or an empty list,
        // keeps 2. For example, a list opening with a TITLE item places the ad at 3.
        int position = AD_POSITION;
        if (getItemCount() > 0) {
            if (getItemViewType(0) == VIEW_TYPE_POTW_WINNER_ANNOUNCEMENT
                || getItemViewType(0) == VIEW_TYPE_POTW_NOMINEES || getItemViewType(0) == VIEW_TYPE_COUNT_DOWN) {
                position = 1;
            } else if (getItemViewType(0) == VIEW_TYPE_RULES_CARD || getItemViewType(0) == VIEW_TYPE_TEXT) {
                position = 3;
            }
        }

        return position;
    }

    @Override
    protected PotwContent getAdvertising() {
        // The banner reports LEADERBOARD as its type, so getItemViewType and onCreateViewHolder
        // hand it to BaseHubAdapter.
        return PotwLeaderBoard.create(R.string.banner_potw, R.string.banner_pos_top);
    }

    @Override
    public void onTick(final long millisUntilFinished, final long total, final boolean ended) {
        // Passes each tick unchanged to the holders, in the order they were first bound.
        for (final PotwCountdownLogic.CountdownTickListener listener : countdownListeners) {
            listener.onTick(millisUntilFinished, total, ended);
        }
    }
}
