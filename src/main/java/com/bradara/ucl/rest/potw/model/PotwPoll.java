/*
 * Holds a player-of-the-week poll and its nominee list, which Gson fills from the Players key.
 * Players are looked up by id or by list position. shufflePlayers and rotatePlayers reorder the
 * stored list in place, while getPlayersSortedByVotes sorts a copy so the stored order is kept.
 * Vote shares compare each player's votes with the poll total from getTotalVotes.
 */
package com.bradara.ucl.rest.potw.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.gson.JsonRequired;
import com.bradara.ucl.ui.base.BasePoll;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PotwPoll extends BasePoll implements PotwContent, Cloneable {
    @SerializedName("Players")
    @JsonRequired
    private List<Player> players = new ArrayList<>();

    /**
     * Returns the result of the instance clone; a CloneNotSupportedException is swallowed and null
     * is returned instead, so callers must handle null.
     */
    public static PotwPoll clone(PotwPoll potwPoll) {
        PotwPoll clone = null;
        try {
            clone = (PotwPoll) potwPoll.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return clone;
    }

    @Override
    public ContentItemViewType getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(ContentItemViewType viewType) {
        this.viewType = viewType;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public List<Player> getPlayersSortedByVotes() {
        // Sorting a new list leaves the stored order, which shuffle and rotate change, untouched.
        List<Player> players = new ArrayList<Player>(this.players);
        Collections.sort(players, new PlayerVoteComparator());
        return players;
    }

    public void setPlayers(List<Player> players) {
        this.players = players;
    }

    public void shufflePlayers() {
        if (players != null && players.size() > 0) {
            Collections.shuffle(players);
        }
    }

    public void rotatePlayers() {
        if (players != null && players.size() > 0) {
            // Moves the last player to the front: [A, B, C] becomes [C, A, B].
            Collections.rotate(players, 1);
        }
    }

    public Player getPlayerById(String id) {
        for (Player player : players) {
            // Returns the first match; a null id never matches, because equals on a non-null
            // string returns false for null.
            if (player.getId().equals(id)) {
                return player;
            }
        }
        return null;
    }

    public Player getPlayer(int location) {
        // Valid positions run from 0 to size - 1; for an empty list size - 1 is -1, so every
        // location returns null.
        if (location >= 0 && location <= players.size() - 1) {
            return players.get(location);
        } else {
            return null;
        }
    }

    public Player getWinner() {
        for (Player player : players) {
            // A null Winner counts as not winning, and the first player flagged true is returned.
            if (player.isWinner() != null && player.isWinner()) {
                return player;
            }
        }
        return null;
    }

    public int getVotePercent(String playerId) {
        Player player = getPlayerById(playerId);
        // The zero check keeps the double division from yielding infinity or NaN for a poll with
        // no votes.
        if (player != null && getTotalVotes() > 0) {
            // Casting to double avoids integer division; for example, 37 of 120 votes gives 30.83,
            // which rounds to 31.
            return (int) Math.round((double) player.getTotalVotes() / getTotalVotes() * 100);
        }
        return 0;
    }

    /**
     * Orders players by total votes, highest first; null players come first.
     */
    public class PlayerVoteComparator implements Comparator<Player> {

        @Override
        public int compare(Player leftPlayer, Player rightPlayer) {
            if (leftPlayer == null && rightPlayer == null) {
                return 0;
            } else if (leftPlayer == null) {
                return -1;
            } else if (rightPlayer == null) {
                return 1;
            } else {
                // The result is positive when the right player has more votes, which puts that
                // player first: left 10 and right 25 gives 15.
                return rightPlayer.getTotalVotes() - leftPlayer.getTotalVotes();
            }
        }
    }
}
