package com.bradara.ucl.ui.settings;

import android.os.Bundle;

/**
 * Each builder owns a fresh Bundle; callers fill it but cannot replace it.
 */
public final class SettingsFragmentBuilder {
  public final Bundle arguments = new Bundle();
}
