/*
 * Holds the games of a backend answer in the list items.
 */
package com.bradara.gaminghubrncorelibrary.api.responses;

import com.bradara.gaminghubrncorelibrary.model.Game;

import java.util.List;

public class Games {
    public List<Game> items;
}
