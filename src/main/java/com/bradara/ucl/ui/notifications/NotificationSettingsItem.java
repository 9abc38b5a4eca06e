/*
 * Holds one row of the notification settings list: a title from the base item, a section Type, an
 * optional push channel, an optional team logo loader and a mutable checked flag. The three create
 * factories pick the row's shape. Title and type alone make a header. Adding a PushChannel makes a
 * toggle row that is not a header. Adding a TeamLogoLoader makes a header that can carry a logo.
 */
package com.bradara.ucl.ui.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.push.PushChannel;
import com.bradara.ucl.ui.settings.item.BaseSettingsItem;

public class NotificationSettingsItem extends BaseSettingsItem {
    @Nullable
    public final PushChannel channel;
    @Nullable
    public final TeamLogoLoader teamLogoLoader;
    @NonNull
    public final Type type;
    /**
     * Mutable so a toggle row's state can change after the item is built; the constructor leaves
     * it false.
     */
    public boolean isChecked;

    /**
     * isHeader is inherited from the base item and is set here after super(title) has run.
     */
    public NotificationSettingsItem(@NonNull String title, @NonNull Type type, boolean isHeader, @Nullable PushChannel channel, @Nullable TeamLogoLoader teamLogoLoader) {
        super(title);
        this.channel = channel;
        this.teamLogoLoader = teamLogoLoader;
        this.isHeader = isHeader;
        this.type = type;
    }

    @NonNull
    public static NotificationSettingsItem create(@NonNull String title, @NonNull Type type) {
        return new NotificationSettingsItem(title, type, true, null, null);
    }

    @NonNull
    public static NotificationSettingsItem create(@NonNull String title, @NonNull Type type, @NonNull PushChannel channel) {
        return new NotificationSettingsItem(title, type, false, channel, null);
    }

    @NonNull
    public static NotificationSettingsItem create(@NonNull String title, @NonNull Type type, @NonNull TeamLogoLoader logoLoader) {
        return new NotificationSettingsItem(title, type, true, null, logoLoader);
    }

    @Nullable
    public PushChannel getChannel() {
        return channel;
    }

    @Nullable
    public TeamLogoLoader getTeamLogoLoader() {
        return teamLogoLoader;
    }

    @NonNull
    public Type getType() {
        return type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Tells SectionHeaderViewHolder which artwork, if any, a header row shows.
     */
    public enum Type {
        FAVOURITE,
        FOLLOWED,
        GENERIC,
        FINAL_FESTIVAL_MADRID
    }
}
