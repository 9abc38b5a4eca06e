/*
 * Whether a game's match card, Game.matchCard, is enabled.
 */
package com.bradara.gaminghubrncorelibrary.model;

public class GameCard {
    public boolean enabled;
}
