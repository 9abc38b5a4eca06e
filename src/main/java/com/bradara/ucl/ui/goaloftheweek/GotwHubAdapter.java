/*
 * Maps GotwContent items to card holders for the hub list. getItemViewType turns each item's
 * GotwItemViewType into an int, onCreateViewHolder picks a holder class for that int, and
 * onBindViewHolder passes the item to the holder. Types it does not match, such as the
 * leaderboard, fall through to BaseHubAdapter. The adapter also supplies the base class with an ad
 * item and the position 2 through two hooks.
 */
package com.bradara.ucl.ui.goaloftheweek;

import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.adapter.BaseHubAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.goaloftheweek.nominees.GotwNomineesViewHolder;
import com.bradara.ucl.ui.goaloftheweek.rulescard.RulesCardViewHolder;
import com.bradara.ucl.ui.goaloftheweek.votedfor.VotedForViewHolder;
import com.bradara.ucl.ui.goaloftheweek.winnerannouncement.WinnerAnnouncementViewHolder;
import com.bradara.ucl.ui.goaloftheweek.winnershowcase.WinnerShowcaseViewHolder;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.interfaces.GotwContent;
import com.bradara.ucl.ui.playeroftheweek.pollresults.PollResultsViewHolder;

public class GotwHubAdapter extends BaseHubAdapter<GotwContent> {
    /**
     * Index reported to BaseHubAdapter through getAdvertisingPosition.
     */
    private static final int AD_POSITION = 2;

    /**
     * getItemViewType and onCreateViewHolder must agree on these ints; a clash with an int from
     * the base class would send items to the wrong holder.
     */
    private static final int VIEW_TYPE_FIRST_USE_MESSAGE = 1;
    private static final int VIEW_TYPE_NOMINEES = 2;
    private static final int VIEW_TYPE_VOTED_FOR = 3;
    private static final int VIEW_TYPE_POLL_RESULTS = 4;
    private static final int VIEW_TYPE_WINNER_ANNOUNCEMENT = 5;
    private static final int VIEW_TYPE_WINNER_SHOWCASE = 8;

    public GotwHubAdapter() {
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_NOMINEES) {
            return GotwNomineesViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_VOTED_FOR) {
            return VotedForViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_WINNER_ANNOUNCEMENT) {
            return WinnerAnnouncementViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_WINNER_SHOWCASE) {
            return WinnerShowcaseViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_POLL_RESULTS) {
            return PollResultsViewHolder.create(parent);
        } else if (viewType == VIEW_TYPE_FIRST_USE_MESSAGE) {
            return RulesCardViewHolder.create(parent);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Checked before PollResultsViewHolder, so a holder that is a GotwBaseViewHolder always
        // takes this branch.
        if (holder instanceof GotwBaseViewHolder) {
            GotwBaseViewHolder baseViewHolder = (GotwBaseViewHolder) holder;
            baseViewHolder.displayContent(contentList.get(position));

            // The rules card holder also receives this adapter and its own position.
            if (getItemViewType(position) == VIEW_TYPE_FIRST_USE_MESSAGE) {
                ((RulesCardViewHolder) baseViewHolder).setAdapter(this, position);
            } else if (getItemViewType(position) == VIEW_TYPE_WINNER_SHOWCASE) {
                // A showcase card hides its title when the card one or two places above is also a
                // showcase, so only the first card of a run shows it. For example, with showcases
                // at 3 and 5 and another item at 4, position 5 finds a showcase at 3 and hides its
                // title.
                if ((position > 0 && getItemViewType(position - 1) == VIEW_TYPE_WINNER_SHOWCASE) ||
                        (position > 2 && getItemViewType(position - 2) == VIEW_TYPE_WINNER_SHOWCASE)) {
                    ((WinnerShowcaseViewHolder) holder).setTitleVisibility(View.GONE);
                } else {
                    ((WinnerShowcaseViewHolder) holder).setTitleVisibility(View.VISIBLE);
                }
            }
        } else if (holder instanceof PollResultsViewHolder) {
            ((PollResultsViewHolder) holder).displayContent(contentList.get(position));
        } else {
            super.onBindViewHolder(holder, position);
        }

        // Runs for every holder, so padding depends on position and item count, not on card type.
        UiHelper.adjustPaddingBasedOnPosition(holder.itemView, position, getItemCount(), R.dimen.card_half_margin);
    }

    @Override
    public int getItemViewType(int position) {
        // Unmatched types, including the leaderboard's LEADERBOARD, fall to the base class.
        if (contentList.get(position).getViewType() == GotwItemViewType.NOMINEES) {
            return VIEW_TYPE_NOMINEES;
        } else if (contentList.get(position).getViewType() == GotwItemViewType.FIRST_USE_MESSAGE) {
            return VIEW_TYPE_FIRST_USE_MESSAGE;
        } else if (contentList.get(position).getViewType() == GotwItemViewType.WINNER_SHOWCASE) {
            return VIEW_TYPE_WINNER_SHOWCASE;
        } else if (contentList.get(position).getViewType() == GotwItemViewType.POLL_RESULTS) {
            return VIEW_TYPE_POLL_RESULTS;
        } else if (contentList.get(position).getViewType() == GotwItemViewType.VOTED_FOR) {
            return VIEW_TYPE_VOTED_FOR;
        } else if (contentList.get(position).getViewType() == GotwItemViewType.WINNER_ANNOUNCEMENT) {
            return VIEW_TYPE_WINNER_ANNOUNCEMENT;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    protected int getAdvertisingPosition() {
        return AD_POSITION;
    }

    @Override
    protected GotwContent getAdvertising() {
        // Creates a new banner leaderboard on each call, with the gotw banner title and
        // top-position strings.
        return GotwLeaderBoard.create(R.string.banner_gotw, R.string.banner_pos_top);
    }
}
