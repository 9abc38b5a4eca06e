/*
 * Shows the results of a POTW poll as a vertical list of player rows ordered by votes, one
 * VotedForPotwPlayerItem per player. The first PotwPoll passed to displayContent builds the rows,
 * and later polls go to updateItems. updateItems rebuilds every row when the vote-sorted player
 * list differs, and otherwise pushes new vote values into the existing rows. playerItems pairs
 * each row view with the PollPlayer it shows, and potwPoll holds the newest poll so lookups use
 * current data.
 */
package com.bradara.ucl.ui.playeroftheweek.pollresults;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.potw.model.Player;
import com.bradara.ucl.rest.potw.model.PotwPoll;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PollPlayer;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PotwPollResultsViewHolder extends PotwBaseViewHolder {

    LinearLayout playerContainer;

    /**
     * Newest poll passed in. initializeItems and the update loop read it, so it must be assigned
     * before either of them runs.
     */
    private PotwPoll potwPoll;

    private static final String TAG = PotwPollResultsViewHolder.class.getSimpleName();

    /**
     * One entry per row built successfully. While it is empty, displayContent builds rows instead
     * of updating them.
     */
    private final List<ItemWrapper> playerItems = new ArrayList<>();

    public PotwPollResultsViewHolder(View itemView) {
        super(itemView);
    }

    public static PotwPollResultsViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tile_potw_poll_result_layout, parent, false);
        return new PotwPollResultsViewHolder(itemView);
    }

    @Override
    public void displayContent(PotwContent potwContent) {
        if ((potwContent != null) && (potwContent instanceof PotwPoll)) {
            // If every row failed to build, the list stays empty and the next poll is treated as
            // the first again.
            if (playerItems.size() == 0) {
                potwPoll = (PotwPoll) potwContent;
                initializeItems();
            } else {
                updateItems((PotwPoll) potwContent);
            }
        }
    }

    private void initializeItems() {
        List<Player> sortedPlayer = potwPoll.getPlayersSortedByVotes();
        // The final index is passed as last, which makes that row hide its divider.
        for (int i = 0; i < sortedPlayer.size(); i++) {
            Player player = sortedPlayer.get(i);
            if (player != null) {
                try {
                    PollPlayer pollPlayer = new PollPlayer(potwPoll, player);
                    VotedForPotwPlayerItem playerView = createPlayerView(pollPlayer, i == sortedPlayer.size() - 1);
                    playerContainer.addView(playerView.getRootView());
                    ItemWrapper item = new ItemWrapper(pollPlayer, playerView);
                    playerItems.add(item);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "Could not create ItemWrapper! " + e.getMessage());
                }
            }
        }
    }

    private boolean itemsChanged(PotwPoll newPotwPoll) {
        // Compares the two vote-sorted lists with List.equals, so the result rests on
        // Player.equals and also counts a change in order alone.
        return !potwPoll.getPlayersSortedByVotes().equals(newPotwPoll.getPlayersSortedByVotes());
    }

    private void updateItems(PotwPoll poll) {
        // The check must run before potwPoll is replaced, because it compares the old poll with
        // the new one.
        boolean changed = itemsChanged(poll);
        potwPoll = poll;
        if (changed) {
            // Both the wrapper list and the container are cleared so they stay in step before the
            // rows are rebuilt from the new poll.
            playerItems.clear();
            playerContainer.removeAllViews();
            initializeItems();
        } else {
            for (ItemWrapper item : playerItems) {
                try {
                    // Each row is matched to the new poll by player id, keeping its view and
                    // refreshing only its vote values.
                    PollPlayer updatedValues = new PollPlayer(potwPoll, potwPoll.getPlayerById(item.getPlayerId()));
                    item.updateValues(updatedValues);
                } catch (IllegalArgumentException e) {
                    Log.e(TAG, "displayContent: Values for Player " + item.getPlayerId() + "could not be updated!");
                }
            }
        }
    }

    private VotedForPotwPlayerItem createPlayerView(PollPlayer pollPlayer, boolean last) {
        VotedForPotwPlayerItem playerView = VotedForPotwPlayerItem.create(playerContainer, pollPlayer, potwPoll.getId());
        playerView.setDividerVisible(last);
        return playerView;
    }

    //Very small POJO class for PlayerItem and PollPlayer.
    private static class ItemWrapper {

        private PollPlayer pollPlayer;

        private VotedForPotwPlayerItem playerItem;

        /**
         * A null pollPlayer or row view throws IllegalArgumentException, which initializeItems
         * catches and logs.
         */
        ItemWrapper(PollPlayer pollPlayer, VotedForPotwPlayerItem playerItem) {
            if ((pollPlayer == null) || (playerItem == null)) {
                throw new IllegalArgumentException("create ItemWrapper for PollResults of POTW: pollPlayer or playerItem was NULL");
            } else {
                this.pollPlayer = pollPlayer;
                this.playerItem = playerItem;
            }
        }

        /**
         * Reads the id through the stored PollPlayer, which updateValues replaces with the one
         * built from the latest poll.
         */
        public String getPlayerId() {
            return pollPlayer.getPlayer().getId();
        }

        final void updateValues(PollPlayer updatedPollPlayer) {
            // A null update is ignored, leaving both the stored PollPlayer and the row unchanged.
            if (updatedPollPlayer != null) {
                pollPlayer = updatedPollPlayer;
                playerItem.updateValues(updatedPollPlayer);
            }
        }
    }
}
