/*
 * Collects cityId, competitionId and trackingItemListName into one Bundle, each stored under a key
 * spelled exactly like its parameter; null values are stored as given.
 */
package com.bradara.android.core.ui.spectator;

import android.os.Bundle;

public final class SpectatorEidosLiveBlogFragmentBuilder {
  public final Bundle arguments = new Bundle();

  public SpectatorEidosLiveBlogFragmentBuilder(String cityId, String competitionId,
      String trackingItemListName) {
    arguments.putString("cityId", cityId);
    arguments.putString("competitionId", competitionId);
    arguments.putString("trackingItemListName", trackingItemListName);
  }
}
