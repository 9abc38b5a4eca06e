/*
 * Lets a card show or hide its gaming hub call-to-action.
 */
package com.bradara.ucl.ui.card;

public interface GamingHubCTAAvailability {

    void showGamingHubCTA(boolean gamingHubEnabled);

}
