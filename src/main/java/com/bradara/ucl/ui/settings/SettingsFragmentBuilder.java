/*
 * Creates a new SettingsFragment and attaches this builder's arguments Bundle through setArguments
 * before returning it.
 */
package com.bradara.ucl.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class SettingsFragmentBuilder {
  public final Bundle arguments = new Bundle();

  @NonNull
  public SettingsFragment build() {
    SettingsFragment fragment = new SettingsFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
