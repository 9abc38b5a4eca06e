/*
 * Builds the ordered list of PotwContent items for the poll screens through
 * ContentBuilder.addItem. Most item types have an append overload that passes LAST_POSITION and a
 * positional overload. Several methods skip their item when source data or settings are missing
 * and return the builder unchanged. The match-card and nominee methods also hand the overlay
 * callback to the PotmHelper or PotwHelper singleton, so each helper holds the callback from the
 * latest such call.
 */
package com.bradara.ucl.ui.playeroftheweek;

import android.content.Context;

import com.bradara.ucl.rest.model.Settings;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.ui.helper.ContentBuilder;
import com.bradara.ucl.ui.helper.SettingsHelper;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.OverlayCallback;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.countdown.PotwCountdownContentItem;
import com.bradara.ucl.ui.playeroftheweek.prize.PotwFantasticPrizesContentItem;
import com.bradara.ucl.ui.playeroftheweek.title.PotwTitleContentItem;

import java.util.List;

public class PotwContentBuilder extends ContentBuilder<PotwContent> {

    /**
     * addVotedForPotwItems treats any negative position, this one included, as an append.
     */
    private static final int LAST_POSITION = -1;

    public PotwContentBuilder(Context context) {
        super(context);
    }

    public ContentBuilder addRulesCardItem() {
        return addRulesCardItem(LAST_POSITION);
    }

    public ContentBuilder addRulesCardItem(int position) {
        // The rules card carries no data, so an anonymous item is used whose view type is fixed at
        // RULES_CARD; its setViewType does nothing.
        return addItem(new PotwContent() {
            @Override
            public PotwItemViewType getViewType() {
                return PotwItemViewType.RULES_CARD;
            }

            @Override
            public void setViewType(ContentItemViewType contentItemViewType) {

            }
        }, position);
    }

    public ContentBuilder addFantasticPrizesItem(Context context) {
        return addFantasticPrizesItem(LAST_POSITION, context);
    }

    public ContentBuilder addFantasticPrizesItem(int position, Context context) {
        // Needs the POTW entry nested under the PLAY_HUB entry; if either is missing, or create
        // returns null for the prizes link, nothing is added.
        Settings.Content settingsPlayHub = SettingsHelper.getSettings(context).getContentByType(Settings.Content.Type.PLAY_HUB);

        if(settingsPlayHub != null) {
            Settings.Content settingsPotw = settingsPlayHub.getContentByType(Settings.Content.Type.POTW);

            if(settingsPotw != null) {
                PotwFantasticPrizesContentItem prizesItem = PotwFantasticPrizesContentItem.create(settingsPotw.getPrizesLink());
                if(prizesItem != null) {
                    return addItem(prizesItem, position);
                }

            }
        }

        return this;
    }

    public ContentBuilder addTitleItem(String titleText) {
        return addTitleItem(LAST_POSITION, titleText);
    }

    public ContentBuilder addTitleItem(int position, String titleText) {
        return addItem(new PotwTitleContentItem(titleText), position);
    }

    public ContentBuilder addPotmMatchCard(MatchPoll matchPoll,
            PotwItemViewType itemViewType,
            OverlayCallback callback) {
        // This overload takes matchPoll first; the positional one takes it third, after the view
        // type.
        return addPotmMatchCard(LAST_POSITION, itemViewType, matchPoll, callback);
    }

    public ContentBuilder addPotmMatchCard(int position,
            PotwItemViewType itemViewType,
            MatchPoll matchPoll, OverlayCallback callback) {
        // A null poll adds nothing and leaves the PotmHelper callback unchanged.
        if (null != matchPoll) {
            PotmHelper potmHelper = PotmHelper.get();
            PotmContentItem potmContentItem = new PotmContentItem(matchPoll, itemViewType);
            potmHelper.setCallback(callback);
            return addItem(potmContentItem, position);
        }

        return this;
    }

    public ContentBuilder addCountdownItem(String headerText, String title) {
        return addCountdownItem(LAST_POSITION, headerText, title);
    }

    private ContentBuilder addCountdownItem(int position, String headerText, String title) {
        addItem(new PotwCountdownContentItem(headerText, title), position);
        return this;
    }

    public ContentBuilder addNomineeItem(WeekPoll weekPoll, OverlayCallback callback) {
        return addNomineeItem(weekPoll, LAST_POSITION, callback);
    }

    public ContentBuilder addNomineeItem(WeekPoll weekPoll, int position, OverlayCallback callback) {
        // The callback is set on the shared PotwHelper whatever create returns for weekPoll.
        PotwHelper.get().setCallback(callback);
        addItem(PotwNomineesContentItem.create(weekPoll), position);
        return this;
    }

    public ContentBuilder addWinnerShowcaseItems(List<WeekPoll> weekPolls) {
        if(weekPolls != null) {
            // Each element must be non-null because getWinner is called on it; polls without a
            // winner are skipped, and the items are appended in list order.
            for (WeekPoll weekPoll : weekPolls) {
                PollPlayer pollPlayer = PollPlayer.create(weekPoll, weekPoll.getWinner(), PotwItemViewType.POTW_WINNER_SHOWCASE);
                if(pollPlayer != null) {
                    addItem(pollPlayer, LAST_POSITION);
                }
            }
        }

        return this;
    }

    public ContentBuilder addWinnerAnnouncementItem(WeekPoll weekPoll) {
        return addWinnerAnnouncementItem(weekPoll, LAST_POSITION);
    }

    public ContentBuilder addWinnerAnnouncementItem(WeekPoll weekPoll, int position) {
        // weekPoll must be non-null, because getWinner is called on it before create checks
        // anything.
        PollPlayer pollPlayer = PollPlayer.create(weekPoll, weekPoll.getWinner(), PotwItemViewType.POTW_WINNER_ANNOUNCEMENT);
        if(pollPlayer != null) {
            addItem(pollPlayer, position);
        }

        return this;
    }

    public ContentBuilder addVotedForPotwItems(WeekPoll weekPoll, String votedForPlayerId) {
        return addVotedForPotwItems(weekPoll, votedForPlayerId, LAST_POSITION);
    }

    public ContentBuilder addVotedForPotwItems(WeekPoll weekPoll, String votedForPlayerId, int position) {
        // The result item goes in first so that, on an append, the voted-for player can be placed
        // relative to it below.
        PotwResultContentItem potwResultContentItem = PotwResultContentItem.create(weekPoll);
        addItem(potwResultContentItem, position);

        WeekPoll.WeekNominee votedForNominee = null;
        // Takes the first nominee whose player id equals votedForPlayerId, and each nominee's
        // player id must be non-null. With no match, create returns null and only the result item
        // is added.
        for(WeekPoll.WeekNominee weekNominee : weekPoll.getNominees()) {
            if(weekNominee.getPlayerId().equals(votedForPlayerId)) {
                votedForNominee = weekNominee;
                break;
            }
        }

        PollPlayer pollPlayer = PollPlayer.create(weekPoll, votedForNominee, PotwItemViewType.VOTED_FOR_POTW);

        if(pollPlayer != null) {
            // On an append the result item is last: with three items before it, it sits at index
            // 3, size() is 4, and the player is added at index 3.
            if(position < 0) {
                // inserts the player just before the potwResultContentItem added above
                return addItem(pollPlayer, (contentList.size() - 1));
            } else {
                return addItem(pollPlayer, position);
            }
        }

        return this;
    }
}
