package com.bradara.gaminghubrncorelibrary.model;

import com.google.gson.annotations.SerializedName;

/**
 * A game of the games backend's list, with what of it is available.
 */
public class Game {
    @SerializedName("api_name")
    public String apiName;

    public String status;

    @SerializedName("match_card")
    public GameCard matchCard;

    public boolean featured;
}
