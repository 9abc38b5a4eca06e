package com.bradara.ucl.ui.settings;

import androidx.annotation.NonNull;

import com.bradara.ucl.ui.settings.item.BaseSettingsItem;

/**
 * The settings list, told that a tapped item has changed.
 */
public interface SettingsItemCallback {
    void onItemChanged(@NonNull BaseSettingsItem item);
}
