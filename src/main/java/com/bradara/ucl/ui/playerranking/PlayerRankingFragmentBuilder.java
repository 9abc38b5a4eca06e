/*
 * Holds one public final Bundle per builder that callers can fill but never replace.
 */
package com.bradara.ucl.ui.playerranking;

import android.os.Bundle;

public final class PlayerRankingFragmentBuilder {
  public final Bundle arguments = new Bundle();
}
