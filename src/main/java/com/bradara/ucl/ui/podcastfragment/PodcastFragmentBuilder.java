/*
 * Holds one public final Bundle per builder that callers can fill but never replace.
 */
package com.bradara.ucl.ui.podcastfragment;

import android.os.Bundle;

public final class PodcastFragmentBuilder {
  public final Bundle arguments = new Bundle();
}
