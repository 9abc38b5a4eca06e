/*
 * Describes one nominee in a player-of-the-week poll as read from JSON. The serialized-name fields
 * hold the ids, the photo path, the vote count and the winner flag. Statistics and video are
 * transient, so Gson skips them, and they are filled later through their setters. Equality depends
 * on the id alone.
 */
package com.bradara.ucl.rest.potw.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.gson.JsonRequired;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.android.core.rest.model.Video;

@SuppressWarnings("unused")
public class Player {
    /**
     * Appended to the photo path by getVideoPhotoUrl, so a path "media/p7" becomes
     * "media/p7_w1.jpg".
     */
    private static final String VIDEO_URL_EXTENSION = "_w1.jpg";

    @SerializedName("ID")
    @JsonRequired
    private String id;
    @SerializedName("VideoID")
    @JsonRequired
    private String videoId;
    @SerializedName("VideoPlayerID")
    @JsonRequired
    private String playerId;
    @SerializedName("VideoMatchID")
    @JsonRequired
    private String matchId;
    @SerializedName("VideoPhotoPath")
    private String videoPhotoPath;
    @SerializedName("TotalVotes")
    private Integer totalVotes;
    @SerializedName("Winner")
    private Boolean winner;
    private transient PlayerStatistics statistics;
    private transient Video video;

    public String getId() {
        return id;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoPhotoUrl() {
        return videoPhotoPath + VIDEO_URL_EXTENSION;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getMatchId() {
        return matchId;
    }

    public Integer getTotalVotes() {
        return totalVotes;
    }

    /**
     * Returns the boxed flag, which is null when the JSON had no Winner value; PotwPoll.getWinner
     * checks for null before unboxing.
     */
    public Boolean isWinner() {
        return winner;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public PlayerStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(PlayerStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public boolean equals(Object o) {
        // Two players with the same id are equal even if their votes or attached video differ, so
        // list methods such as indexOf and contains match by id.
        return o != null && o instanceof Player && ((Player) o).getId().equals(getId());
    }
}
