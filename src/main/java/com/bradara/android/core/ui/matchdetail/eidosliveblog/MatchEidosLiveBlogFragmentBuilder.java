package com.bradara.android.core.ui.matchdetail.eidosliveblog;

import android.os.Bundle;

import com.bradara.android.core.util.ParcelizeArgBundler;
import com.bradara.feature.core.navigation.MatchEidosLiveBlogArgs;

public final class MatchEidosLiveBlogFragmentBuilder {
  public final Bundle arguments = new Bundle();

  public MatchEidosLiveBlogFragmentBuilder(MatchEidosLiveBlogArgs args, String trackingItemListName) {
    this.arguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.args", true);
    ParcelizeArgBundler.put(this.arguments, args, "args");
    // Stored as a plain string beside the parcelled args; a null name is stored as null.
    this.arguments.putString("trackingItemListName", trackingItemListName);
  }
}
