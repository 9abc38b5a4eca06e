/*
 * Loads the game list from the backend and then answers, from that cached list, whether a game or
 * one of its cards may be shown. getAvailability stores the response items in the shared static
 * games field and reports the outcome to an optional listener, while setGames overwrites the same
 * field directly. isAvailable reads only that field, so it returns false for every query until a
 * load or setGames has supplied a non-empty list.
 */
package com.bradara.gaminghubrncorelibrary.service;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.bradara.gaminghubrncorelibrary.api.GamingHubBackend;
import com.bradara.gaminghubrncorelibrary.api.responses.Games;
import com.bradara.gaminghubrncorelibrary.api.responses.Response;
import com.bradara.gaminghubrncorelibrary.model.Game;
import com.bradara.gaminghubrncorelibrary.model.GameCard;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class GamingHubAvailabilityManager {
    
    /**
     * Shared cache read by isAvailable; it stays null until the first response with data or a
     * setGames call, and each later response with data replaces it wholesale.
     */
    public static List<Game> games;

    public static void getAvailability(@Nullable final Listener listener) {
        GamingHubBackend.games(new ParsedRequestListener<Response<Games>>() {
            @Override
            public void onError(ANError anError) {
                if(listener != null) {
                    listener.onLoadComplete(false);
                }
            }

            @Override
            public void onResponse(Response<Games> response) {
                // A response without a body or data keeps the old list and the listener gets
                // false; a response whose data holds a null items list still clears the cache and
                // counts as success.
                if(response != null && response.data != null) {
                    GamingHubAvailabilityManager.games = response.data.items;
                }
                if(listener != null) {
                    listener.onLoadComplete(response != null && response.data != null);
                }
            }
        });
    }

    /**
     * Matching on apiName is exact and case-sensitive and takes the first game found; for example
     * an enabled game with featured false yields true for GAME but false for HOMEFEED_CARD.
     */
    public static boolean isAvailable(@Nonnull final String apiName, @Nonnull Resource resource) {
        if(GamingHubAvailabilityManager.games == null || GamingHubAvailabilityManager.games.isEmpty()) {
            return false;
        }
        // Get game object from loaded list using apiName
        Game selectedGame = null;
        for(Game game : GamingHubAvailabilityManager.games) {
            if(game.apiName.equals(apiName)) {
                selectedGame = game;
                break;
            }
        }
        // Check if game exists in loaded list
        if (selectedGame == null) {
            return false;
        }
        // Check game status
        if (!selectedGame.status.equals("enabled")) {
            return false;
        }
        // Return availability for specific resource
        switch (resource) {
            case GAME:
                return true;
            case MATCH_CARD:
                // A game without a match card counts as unavailable for MATCH_CARD rather than
                // failing.
                GameCard matchCard = selectedGame.matchCard;
                return matchCard != null && matchCard.enabled;
            case HOMEFEED_CARD:
                return selectedGame.featured;
            default:
                return false;
        }
    }

    public static void setGames(@Nonnull List<Game> games) {
        GamingHubAvailabilityManager.games = games;
    }

    public enum Resource {
        GAME("game"),
        MATCH_CARD("match_card"),
        HOMEFEED_CARD("featured");

        public String text;

        Resource(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        /**
         * Matches the stored key ignoring case, so "FEATURED" maps to HOMEFEED_CARD; unknown or
         * null text returns null.
         */
        public static Resource fromString(String text) {
            for(Resource resource : Resource.values()) {
                if(resource.text.equalsIgnoreCase(text))
                    return resource;
            }
            return null;
        }

    }

    /**
     * Receives true only when a response with data arrived.
     */
    public interface Listener {
        void onLoadComplete(boolean available);
    }
    
}
