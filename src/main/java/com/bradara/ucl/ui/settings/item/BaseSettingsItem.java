package com.bradara.ucl.ui.settings.item;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.ucl.ui.settings.SettingsItemCallback;

/**
 * One row of the debug settings: a title, an optional subtitle (the current value), and what a tap does. A header
 * row only carries its title.
 */
public abstract class BaseSettingsItem {

    /**
     * Told when a tap has changed the item, so that its row shows the new subtitle.
     */
    public interface Callback {
        void onItemUpdated(@NonNull BaseSettingsItem item);
    }

    protected boolean isHeader;
    private final String title;
    @Nullable
    private String subtitle;

    public BaseSettingsItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * A tap on the row: by default the item's action, which reports its change to the callback.
     */
    public void onClick(@NonNull View view, @NonNull SettingsItemCallback callback) {
        executeAction(view, callback::onItemChanged);
    }

    /**
     * The item's action; an item without one (a header) does nothing.
     */
    public void executeAction(View view, @Nullable Callback callback) {
    }
}
